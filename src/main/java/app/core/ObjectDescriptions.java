/*
 * Builds a text description of an object from a decoder prefix, a value ClassFactory derives from
 * the object's class, a space and the object's own toString. A null object throws
 * NullPointerException at getClass.
 */
package app.core;

public final class ObjectDescriptions {
    public static Object describe(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Object obj = args[0];
                return StringDecoder.decode("", (short) (SeedSource.seed() ^ 0x3621))
                        + (OpenableSource) ClassFactory.dispatchStatic(19191, obj.getClass()) + " " + obj;
            default:
                return null;
        }
    }
}
