/*
 * AutoValue configuration whose DEFAULT instance is built by chaining dispatch calls on a
 * RecordBuilder5 with five limit constants. The one handled code reads this instance's five values
 * back through dispatch and loads them into a fresh builder.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class CacheConfig {
    private static final int MAX_COUNT = 200;
    private static final int MAX_ENTRIES = 10000;
    private static final long MAX_SIZE_BYTES = 10485760;
    private static final long OPEN_SINGLE = 604800000;
    private static final int TRIM_SIZE_BYTES = 81920;
    /**
     * Each dispatch returns the builder for the next call, the values are fed in the order of the
     * constants above, and the final call yields the CacheConfig.
     */
    public static final CacheConfig DEFAULT = ((CacheConfig) ((AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) new RecordBuilder5().dispatch(72909, Long.valueOf(MAX_SIZE_BYTES))).dispatch(268594, 200)).dispatch(214874, 10000)).dispatch(30699, 604800000L)).dispatch(65234, 81920)).dispatch(222547));

    private Object handle(int i, Object... args) {
        // Only remainder 6 is handled; every other selector returns null.
        if (i % (0x4f9f5f50 ^ KeyState.key()) != 6) {
            return null;
        }
        // Returns the filled builder itself rather than a built CacheConfig, so a caller can
        // change single values before building.
        return (AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) ((AbstractDispatcher) new RecordBuilder5().dispatch(184182, Long.valueOf(((Long) dispatch(184181, new Object[0])).longValue()))).dispatch(257083, Integer.valueOf(((Integer) dispatch(291615, new Object[0])).intValue()))).dispatch(30698, Integer.valueOf(((Integer) dispatch(38371, new Object[0])).intValue()))).dispatch(11514, Long.valueOf(((Long) dispatch(264755, new Object[0])).longValue()))).dispatch(188018, Integer.valueOf(((Integer) dispatch(257083, new Object[0])).intValue()));
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
