/*
 * Singleton adapter whose dispatch forwards to readFrom. readFrom has one case, which reads a
 * ParsedPayload through PayloadEncoder from the JsonReader in the first argument. getInstance
 * returns the singleton for one case. Any other op returns null in both methods.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Reads a {@link ParsedPayload} from a {@link JsonReader}.
 */
public final class JsonReaderAdapter implements IoCallDispatcher {
    public static final JsonReaderAdapter INSTANCE = new JsonReaderAdapter();

    /**
     * Because the constructor is private, INSTANCE is the only instance.
     */
    private JsonReaderAdapter() {}

    private Object readFrom(int i, Object... objArr) throws IOException {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 980:
                // IOException from the read passes straight to the caller of dispatch.
                return (ParsedPayload) PayloadEncoder.readPayload(26868, (JsonReader) objArr[0]);
            default:
                return null;
        }
    }

    public static Object getInstance(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) throws IOException {
        return readFrom(op, args);
    }
}
