/*
 * Converts Number values to and from JSON through the Reader2 and Converter passed in. Reading
 * returns a Long, or consumes a null token and returns null. Writing emits the number's toString
 * text, or a null token for null.
 */
package app.core;

import com.google.gson.stream.JsonToken;

@KeepMarker4
public class NumberTypeAdapter extends TextCodec<Number> {

    private Object handle(int type, Object... args) {
        Number number = null;
        int op = type % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                // Reads a long value, or consumes a null token.
                Reader2 reader = (Reader2) args[0];
                if ((JsonToken) reader.invoke(7691) == JsonToken.NULL) {
                    reader.invoke(257094);
                    break;
                }
                // The long is boxed on assignment, so a successful read always yields a Long.
                number = ((Long) reader.invoke(345343)).longValue();
                break;
            }
            case 2: {
                // Writes the value as text, or a null token.
                Converter writer = (Converter) args[0];
                Number value = (Number) args[1];
                if (value == null) {
                    writer.dispatch(161162);
                    break;
                }
                // Example: an Integer 7 is written as 7, and a Double 1.5 as 1.5.
                writer.dispatch(165004, value.toString());
                break;
            }
            case 6:
                number = (Number) invoke(214873, (Reader2) args[0]);
                break;
            case 8:
                invoke(314636, (Converter) args[0], (Number) args[1]);
                break;
            default:
                // The parent receives the reduced code op, not the original type.
                return super.invoke(op, args);
        }
        return number;
    }

    @Override
    public Object invoke(int type, Object... args) {
        return handle(type, args);
    }
}
