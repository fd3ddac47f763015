/*
 * Provides one shared ValueSource5 whose get() and dispatch() both go through a private switch.
 * The case that produces a value builds a string one character at a time with CharCodec and
 * resolves it as a ValueKey under ValueKey.ROOT. The static dispatcher returns the shared
 * INSTANCE.
 */
package app.core;

@KeepMarker4
public final class DefaultSupplier implements ValueSource5 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    // Dispatches on the operation code reduced modulo a runtime key.
    private Object handle(int op, Object... args) {
        // The remainder takes the sign of op, so a negative op never reaches the positive case
        // label. A zero divisor from KeyState.key() would throw ArithmeticException.
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                {
                    ValueKey root = ValueKey.ROOT;
                    int seed = RandomSource3.nextInt();
                    // The bit pattern picks bits of 22723 where seed has a 1 and bits of its
                    // complement where seed has a 0. That equals ~(seed ^ 22723), cut to 16 bits.
                    short key = (short) (~-22724 & seed | ~seed & ~0x58c3);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        int offset = key + key;
                        // (offset & length) + (offset | length) equals offset + length, so each
                        // character is shifted by twice the key plus its own index.
                        codes[length] = codec.fromCode(code - ((offset & length) + (offset | length)));
                        // (length & 1) + (length | 1) equals length + 1. For example, length 4
                        // gives 0 + 5 = 5.
                        length = (length & 1) + (length | 1);
                    }
                    return (ValueKey) ValueKeys.resolve(15350, root, new String(codes, 0, length));
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public Object get() {
        return handle(174535);
    }
}
