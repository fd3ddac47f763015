/*
 * Integer-coded dispatch method that may throw IOException, ValidationException or
 * SentinelException.
 */
package app.core;

import java.io.IOException;

public interface ThrowingDispatcher {
    Object dispatch(int i, Object... args)
            throws IOException,
            ValidationException,
            SentinelException;
}
