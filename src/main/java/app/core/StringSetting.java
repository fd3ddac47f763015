/*
 * A string-typed setting built from two strings passed to ConfigValue2. Its dispatch handles one
 * selector itself and hands every other reduced index to the superclass dispatch.
 */
package app.core;

@KeepMarker4
public final class StringSetting extends ConfigValue2<String> {

    public StringSetting(String str, String str2) {
        super(str, str2);
    }

    private Object dispatchString(int code, Object... args) {
        int index = code % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 5:
                {
                    String name = (String) args[0];
                    return ((ConfigReader) null).getString(this.key, defaultValue);
                }
            default:
                // The superclass receives the already-reduced index, not the original code.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchString(code, args);
    }
}
