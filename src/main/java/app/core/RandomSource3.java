package app.core;

public class RandomSource3 {
    public static long curr = 1653348282336509757L;
    public static long prev = 6141392802836387709L;
    public static boolean done = false;
    public static long seed = 2L;
    public static Object seedLock = new Object();

    // the dispatch key under this name: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int next() {
        return KeyState.key();
    }

    public static int current() {
        return KeyState.key();
    }

    public static int value() {
        return KeyState.key();
    }

    public static int seed() {
        return KeyState.key();
    }

    // One xorshift-style step over the two state words; the right shifts are arithmetic.
    public static long nextLong() {
        long c0 = curr;
        long p0 = prev;
        curr = p0;
        long v = c0 ^ c0 << 23;
        long mixed = v ^ p0 ^ v >> 18;
        long shifted = p0 >> 5;
        prev = ~shifted & mixed | (0xffffffffffffffffL ^ mixed) & shifted;
        return p0 + c0;
    }

    // On first use advances the generator ten times and keeps the last value as the key.
    public static int nextInt() {
        if (!done) {
            synchronized (seedLock) {
                if (!done) {
                    for (long i = 0L; i < 10L; i++)
                        seed = nextLong();

                    done = true;
                }
            }
        }
        return (int) seed;
    }
}
