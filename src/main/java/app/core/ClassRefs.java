/*
 * Resolves one class from a decoded name during class initialization and records whether a second
 * decoded name also loads. resolve is the shared lookup behind both: by reduced code it loads a
 * class by name, returns the stored class, or reports whether the stored class loaded while the
 * second did not.
 */
package app.core;

public final class ClassRefs {

    @KeepMarker4
    public static final Class<?> targetClass;

    static {
        // Resolves the target class from its decoded name.
        short key = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -11135);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toCode(ch);
            // doubled is 2 * key, and the sum below adds key again, so each code point gains 3 *
            // key + index; for key 2, index 1 and value 10 this gives 10 + 6 + 1 = 17.
            int doubled = (key & key) + (key | key);
            codes[index] = codec.fromCode(IntMath.add((doubled & key) + (doubled | key) + index, value));
            index = Adder.add(index, 1);
        }
        // Static initializers run in text order, so this completes before targetPresent is
        // computed.
        targetClass = forName(new String(codes, 0, index));

    }

    public static final boolean targetPresent =
            forName(StringDecoder6.decodeString("",
                    (short) ViewStyle.mix(RandomSeeds.nextSeed(), 31738)
            )) != null;

    @KeepMarker4
    private static <T>Class<T> forName(final String targetName) {
        return (Class<T>)resolve(211037, targetName);
    }

    @KeepMarker4
    public static Class<?> getTargetClass() {

        return (Class<?>) resolve(4);

    }

    public static Object resolve(int code, Object... args) {
        Object result = null;
        final int op = code % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 2: {
                final String className = (String) args[0];
                try {
                    // Any Throwable, such as a missing class or a linkage error, leaves result
                    // null.
                    result  = Class.forName(className);
                } catch (final Throwable ignored) {
                }
                break;
            }
            case 3: {
                // True only when the stored class loaded and the second class did not.
                result = targetClass != null && !targetPresent;
                break;
            }
            case 4: {
                result = targetClass;
                break;
            }
        }
        return result;
    }

}
