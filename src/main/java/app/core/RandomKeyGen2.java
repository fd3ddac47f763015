package app.core;

/** The runtime key under the name some callers read it by. */
@KeepMarker4
public final class RandomKeyGen2 {
    private RandomKeyGen2() {
    }

    public static int nextMask() {
        return KeyState.key();
    }
}
