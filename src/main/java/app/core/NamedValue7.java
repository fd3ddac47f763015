/*
 * Base class holding a text field that is read back through a key-reduced dispatch.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class NamedValue7 {

    @KeepMarker4
    @NotNull("")
    public String text;

    private Object getText(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                // The only case that returns anything; every other code gives null.
                return text;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return getText(code, args);
    }

    @Override
    @KeepMarker4
    @NotNull("")
    public String toString() {
        // Routes through getText, so it returns text only when its code reduces to the text case
        // and null otherwise.
        return (String) getText(95548);
    }
}
