/*
 * Reads an integer through a selector-based dispatch. dispatch forwards to readInt, which reduces
 * the selector by a KeyState-derived modulus. On remainder 1494 it passes a JsonDeserializer2 and
 * a BufferedReader to JsonDeserializer2.invokeStatic and returns the resulting Integer as an int.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

@KeepMarker4
public final class BufferedIntReader implements ThrowingDispatcher2<Integer> {
    private Object readInt(int selector, Object... input) throws IOException, SdkException {
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1494: {
                return ((Integer) JsonDeserializer2.invokeStatic(249411, (JsonDeserializer2) input[0], (BufferedReader) input[1])).intValue();
            }
        }
        // A selector whose remainder matches no case yields null, not an error.
        return null;
    }

    public static Object emptyResult(int selector, Object... input) {
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            // The first argument must be a non-null Integer or the cast and intValue call throw;
            // its value is ignored and 0 is returned.
            case 2: {
                ((Integer) input[0]).intValue();
                return 0;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... input) throws IOException, SdkException {
        return readInt(selector, input);
    }
}
