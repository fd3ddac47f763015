/*
 * Reads one JSON value from a reader and gives it back as a String, passing unknown case numbers
 * to TextCodec with the remainder rather than the original id.
 */
package app.core;

import com.google.gson.stream.JsonToken;

@KeepMarker4
public class ValueReader extends TextCodec<String> {
    // 処理番号で振り分けます。未知の番号は親クラスへ渡します。
    private Object dispatch(int id, Object... args) {
        String result = null;
        int op = id % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1: {
                Reader2 reader = (Reader2) args[0];
                JsonToken type = (JsonToken) reader.invoke(157334);
                // A JSON null is consumed with a separate call and gives a null result, leaving
                // the reader past it.
                if (type == JsonToken.NULL) {
                    reader.invoke(157332);
                    result = null;
                    break;
                }
                // Booleans become "true" or "false"; any other token is read through the reader
                // call with 153496.
                result = type == JsonToken.BOOLEAN
                        ? Boolean.toString(((Boolean) reader.invoke(11521)).booleanValue())
                        : (String) reader.invoke(153496);
                break;
            }
            case 6:
                // Calls this object's own invoke, so 260917 is dispatched again from the top.
                result = (String) invoke(260917, (Reader2) args[0]);
                break;
            case 8: {
                Converter converter = (Converter) ((Converter) args[0]).dispatch(268603, (String) args[1]);
                break;
            }
            default:
                return super.invoke(op, args);
        }
        return result;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
