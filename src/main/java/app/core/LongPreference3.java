package app.core;

/** The long entry of {@link ConfigValue2}: reads its key as a long. */
@KeepMarker4
public final class LongPreference3 extends ConfigValue2<Long> {
    public LongPreference3(String key, Long defaultValue) {
        super(key, defaultValue);
    }

    private Object dispatchCore(int id, Object... args) {
        int h = id % (0x4f9f5f50 ^ KeyState.key());
        if (h == 5) {
            return ((ConfigReader) null).getLong(this.key, this.defaultValue);
        }
        return super.dispatch(h, args);
    }

    @Override
    public Object dispatch(int i, Object... o) {
        return dispatchCore(i, o);
    }
}
