package app.core;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's {@link JsonReader} under the name the copied type adapters use: they reach it by codes,
 * and each code runs the reader method of that role (JsonPathReader, the tree reader, overrides the
 * same codes).
 */
public class Reader2 extends JsonReader {

    public Reader2(Reader in) {
        super(in);
    }

    private Object dispatchReader(int code, Object... args) throws IOException {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                beginArray();
                return null;
            case 2:
                beginObject();
                return null;
            case 4:
                endArray();
                return null;
            case 5:
                endObject();
                return null;
            case 7:
                return hasNext();
            case 8:
                return isLenient();
            case 10:
                return nextBoolean();
            case 11:
                return nextDouble();
            case 12:
                return nextInt();
            case 13:
                return nextLong();
            case 14:
                return nextName();
            case 15:
                nextNull();
                return null;
            case 16:
                return nextString();
            case 17:
                return peek();
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        try {
            return dispatchReader(code, args);
        } catch (IOException e) {
            throw Reader2.<RuntimeException>rethrow(e);
        }
    }

    // Hands a checked exception on unchanged, as the copied adapters' handlers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
