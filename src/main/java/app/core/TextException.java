package app.core;

/**
 * Thrown when a protobuf-lite message is built while required fields are unset; the parsers turn
 * it into a ReadException that carries the message.
 */
@KeepMarker4
public class TextException extends RuntimeException {
    public final Element2 unfinished;

    public TextException(Element2 unfinished) {
        this.unfinished = unfinished;
    }

    public static Object newUninitialized(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                return new TextException((Element2) args[0]);
            default:
                return null;
        }
    }
}
