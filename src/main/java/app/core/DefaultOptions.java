/*
 * A builder over SettingsMessage3 whose starting message comes from
 * SettingsMessage3.dispatchStatic(165003). Its static entry tests whether an Object[] argument has
 * no elements.
 */
package app.core;

@KeepMarker4
public final class DefaultOptions
extends AbstractBuilder<SettingsMessage3, DefaultOptions>
implements Invoker32 {
    private DefaultOptions() {
        super((SettingsMessage3)SettingsMessage3.dispatchStatic(165003));
    }

    /**
     * typeIndexMap is not used.
     */
    public DefaultOptions(TypeIndexMap typeIndexMap) {
        this();
    }

    public static Object invokeStatic(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 3: {
                Object[] objectArray2 = objectArray;
                Object[] objectArray3 = (Object[])objectArray2[0];
                // A null array throws NullPointerException, and a non-array argument throws
                // ClassCastException.
                return objectArray3.length == 0;
            }
        }
        return null;
    }
}
