/*
 * Stateless singleton that relays text from one object to another. The matching branch reads a
 * String from the source with code 222547. It passes that text to the target's code 8733 along
 * with a key built at run time from a literal. The returned EncodedValue is discarded and null is
 * returned.
 */
package app.core;

@KeepMarker4
public final class ValueRelay implements TypedDispatcher3<DispatchBase22> {
    public static final ValueRelay INSTANCE = new ValueRelay();
    private ValueRelay() {
    }

    private final Object handleMessage(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                DispatchBase22 source = (DispatchBase22) args[0];
                EncodedValue target = (EncodedValue) args[1];
                String text = (String) source.dispatch(222547);
                int key = RandomSource.nextInt();
                EncodedValue result = (EncodedValue) target.dispatch(8733, RetryOnError.decodeString("", (short) (~20304 & key | ~key & 0x4f50)), text);
                return null;
            default:
            return null;
        }
    }

    @Override
    public final Object dispatch(int code, Object... args) {
        return handleMessage(code, args);
    }
}
