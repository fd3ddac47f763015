/*
 * Keeps a two-word generator state and a lazily computed int seed. nextSeed advances the state ten
 * times under a lock on first use and caches the last output. Several accessors return
 * KeyState.key() directly.
 */
package app.core;

public class RandomSeeds {

    public static long rear = 9060627062225717171L;

    public static long front = 8844147740011342316L;

    public static boolean seeded = false;

    public static long seed = 2L;

    public static Object lock = new Object();

    /**
     * left + right - (left & right) equals left | right, so the two shifted halves are joined; for
     * value 1 and rotation 55 the result is 1 << 55.
     */
    public static long rotateMix(long value, int rotation) {
        long left = value << rotation;
        long right = value >> 64 - rotation;
        return left + right - (left & right);
    }

    // advances the two-word state and returns the sum of the previous words
    public static long advance() {
        long value = rear;
        long value2 = front;
        // This expression equals value ^ value2.
        long mixed = ~value & value2 | (0xffffffffffffffffL ^ value2) & value;
        rear = rotateMix(value, 55) ^ mixed ^ mixed << 14;
        front = rotateMix(mixed, 36);
        return value + value2;
    }

    // the dispatch key under these names: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int seed() {
        return KeyState.key();
    }

    public static int value() {
        return KeyState.key();
    }

    public static int key() {
        return KeyState.key();
    }

    public static int nextInt() {
        return KeyState.key();
    }

    public static int current() {
        return KeyState.key();
    }

    public static int xor(int a, int b) {
        return a ^ b;
    }

    public static int nextSeed() {
        // Checked twice, outside and inside the lock: after the first call seeded is true, and
        // later calls return the cached seed truncated to int without advancing the state.
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    // (i & 1) + (i | 1) equals i + 1, so the loop performs ten advances and keeps
                    // only the last output.
                    for (long i = 0L; i < 10L; i = (i & 1L) + (i | 1L)) {
                        seed = advance();
                    }
                    seeded = true;
                }
            }
        }
        return (int) seed;
    }

}
