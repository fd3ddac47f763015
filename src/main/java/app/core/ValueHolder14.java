/*
 * Holds an ItemList7 and hands it back through dispatch. The static raiseError dispatcher either
 * throws a formatted exception or builds a SavedStateController. The constructor and the getter
 * both call raiseError with selector 237916 when delegate is null. They pass 0 and 1 respectively,
 * which picks the exception type and the message layout when that selector reaches case 22.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public class ValueHolder14 implements Dispatchable3 {
    public final ItemList7 delegate;

    public ValueHolder14(@KeepMarker4 @NotNull ItemList7 delegate) {
        if (delegate == null) {
            raiseError(237916, 0);
        }
        this.delegate = delegate;
    }

    private Object getDelegate(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 3695:
                // Passing 1 here leads to IllegalStateException, whereas the constructor's 0 leads
                // to IllegalArgumentException.
                if (this.delegate == null) {
                    raiseError(237916, 1);
                }
                return this.delegate;
            default:
                return null;
        }
    }

    public static Object raiseError(int k, Object... args) {
        switch (k % (0x4f9f5f50 ^ KeyState.key())) {
            case 22: {
                // The unboxing throws NullPointerException when args[0] is null.
                int intValue = (Integer) args[0];
                String format;
                // The value 1 selects two format arguments and IllegalStateException. Any other
                // value selects three format arguments and IllegalArgumentException.
                if (intValue != 1) {
                    format = StringDecoder5.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 15511));
                } else {
                    short seed = (short) IntBlender.blend(RandomSeeds.nextSeed(), 6203);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePointAt = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePointAt);
                        int value = category.byteLength(codePointAt);
                        codePoints[i] = category.toCodePoint(IntMath2.combine(IntMath2.combine(seed, i), value));
                        i = CacheLoadTask.add(i, 1);
                    }
                    format = new String(codePoints, 0, i);
                }
                // The array length must cover every placeholder in format, and slot 2 is filled
                // only on the branch that allocates three slots.
                Object[] formatArgs = new Object[intValue != 1 ? 3 : 2];
                int key = KeyState.key();
                String name = ProviderHolder9.decode("",
                        (short) (~10882 & key | ~key & 0x2a82), (short) IntBlender.blend(KeyState.key(), 6053));
                if (intValue != 1) {
                    formatArgs[0] = ClearFieldTask.decodeString("", (short) IntMixer.mix(RandomSource3.nextInt(), -17436), (short) (RandomSource3.nextInt() ^ 0xffffa6d3));
                } else {
                    // The decoded name goes in slot 0 when intValue is 1 and in slot 1 otherwise,
                    // so its position depends on the branch.
                    formatArgs[0] = name;
                }
                if (intValue != 1) {
                    formatArgs[1] = name;
                } else {
                    short seed = (short) IntBlender.blend(RandomSource3.nextInt(), -13909);
                    short offset = (short) (RandomSource3.nextInt() ^ 0xffffc18e);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePointAt = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePointAt);
                        // The shifted value is byteLength minus combine(seed, i), and the carry
                        // loop below then adds offset to it.
                        int sum = category.byteLength(codePointAt) - IntMath2.combine(seed, i);
                        int carry = offset;
                        // add offset to sum bit by bit
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[i] = category.toCodePoint(sum);
                        i = IntOps.add(i, 1);
                    }
                    formatArgs[1] = new String(codePoints, 0, i);
                }
                if (intValue != 1) {
                    short seed = (short) IntMixer.mix(RandomSource3.nextInt(), -31454);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int codePointAt = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePointAt);
                        int value = category.byteLength(codePointAt);
                        int doubled = IntMath2.combine(seed, seed);
                        // By the (a & b) + (a | b) = a + b identity, sum becomes doubled + seed,
                        // and the carry loop then adds i. The code point is value minus that
                        // total.
                        int sum = (doubled & seed) + (doubled | seed);
                        int carry = i;
                        // add i to sum bit by bit
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codePoints[i] = category.toCodePoint(value - sum);
                        i = CacheLoadTask.add(i, 1);
                    }
                    formatArgs[2] = new String(codePoints, 0, i);
                }
                // If format has more placeholders than formatArgs holds, String.format throws
                // MissingFormatArgumentException before either intended exception.
                String formatted = String.format(format, formatArgs);
                if (intValue != 1) {
                    throw new IllegalArgumentException(formatted);
                }
                throw new IllegalStateException(formatted);
            }
            case 24: {
                SavedStateOwner owner = (SavedStateOwner) args[0];
                // Wraps the given SavedStateOwner in a new SavedStateController. This is the only
                // case that returns a value instead of throwing or returning null.
                return new SavedStateController(owner);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int k, Object... args) {
        // Only a selector that reaches case 3695 returns delegate; every other selector returns
        // null.
        return getDelegate(k, args);
    }
}
