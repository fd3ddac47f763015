package app.core;

/**
 * The event store's settings that RecordBuilder5 builds: the largest store size, the load batch
 * size, the lock wait, the age at which events are cleaned up and the largest row. Its values are
 * read through the getters that CacheConfig's toBuilder (6) hands back to the builder.
 */
@KeepMarker4
public final class BuiltRecord extends CacheConfig {
    public final long deadlineMillis;
    public final int priority;
    public final int batchSize;
    public final long timeoutMillis;
    public final int retryCount;

    public BuiltRecord(Long deadlineMillis, Integer priority, Integer batchSize, Long timeoutMillis, Integer retryCount,
            AccessMarker marker) {
        this.deadlineMillis = deadlineMillis;
        this.priority = priority;
        this.batchSize = batchSize;
        this.timeoutMillis = timeoutMillis;
        this.retryCount = retryCount;
    }

    private Object get(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return batchSize;
            case 2:
                return timeoutMillis;
            case 3:
                return priority;
            case 4:
                return retryCount;
            case 5:
                return deadlineMillis;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return get(code, args);
    }
}
