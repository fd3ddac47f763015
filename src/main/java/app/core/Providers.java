/*
 * Holds two process-wide TypedDispatchBase instances created once in the static initializer: a
 * MessageCodec as the no-op provider, and a default provider filled by loadDefault. All three
 * accessor methods go through dispatchStatic with a fixed code. The remainder of that code modulo
 * a value derived from KeyState.key() selects the case. In that switch, case 2 returns the no-op
 * provider. Case 3 returns the default or throws when it is null. Case 4 loads a class by name
 * through reflection.
 */
package app.core;

public final class Providers {
    @KeepMarker4
    public static final TypedDispatchBase<?> defaultProvider;
    @KeepMarker4
    public static final TypedDispatchBase<?> noOpProvider;

    static {
        // Assigned before loadDefault runs, so any dispatch path that reads noOpProvider during
        // class initialization already sees it set.
        noOpProvider = new MessageCodec();
        defaultProvider = Providers.loadDefault();
    }

    @KeepMarker4
    private static TypedDispatchBase<?> loadDefault() {
        return (TypedDispatchBase<?>) dispatchStatic(299290);
    }

    @KeepMarker4
    public static TypedDispatchBase<?> getDefault() {
        return (TypedDispatchBase<?>) dispatchStatic(53721);
    }

    @KeepMarker4
    public static TypedDispatchBase<?> getNoOp() {
        return (TypedDispatchBase<?>) dispatchStatic(333821);
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch(code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return app.core.Providers.noOpProvider;
            case 3:
                // While defaultProvider is still null, including during the static initializer,
                // this case throws IllegalStateException with a message built from the loop below.
                if(app.core.Providers.defaultProvider != null) {
                    return app.core.Providers.defaultProvider;
                }

                // Decode the error message character by character.
                short base = (short) KeyMixer.mix(KeyState.key(), 9921);
                int key = KeyState.key();
                // (~122 & key | ~key & 122) is key XOR 122, so a key of 0 gives an offset of 122.
                short offset = (short) (~122 & key | ~key & 0x7a);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Because (base & index) + (base | index) equals base + index, each code point
                    // drops by base + index + offset. With base 5, index 2 and offset 1, that is 0
                    // + 7 + 1 = 8.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - ((base & index) + (base | index)) - offset);
                    index = IntAdder.add(index, 1);
                }
                throw new IllegalStateException(new String(codes, 0, index));
            case 4: {
                short first = (short) (RandomSource.nextInt() ^ 0xffffbeb4);
                int seed = RandomSource.nextInt();
                String s = ClassNameDecoder.decode("", first,
                        (short) ((seed | 0xffffc561) & (~seed | ~-15007)));
                try {
                    // Loads the class named by the decoded string and calls its no-argument
                    // constructor. A missing class, a failed constructor or a failed cast is
                    // caught here and returns null.
                    return (TypedDispatchBase<?>) Class.forName(s).getDeclaredConstructor().newInstance();
                }
                catch(Exception ignored) {
                    return null;
                }
            }
        }

        return null;
    }
}
