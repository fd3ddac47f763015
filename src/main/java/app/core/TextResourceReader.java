/*
 * Dispatcher that reads text from a BufferedReader through JsonDeserializer2 and lets its
 * IOException or SdkException propagate. Codes other than the reading branch return null.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

@KeepMarker4
public final class TextResourceReader implements ThrowingDispatcher2<String> {
    
    private Object readText(int code, Object... args) throws IOException, SdkException {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1494:
                // args[0] is the deserializer and args[1] the reader. Both are forwarded with a
                // fixed code, and the result is cast to String.
                String str = (String) JsonDeserializer2.invokeStatic(260941, (JsonDeserializer2) args[0], (BufferedReader) args[1]);
                return str;
            default:
                return null;
        }
    }
    
    @Override
    public Object dispatch(int code, Object... args) throws IOException, SdkException {
        return readText(code, args);
    }
}
