/*
 * Builder for SettingsMessage that starts from an instance obtained through a SettingsMessage
 * static dispatch call, plus a static argument check.
 */
package app.core;

@Keep2
public final class Registry6
extends AbstractBuilder<SettingsMessage, Registry6>
implements Invoker32 {
    private Registry6() {
        super((SettingsMessage) SettingsMessage.dispatchStatic(345341));
    }

    public Registry6(AccessMarker accessMarker) {
        this();
    }

    /**
     * When the remainder is 3, a false first argument throws IllegalArgumentException. Its message
     * is the second argument rendered by String.valueOf, so null becomes the text null.
     */
    public static Object checkArgument(int selector, Object ... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 3: 
        }
        boolean valid = (Boolean)args[0];
        Object message = args[1];
        if (!valid) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return null;
    }
}
