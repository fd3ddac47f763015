/*
 * Reader2 for Long values. For remainder 1494, dispatch passes a JsonDeserializer2 and a
 * BufferedReader from the arguments to JsonDeserializer2.invokeStatic and returns the long; other
 * remainders return null.
 */
package app.core;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Reader that extracts a {@code Long} value.
 *
 * @see Reader2
 */
@KeepMarker4
public final class LongReader2 implements Reader2<Long> {

    private Object readLong(int n, Object... args) throws IOException, SdkException {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 1494:
                // The result is unboxed and reboxed, so a null from invokeStatic would throw
                // NullPointerException.
                return ((Long) JsonDeserializer2.invokeStatic(245585, (JsonDeserializer2) args[0], (BufferedReader) args[1])).longValue();
            default:
        }
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object dispatch(int n, Object... args) throws IOException, SdkException {
        return readLong(n, args);
    }
}
