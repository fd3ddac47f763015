/*
 * Turns a JSONObject into a JsonItem. An integer read from the object under a computed key selects
 * a JsonItemFactory from JsonItemTypes, and that factory builds the item from the stored Executor2
 * and the same JSON object.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonHandler {

    /**
     * Passed unchanged to every item factory this handler calls.
     */
    public final Executor2 source;

    public JsonHandler(Executor2 source) {
        this.source = source;
    }

    private Object parseJson(int code, Object... args) throws JSONException {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                JSONObject json = (JSONObject) args[0];

                short key = (short) (KeyState.key() ^ 0x3d57);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each output code point is the input offset minus (key + pos), so the shift
                    // grows by one per position.
                    codes[pos] = codec.fromOffset(codec.toOffset(codePoint) - IntMath.add(key, pos));
                    pos++;
                }

                // getInt throws JSONException when the key is absent or its value is not an
                // integer, and dispatch propagates that to the caller.
                return (JsonItem) ((JsonItemFactory) JsonItemTypes.dispatchStatic(264761, json.getInt(new String(codes, 0, pos)))).dispatch(165823, source, json);
            }
        }
        // Codes whose remainder is not 1 yield null rather than an item.
        return null;
    }

    public Object dispatch(int code, Object... args) throws JSONException {
        Object result = parseJson(code, args);
        return result;
    }
}
