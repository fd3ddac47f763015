/*
 * Base class that keeps a descriptor and a context next to the items and flag it hands to
 * AbstractChecked, and exposes them through the integer-coded invoke. Both failWithMessage and
 * resolveValue reduce their code modulo 0x4f9f5f50 XOR KeyState.key(), so the case taken depends
 * on that key as well as on the code. The constructor reports each null argument to
 * failWithMessage with the argument's position, and resolveValue reports null results with
 * positions 4 to 6. failWithMessage turns a position into a formatted message and an exception
 * type. Codes that resolveValue does not handle pass on to the superclass.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

// 抽象描述器
public abstract class AbstractDescriptor2 extends AbstractChecked implements ValueDispatch {

    /**
     * Descriptor given at construction; resolveValue returns it unchanged for reduced code 1223.
     */
    @KeepMarker4
    @NotNull("")
    public final ExtendedDispatcher2 descriptor;

    /**
     * Context given at construction; resolveValue returns it for reduced code 1852.
     */
    @KeepMarker4
    @NotNull("")
    public final Dispatcher158 context; // 描述器上下文

    /**
     * The checks run in parameter order before super(items, flag), so a null items or flag is
     * reported here, with its position, before the superclass sees it.
     */
    protected AbstractDescriptor2(@KeepMarker4 @NotNull("") ExtendedDispatcher2 descriptor, @KeepMarker4 @NotNull("") ItemList7 items, @KeepMarker4 @NotNull("") NamedFlag flag, @KeepMarker4 @NotNull("") Dispatcher158 context) {
        if (descriptor == null) {
            failWithMessage(299313, 0);
        }

        if (items == null) {
            failWithMessage(299313, 1);
        }

        if (flag == null) {
            failWithMessage(299313, 2);
        }

        if (context == null) {
            failWithMessage(299313, 3);
        }

        super(items, flag);
        this.descriptor = descriptor;
        this.context = context;
    }

    /**
     * Builds a message and throws only when the reduced code is 27; any other reduced code returns
     * null without reading p. p[0] must be an Integer position: 0 to 3 come from the constructor
     * and 4 to 6 from resolveValue.
     */
    public static Object failWithMessage(int fn, Object... p) {
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            case 27: {
                int index = (Integer) p[0];
                String format;
                // Positions other than 4, 5 and 6 get a format string built character by character
                // here; positions 4 to 6 get one from StringDecoder.
                if (index != 4 && index != 5 && index != 6) {
                    int seed = KeyState.key();
                    // This is seed XOR 0x2832 cut to 16 bits, because (~b & a) | (~a & b) equals a
                    // ^ b and 10290 is 0x2832.
                    short key = (short) (~10290 & seed | ~seed & 0x2832);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int shift = IntMixer.mix(IntMath2.add(key, key), pos);
                        // (shift & value) + (shift | value) equals shift + value; for shift 6 and
                        // value 3 that is 2 + 7 = 9.
                        codePoints[pos] = category.toCodePoint((shift & value) + (shift | value));
                        // pos counts the code points written, so the String built below takes
                        // exactly that many.
                        pos = IntMath2.add(pos, 1);
                    }
                    format = new String(codePoints, 0, pos);
                } else {
                    format = StringDecoder.decode("", (short) IntBlender.blend(RandomSeeds.nextSeed(), 24456));
                }

                // Three slots for positions 0 to 3 and any other value, two for positions 4 to 6.
                // For example, index 1 fills slots 0, 1 and 2, while index 5 fills slot 0 with
                // defaultArg and slot 1 from NameDecoder.
                Object[] formatArgs = new Object[index != 4 && index != 5 && index != 6 ? 3 : 2];
                short argKey = (short) (RandomSeeds.nextSeed() ^ 0x5501);
                int[] argCodePoints = new int["".length()];
                CharCursor argCursor = new CharCursor("");
                int argPos = 0;
                while (argCursor.hasNext()) {
                    int ch = argCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    argCodePoints[argPos] = category.toCodePoint(category.byteLength(ch) - IntMixer.mix(argKey, argPos));
                    // (argPos & 1) + (argPos | 1) is argPos + 1; for argPos 2 it gives 0 + 3 = 3.
                    argPos = (argPos & 1) + (argPos | 1);
                }
                // defaultArg is shared: it fills slot 0 for positions 4 to 6, and slot 1 for every
                // position other than 4, 5 and 6.
                String defaultArg = new String(argCodePoints, 0, argPos);

                // Slot 0 is chosen by position: 1, 2 and 3 each build their own text, 4 to 6 reuse
                // defaultArg, and 0 or any other value falls to LabelDecoder.
                switch (index) {
                    case 1: {
                        int seed = SeedSource.next();
                        // Same XOR form as the format key: seed ^ 0x1656, since 5718 is 0x1656.
                        short key = (short) (~5718 & seed | ~seed & 0x1656);
                        short offset = (short) (SeedSource.next() ^ 0x4cff);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch) - (key + pos);
                            // 以进位循环计算 value + offset
                            int carry = offset;
                            // Each pass keeps the carry-free bits in sum and moves the carries one
                            // place left until none remain; value 5 with offset 3 goes 6/2, 4/4,
                            // 0/8, 8/0 and ends at 8.
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codePoints[pos] = category.toCodePoint(value);
                            pos = (pos & 1) + (pos | 1);
                        }
                        formatArgs[0] = new String(codePoints, 0, pos);
                        break;
                    }
                    case 2: {
                        int seed = SeedSource.next();
                        // (a | b) & (~a | ~b) is a ^ b, and 0x42ff is 17151, so the key is seed ^
                        // 0x42ff cut to 16 bits.
                        short key = (short) ((seed | 0x42ff) & (~seed | ~17151));
                        short offset = (short) IntCombiner.combine(SeedSource.next(), 16242);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            int mixed = IntMixer.mix(IntMath2.add(key, pos), value);
                            // (mixed & offset) + (mixed | offset) is mixed + offset written with
                            // bitwise parts.
                            codePoints[pos] = category.toCodePoint((mixed & offset) + (mixed | offset));
                            pos = IntAdder.add(pos, 1);
                        }
                        formatArgs[0] = new String(codePoints, 0, pos);
                        break;
                    }
                    case 3: {
                        int seed = SeedProvider.nextInt();
                        // ~-3061 is 3060, which is 0xbf4, so the key keeps the bits where seed
                        // matches 0xbf4, that is ~(seed ^ 0xbf4) cut to 16 bits.
                        short key = (short) (~-3061 & seed | ~seed & ~0xbf4);
                        short offset = (short) (SeedProvider.nextInt() ^ 0xffffa501);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codePoints[pos] = category.toCodePoint(category.byteLength(ch) - IntMath2.add(key, pos) - offset);
                            pos = IntAdder.add(pos, 1);
                        }
                        formatArgs[0] = new String(codePoints, 0, pos);
                        break;
                    }
                    case 4:
                    case 5:
                    case 6:
                        formatArgs[0] = defaultArg;
                        break;
                    default:
                        formatArgs[0] = LabelDecoder.decode("", (short) IntCombiner.combine(SeedProvider.nextInt(), -8297));
                        break;
                }

                // Slot 1: positions 4 and 6 build their text here, position 5 uses NameDecoder
                // with two keys, and every other position reuses defaultArg.
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            formatArgs[1] = defaultArg;
                        } else {
                            short key = (short) IntCombiner.combine(RandomSeeds.nextSeed(), 27346);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int value = category.byteLength(ch);
                                int doubled = IntMath2.add(key, key);
                                // (doubled & key) + (doubled | key) equals doubled + key, so each
                                // code point is value minus doubled, key and pos together.
                                codePoints[pos] = category.toCodePoint(value - ((doubled & key) + (doubled | key) + pos));
                                pos = (pos & 1) + (pos | 1);
                            }
                            formatArgs[1] = new String(codePoints, 0, pos);
                        }
                    } else {
                        formatArgs[1] = NameDecoder.decode("", (short) IntMerger.merge(KeyState.key(), 29641),
                                (short) IntBlender.blend(KeyState.key(), 27953));
                    }
                } else {
                    short key = (short) (RandomSeeds.nextSeed() ^ 0x5362);
                    int[] codePoints = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        codePoints[pos] = category.toCodePoint(IntAdder.add(IntAdder.add(key, key) + key + pos, value));
                        pos = IntAdder.add(pos, 1);
                    }
                    formatArgs[1] = new String(codePoints, 0, pos);
                }

                // Only three-slot arrays get a third argument, so positions 4 to 6 never write
                // slot 2.
                if (index != 4 && index != 5 && index != 6) {
                    formatArgs[2] = MessageDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0xffff8de1));
                }

                String message = String.format(format, formatArgs);
                // Positions 4 to 6, the null results from resolveValue, raise
                // IllegalStateException; constructor positions and all others raise
                // IllegalArgumentException. The throw leaves the switch, so case 27 never reaches
                // default.
                throw index != 4 && index != 5 && index != 6 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            default:
                return null;
        }
    }

    /**
     * Answers by reduced code: 2 and 566 return a ViewDispatcher, 1223 and 1852 return the stored
     * fields after a null check, and anything else goes to AbstractChecked.invoke with the reduced
     * code, not the original fn.
     */
    private Object resolveValue(int fn, Object... p) {
        int op = fn % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 2:
                // The superclass value must be non-null and also castable to ViewDispatcher; a
                // value of another type fails the cast with ClassCastException.
                ExtendedDispatcher2 base = (ExtendedDispatcher2) super.invoke(35099);
                if (base == null) {
                    failWithMessage(299313, 4);
                }

                return (ViewDispatcher) base;
            case 566:
                // Goes back through invoke and so through this method again; the result depends on
                // what 222548 reduces to.
                return (ViewDispatcher) invoke(222548);
            case 1223:
                ExtendedDispatcher2 descriptorValue = descriptor;
                if (descriptorValue == null) {
                    failWithMessage(299313, 5);
                }

                return descriptorValue;
            case 1852:
                Dispatcher158 contextValue = context;
                if (contextValue == null) {
                    failWithMessage(299313, 6);
                }

                return contextValue;
            default:
                return super.invoke(op, p);
        }
    }

    /**
     * 通用的动态方法分发器，方法名映射
     */
    @Override
    public Object invoke(int fn, Object... p) {
        // A subclass that overrides invoke also changes what case 566 returns, because
        // resolveValue calls invoke for that case.
        return resolveValue(fn, p);
    }
}
