package app.core;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Gson's {@link JsonWriter} under the name the copied type adapters use: they reach it by codes,
 * and each code runs the writer method of that role (JsonTreeWriter, the tree writer, overrides the
 * same codes).
 */
public class Converter extends JsonWriter {

    public Converter(Writer out) {
        super(out);
    }

    private Object dispatchWriter(int code, Object... args) throws IOException {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return beginArray();
            case 2:
                return beginObject();
            case 3:
                return endArray();
            case 4:
                return endObject();
            case 7:
                return name((String) args[0]);
            case 8:
                return nullValue();
            case 10:
                return value(((Long) args[0]).longValue());
            case 11:
                return value((Boolean) args[0]);
            case 12:
                return value((Number) args[0]);
            case 13:
                return value((String) args[0]);
            case 14:
                return value(((Boolean) args[0]).booleanValue());
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        try {
            return dispatchWriter(code, args);
        } catch (IOException e) {
            throw Converter.<RuntimeException>rethrow(e);
        }
    }

    // Hands a checked exception on unchanged, as the copied adapters' handlers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
