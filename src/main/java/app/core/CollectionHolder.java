/*
 * Wraps a non-null Iterable of items on top of AbstractResult and returns it through a code-keyed
 * dispatcher. A static helper formats and throws an exception when the items are null. Codes are
 * reduced modulo a value built from KeyState.key(), and unhandled ones go to the superclass. The
 * helper's kind argument chooses the exception type and how many format arguments are built.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Keep2
public abstract class CollectionHolder<N,R,C extends Iterable<R>> extends AbstractResult<N,C> {
    @Keep2
    @NotNull("")
    public final C items;
    @Keep2
    protected CollectionHolder(@Keep2 @NotNull("") C c){
        this.items = c;
    }

    private Object dispatchHelper(int code, Object... args) {
        switch ((code % (0x4f9f5f50 ^ KeyState.key()))) {
            case 1856:
                C c = this.items;
                // A null items reference is passed to throwError with kind 1 instead of being
                // returned.
                if (c == null) { throwError(38375, 1); }
                return c;
            default:
                // The reduced code, not the original one, is what the superclass receives.
                return super.dispatch((code % (0x4f9f5f50 ^ KeyState.key())), args);
        }
}

    public static Object throwError(int code, Object... args) {    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 5:
            {
            int kind = ((Integer) args[0]).intValue();
            String pattern;

            // Kind 1 takes its format pattern from StringCodec; any other kind builds the pattern
            // here from a seed derived from KeyState.key().
            if (kind != 1) {
                short seed = (short) (KeyState.key() ^ 0x5151);
                int[] codePoints = new int[""
                        .length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    int value = category.byteLength(nextChar);
                    int sum = UnicodeInput.add(UnicodeInput.add(seed, seed), index);
                    // adds value to sum through carry propagation
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    codePoints[index] = category.toCodePoint(sum);
                    index = IntMath2.add(index, 1);
                }
                pattern = new String(codePoints, 0, index);
            } else {
                int key = RandomSource.nextInt();
                pattern = StringCodec.decode("",
                        (short) (~23376 & key | ~key & 0x5b50));
            }
            // The array size follows the kind: three slots for kinds other than 1, two for kind 1.
            Object[] formatArgs = new Object[kind != 1 ? 3 : 2];
            String decoded = StringDecoder.decode("",
                    (short) BitMixer.mix(RandomSeeds.nextSeed(), 3403));
            short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 9264);
            int[] builtPoints = new int["".length()];
            CharCursor builtCursor = new CharCursor("");
            int builtLength = 0;
            while (builtCursor.hasNext()) {
                int nextChar = builtCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int value = category.byteLength(nextChar);
                builtPoints[builtLength] = category.toCodePoint(IntMath2.add(IntMath2.add(offset, builtLength), value));
                builtLength = CacheLoadTask.add(builtLength, 1);
            }
            String built = new String(builtPoints, 0, builtLength);
            // The decoded and built pieces swap positions by kind, so kind 1 puts the decoded
            // piece first and every other kind puts the built piece first.
            formatArgs[0] = kind != 1 ? built : decoded;
            formatArgs[1] = kind != 1 ? decoded : built;
            if (kind != 1) {
                short first = (short) (RandomSource3.nextInt() ^ 0xffffa702);
                short second = (short) (RandomSource3.nextInt() ^ 0xffff83d5);
                int[] suffixPoints = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int nextChar = suffixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    suffixPoints[suffixLength] = category.toCodePoint(
                            category.byteLength(nextChar) - UnicodeInput.add(first, suffixLength) - second);
                    // Adds one, since (x & 1) + (x | 1) equals x + 1; for x = 2 this is 0 + 3 = 3,
                    // and for x = 3 it is 1 + 3 = 4.
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                formatArgs[2] = new String(suffixPoints, 0, suffixLength);
            }

            String message = String.format(pattern, formatArgs);
            // Kind 1 throws IllegalStateException and every other kind throws
            // IllegalArgumentException, so this case never returns normally.
            throw (kind != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message));
            }
            default:
                return null;
        }
    }


    @Override
    public Object dispatch(int code , Object... args) {
        // All dispatch calls route through the private helper.
        return dispatchHelper(code , args);
    }
}
