/*
 * Float-valued setting built from a key and a default; one dispatcher branch reads it through
 * ConfigReader.getFloat, and other ids go to the parent.
 */
package app.core;

@KeepMarker4
public final class FloatSetting extends ConfigValue2<Float> {
    public FloatSetting(String key, Float defaultValue) {
        super(key, defaultValue);
    }

    private Object dispatchCore(int id, Object... args) {
        int h = id % (0x4f9f5f50 ^ KeyState.key());
        Object r;
        if (h == 5) {
            String key = (String) args[0];
            Object val = ((ConfigReader) null).getFloat(this.key, this.defaultValue);
            r = val;
        } else {
            // The parent receives the reduced remainder h, not the original id.
            return super.dispatch(h, args);
        }
        return r;
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }
}
