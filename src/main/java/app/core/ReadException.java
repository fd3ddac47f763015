/*
 * An IOException with a message and an Element2 detail that starts as null.
 */
package app.core;

import java.io.IOException;

public class ReadException extends IOException {
    public Element2 detail = null;

    public ReadException(String message) {
        super(message);
    }
}
