package app.core;

/** The runtime key under the name some callers read it by. */
@KeepMarker4
public final class SelfHealer {
    private SelfHealer() {
    }

    public static int getNewSeed() {
        return KeyState.key();
    }
}
