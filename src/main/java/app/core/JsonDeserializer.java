/*
 * Singleton that turns a JsonReader into a JsonRecord by handing the reader to PayloadEncoder
 * under a fixed key. The static accessor and dispatch each answer only one reduced key and return
 * null otherwise, so an unmatched key reads nothing from the reader.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class JsonDeserializer implements IoCallDispatcher {
    public static final JsonDeserializer INSTANCE = new JsonDeserializer();

    /**
     * The private constructor leaves INSTANCE as the only object created from this class here.
     */
    private JsonDeserializer() {
    }

    public static Object getInstance(int key, Object... args) {
        int k = key % (0x4f9f5f50 ^ KeySource.value());
        switch (k) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object deserialize(int key, Object... args) throws IOException {
        int k = key % (0x4f9f5f50 ^ KeySource.value());
        switch (k) {
            case 980:
                JsonReader reader = (JsonReader) args[0];
                return (JsonRecord) PayloadEncoder.invoke(345336, reader);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... objArr) throws IOException {
        return deserialize(key, objArr);
    }
}
