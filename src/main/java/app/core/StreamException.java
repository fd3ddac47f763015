/*
 * An IOException that carries only a message; details starts null.
 */
package app.core;

import java.io.IOException;

public class StreamException extends IOException {
    private Dispatchable87 details = null;

    public StreamException(String message) {
        super(message);
    }
}
