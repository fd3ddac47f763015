/*
 * A singleton whose toString and invoke both go through one dispatcher keyed by the reduced
 * opcode. One case returns a decoded string, and one resolves a LookupKey for this instance. Three
 * remainders re-enter with opcode 345333 and then throw null, and another throws
 * IllegalStateException with a decoded message.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton whose {@link #toString()} is resolved through {@link #invoke(int, Object...)}.
 */
public final class ThrowingSentinel implements Dispatchable135 {

    public static final ThrowingSentinel INSTANCE = new ThrowingSentinel();

    @Override    @NotNull("")    @KeepMarker4

    public String toString() {
        return (String) dispatchSentinel(214495);
    }

    private ThrowingSentinel() {}

    private Object dispatchSentinel( int opcode , Object ... arguments) {

        Object result;

        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 1773:
            case 1852:
            case 276:

                // If the nested call returns, throw null raises a NullPointerException.
                dispatchSentinel( 345333 );

                throw null;

            case 3460:
                result = MaskDecoder.decode(
                        "",
                        (short) (KeyState.key() ^ 0x7CAD)
                );

                break;
            case 923:
                // Passes this instance to KeyLookup with opcode 280115.
                result = (LookupKey) KeyLookup.resolve(280115, this);
                break;
            case 3: {
                // decodes the exception message
                short offset = (short) Masks.apply(KeySeed.value(), 4630);
                short shift = (short) Folds.apply(KeySeed.value(), 7310);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // Adds offset + index to the code, and the shift is then subtracted.
                    int value = Arith.add(offset, length) + code;
                    codes[length] = mapper.fromCode(value - shift);
                    length++;
                }

                throw new IllegalStateException(
                        new String(codes, 0, length)
                        .toString()
                );
            }
            default:
                // Unmatched remainders return null, so toString would then return null.
                return null;
        }

        return result;
    }

    @Override
    public Object invoke(int opcode, Object... arguments) {
        return dispatchSentinel(opcode, arguments);
    }
}
