/*
 * Cache-backed holder whose constructor screens out null arguments and whose dispatch adds a null
 * check on one code before deferring to BaseCache. Errors are raised by dispatchStatic. One case
 * assembles a message from decoded format and argument strings and then throws:
 * IllegalArgumentException for any index other than 2, and IllegalStateException for 2. Another
 * case looks up a LookupEntry by name and reports a null name or a null result to ParameterChecks.
 * The constructor's null checks and the cache null check both call dispatchStatic with a fixed
 * code and an index.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Keep2
public class TaskWrapper<T> extends BaseCache<T> implements Dispatchable138<T> {
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 9: {
                String name = (String) args[0];
                if (name == null) {
                    // ParameterChecks receives position 0 for the name and position 1 for the
                    // looked-up entry.
                    ParameterChecks.dispatchStatic(164992, 0);
                }
                // The name is resolved in LookupTable, and the entry is then read from the
                // returned LookupResult by a further dispatch.
                LookupEntry entry = (LookupEntry) ((LookupResult) LookupTable.dispatchStatic(38376, name)).dispatch(180348);
                if (entry == null) {
                    ParameterChecks.dispatchStatic(164992, 1);
                }
                return entry;
            }

            case 3: {
                int index = (Integer) args[0];
                String format;
                // The index chooses the format string. Any index other than 2 decodes with a key
                // that is added to itself, while index 2 uses a KeyMix-derived key.
                if (index != 2) {
                    int seed = SeedKey.get();
                    short key = (short) (~27903 & seed | ~seed & 0x6cff);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        // Each offset is reduced by 2 * key + pos. For example, key 3 at pos 1
                        // subtracts 7.
                        codes[pos] = codec.fromOffset(codec.toOffset(codePoint) - PlusOps.add(AddOps.add(key, key), pos));
                        pos = AddOps.add(pos, 1);
                    }
                    format = new String(codes, 0, pos);
                } else {
                    short key = (short) KeyMix.combine(SaltKey.get(), -29730);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        codes[pos] = codec.fromOffset(codec.toOffset(codePoint) - AddOps.add(key, pos));
                        pos = AddOps.add(pos, 1);
                    }
                    format = new String(codes, 0, pos);
                }

                // There are three slots for indices other than 2 and two slots for index 2. For
                // index 0: a decoded string, subject, and the ShortCodec result. For index 1: a
                // different decoded string, subject, and ShortCodec. For index 2: subject, then a
                // decoded string.
                Object[] formatArgs = new Object[index != 2 ? 3 : 2];
                short key = (short) MaskMix.combine(SeedKey.get(), 4648);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int offset = codec.toOffset(codePoint);
                    int sum = key;
                    int carry = pos;
                    // Carry-loop addition, so sum becomes key + pos before the offset is added.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[pos] = codec.fromOffset(AddOps.add(sum, offset));
                    pos = (pos & 1) + (pos | 1);
                }
                String subject = new String(codes, 0, pos);

                if (index != 1) {
                    if (index != 2) {
                        int state = KeyState.key();
                        // This is state XOR the constant, by the identity (a | b) & (~a | ~b) = a
                        // ^ b.
                        short first = (short) ((state | 0x56d1) & (~state | ~22225));
                        short second = (short) MaskMix.combine(KeyState.key(), 23485);
                        int[] argCodes = new int["".length()];
                        CodePointReader argReader = new CodePointReader("");
                        int argPos = 0;
                        while (argReader.hasNext()) {
                            int codePoint = argReader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            // (first & argPos) + (first | argPos) equals first + argPos. For first
                            // 6 and argPos 3 it gives 2 + 7 = 9, and second is then subtracted as
                            // well.
                            argCodes[argPos] = codec.fromOffset(codec.toOffset(codePoint) - ((first & argPos) + (first | argPos)) - second);
                            argPos++;
                        }
                        formatArgs[0] = new String(argCodes, 0, argPos);
                    } else {
                        formatArgs[0] = subject;
                    }
                } else {
                    short first = (short) XorOps.xor(MaskKey.get(), 15506);
                    int mask = MaskKey.get();
                    // Again a XOR of the mask key with the constant, truncated to a short.
                    short second = (short) ((mask | 0x2a8) & (~mask | ~680));
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argPos = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int offset = codec.toOffset(codePoint);
                        argCodes[argPos] = codec.fromOffset(IntMath.add(IntMath.add(first, argPos) + offset, second));
                        argPos = PlusOps.add(argPos, 1);
                    }
                    formatArgs[0] = new String(argCodes, 0, argPos);
                }

                if (index != 2) {
                    formatArgs[1] = subject;
                } else {
                    short first = (short) XorOps.xor(SeedKey.get(), 9534);
                    short second = (short) XorOps.xor(SeedKey.get(), 10012);
                    int[] argCodes = new int["".length()];
                    CodePointReader argReader = new CodePointReader("");
                    int argPos = 0;
                    while (argReader.hasNext()) {
                        int codePoint = argReader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        argCodes[argPos] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(first, argPos) + second);
                        // The carry loop adds one to argPos. From 1: partial 0 with carry 2, then
                        // 2 with carry 0.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = argPos ^ carry;
                            carry = (argPos & carry) << 1;
                            argPos = partial;
                        }
                    }
                    formatArgs[1] = new String(argCodes, 0, argPos);
                }

                if (index != 2) {
                    // Only the three-slot array for indices other than 2 has a third position to
                    // fill.
                    formatArgs[2] = ShortCodec.decode("", (short) (SaltKey.get() ^ 0xffff9c93));
                }
                String msg = String.format(format, formatArgs);
                // This case never returns normally; each path ends in a throw.
                throw index != 2 ? new IllegalArgumentException(msg) : new IllegalStateException(msg);
            }
        }
        return null;
    }


    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced once here, and the remainder, not the original code, is what reaches
        // the superclass.
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 948: {
                Object rv = super.dispatch(246516);
                if (rv == null)
                    dispatchStatic(230223, 2);
                return rv;
            }
        }
        return super.dispatch(reduced, args);
    }

    @Keep2
    public TaskWrapper(@Keep2 @NotNull("") Lock2 listenerLock,
                @Keep2 @NotNull("") Invoker13<? extends T> completionProvider) {
        // Static checks run as super-call arguments, so each argument is screened before
        // BaseCache's constructor runs. Index 0 is the lock and index 1 is the provider.
        super(requireArgument(listenerLock, 0), requireArgument(completionProvider, 1));
    }

    // Reports a null constructor argument before the superclass receives it.
    private static <V> V requireArgument(V value, int index) {
        if (value == null) {
            dispatchStatic(230223, index);
        }
        return value;
    }

}
