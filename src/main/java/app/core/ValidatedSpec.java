/*
 * Extends Option with one instance operation and two static ones, each chosen by an index reduced
 * modulo a runtime value. The instance operation checks that a callback and an extension are
 * present, then reports whether the extension's type accepts the callback's type and a TypeRules
 * rule agrees. Static operation 7 always ends in an IllegalArgumentException with a three-argument
 * formatted message. Static operation 9 maps a value to a numeric code by the first interface it
 * implements.
 */
package app.core;

@KeepMarker4
public final class ValidatedSpec extends Option {
    /**
     * Passes name and flag straight to Option.
     */
    public ValidatedSpec(String name, boolean flag) {
        super(name, flag);
    }

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                {
                    // Builds the message for a missing argument and throws it.
                    int argumentIndex = (Integer) args[0];
                    // The first argument text depends only on whether argumentIndex is 1; the
                    // second and third are built the same way for every index.
                    Object[] formatArgs = new Object[3];
                    if (argumentIndex != 1) {
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x4b07);
                        int[] codes = new int["".length()];
                        Art cursor = new Art("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            // (key & key) + (key | key) equals 2 * key, so each code adds twice
                            // the key plus its position to the character value.
                            codes[length] = category.toByte((key & key) + (key | key) + length + category.byteLength(ch));
                            length = PlusOps.add(length, 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                    } else {
                        short key = (short) KeyMix.mix(SeedSource.nextSeed(), -18818);
                        int[] codes = new int["".length()];
                        Art cursor = new Art("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            // Here twice the key plus the position is subtracted instead, and
                            // (length & 1) + (length | 1) advances length by one.
                            codes[length] = category.toByte(category.byteLength(ch) - PlusOps.add(key + key, length));
                            length = (length & 1) + (length | 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                    }
                    short key = (short) (SeedSource.nextSeed() ^ 0xffff8c78);
                    int[] codes = new int[""
                            .length()];
                    Art cursor = new Art("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // Subtracts the key plus the position from each character value.
                        codes[length] = category.toByte(category.byteLength(ch) - PlusOps.add(key, length));
                        length = PlusOps.add(length, 1);
                    }
                    formatArgs[1] = new String(codes, 0, length);
                    formatArgs[2] = StringDecoder4.decode("", (short) ShortMath2.xor(RandomSource.nextInt(), 32010));
                    short formatKey = (short) ShortMath2.xor(RandomSeeds.nextSeed(), 22716);
                    int seed = RandomSeeds.nextSeed();
                    String message = String.format(StringDecoder3.decode("",
                            formatKey, (short) (~30767 & seed | ~seed & 0x782f)), formatArgs);
                    // No path through operation 7 returns normally.
                    throw new IllegalArgumentException(message);
                }
            case 9:
                {
                    Object value = args[0];
                    // Dispatchable107 takes precedence and supplies its own code via selector
                    // 21400; for other values the first match in this fixed order wins, so a value
                    // implementing several interfaces gets the earliest code, and null or
                    // unmatched values give -1.
                    return value instanceof Dispatchable107 ? ((Integer) ((Dispatchable107) value).dispatch(21400)).intValue()
                            : value instanceof Invoker13 ? 0
                            : value instanceof Dispatchable16 ? 1
                            : value instanceof BinaryOp ? 2
                            : value instanceof ThreeArgFunction ? 3
                            : value instanceof ResultFunction ? 4
                            : value instanceof Invoker52 ? 5
                            : value instanceof Dispatchable84 ? 6
                            : value instanceof Dispatchable82 ? 7
                            : value instanceof Invocable5 ? 8
                            : value instanceof Invoker16 ? 9
                            : value instanceof DispatchFunction ? 10
                            : value instanceof Dispatchable90 ? 11
                            : value instanceof ParamFunction ? 12
                            : value instanceof Dispatchable91 ? 13
                            : value instanceof Invoker17 ? 14
                            : value instanceof Dispatchable92 ? 15
                            : value instanceof Invoker18 ? 16
                            : value instanceof Dispatchable93 ? 17
                            : value instanceof Invoker19 ? 18
                            : value instanceof Dispatchable94 ? 19
                            : value instanceof Invoker20 ? 20 : value instanceof Dispatchable95 ? 21 : value instanceof Invoker21 ? 22 : -1;
                }
            default:
                return null;
        }
    }

    private Object matchesConfig(int index, Object... args) {
        int operation = index % (0x4f9f5f50 ^ KeyState.key());
        switch (operation) {
            case 4:
                {
                    Dispatchable83 owner = (Dispatchable83) args[0];
                    DispatchableCallback callback = (DispatchableCallback) args[1];
                    ExtendedDispatcher2 extension = (ExtendedDispatcher2) args[2];
                    boolean matched = false;
                    // Both null checks run before any type lookup; the callback is reported as
                    // index 0 and the extension as index 1.
                    if (callback == null) {
                        dispatchStatic(53725, 0);
                    }
                    if (extension == null) {
                        dispatchStatic(53725, 1);
                    }
                    TypeInfo callbackType = Category.typeOf(callback);
                    // The TypeRules check runs only when the type test passes; otherwise matched
                    // stays false and is returned.
                    return ((Boolean) Category.typeOf(extension).dispatch(349995, callbackType)).booleanValue()
                            ? ((Boolean) ((AnnotatedDispatcher) TypeRules.dispatch(341496)).dispatch(337341, callback, extension)).booleanValue() : matched;
                }
            default:
                return super.dispatch(operation, args);
        }
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return matchesConfig(index, args);
    }
}
