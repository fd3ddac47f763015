package app.core;

/**
 * Shared 64-bit generator: the state is advanced by a fixed increment and then mixed.
 */
public class RandomSource {

    public static long seed = 3641189408390561347L;

    public static boolean initialized = false;
    public static long value = 1L;

    public static Object lock = new Object();

    // the dispatch key under this name: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int current() {
        return KeyState.key();
    }

    public static int value() {
        return KeyState.key();
    }

    public static int seed() {
        return KeyState.key();
    }

    public static long nextSeed() {
        long x = seed;
        x += -7046029254386353131L;
        seed = x;

        long z = seed;
        z = (z ^ (z >> 30)) * -4658895280553007687L;
        z = (z ^ (z >> 27)) * -7723592293110705685L;
        return z >> 31 ^ z;
    }

    // Steps the state ten times on first use, then always returns the same value
    public static int nextInt() {

        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    for (long i = 0; i < 10; i+=1) {
                        value = nextSeed();
                    }
                    initialized = true;
                }
            }
        }

        long v = (value);
        return  (int) v;
    }
}
