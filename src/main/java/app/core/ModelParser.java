/*
 * Singleton whose dispatch passes straight to parseModel, which turns a JsonReader into a
 * Dispatcher49 through PayloadEncoder.dispatchStatic when the selector's remainder is 980, and
 * yields null for any other remainder.
 */
package app.core;

import android.util.JsonReader;

import java.io.IOException;

public final class ModelParser implements IoCallDispatcher {
    public static final ModelParser INSTANCE = new ModelParser();

    private ModelParser() {
    }

    private Object parseModel(int selector, Object... args) throws IOException {
        JsonReader reader;
        Object parsed;
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 980:
                reader = (JsonReader) args[0];
                parsed = (Dispatcher49) PayloadEncoder.dispatchStatic(184187, reader);
                return parsed;
            default:
                parsed = null;
                return parsed;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) throws IOException {
        return this.parseModel(selector, args);
    }

    /**
     * Returns the shared INSTANCE only when the selector's remainder is 3; every other selector,
     * including any negative one, gives null.
     */
    public static Object getInstance(int selector, Object... args) {
        Object result;
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3:
                result = INSTANCE;
                return result;
            default:
                result = null;
                return result;
        }
    }
}
