/*
 * Boolean config value built from a key and a default. One case reads the value through a
 * ConfigReader, and every other code goes to ConfigValue2.
 */
package app.core;

@KeepMarker4
public final class LookupRequest extends ConfigValue2<Boolean> {

    public LookupRequest(String key, Boolean defaultValue) {
        super(key, defaultValue);
    }

    private Object dispatchLookup(int i, Object... args) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 5: {
                String scope = (String) args[0];
                return ((ConfigReader) null).getBoolean(this.key, defaultValue);
            }
        }

        // The reduced index, not the raw code, is passed to the superclass.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchLookup(i, args);
    }
}
