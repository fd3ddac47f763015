/*
 * Singleton value source whose get() passes a fixed id to a private dispatcher. That dispatcher
 * builds its value by handing a new ByteJoiner and a decoded string to StringIds.requireNonNull.
 * staticCall returns the shared INSTANCE for its single case.
 */
package app.core;

@KeepMarker4
public final class DefaultProvider6 implements ValueSource5 {
    public static final DefaultProvider6 INSTANCE = new DefaultProvider6();

    /**
     * Only the one listed case yields a value; every other reduced id yields null.
     */
    private Object instanceCall(int methodId, Object... args) {
        Object value;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                ByteJoiner joiner = new ByteJoiner();
                int nextSeed = RandomSeeds.nextSeed();
                // The result is whatever StringIds.requireNonNull returns for the joiner and the
                // decoded text.
                value = StringIds.requireNonNull(15350, joiner, StringDecoder7.decodeString("", (short) ((nextSeed | 10174) & (~nextSeed | ~10174))));
                break;
            default:
                value = null;
                break;
        }
        return value;
    }

    public static Object staticCall(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int methodId, Object... args) {
        return instanceCall(methodId, args);
    }

    @Override
    public Object get() {
        // The fixed id is reduced by the same KeyState-derived modulus as every other dispatch.
        return instanceCall(270460);
    }
}
