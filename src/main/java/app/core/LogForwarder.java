/*
 * Adapter that passes a log record (message, integer, throwable, byte payload and map) to a
 * CacheSyncJob sink through its dispatcher.
 */
package app.core;

import java.util.Map;

public final class LogForwarder implements BackgroundTask2 {

    public final CacheSyncJob sink;

    public LogForwarder(CacheSyncJob sink) {
        this.sink = sink;
    }

    private Object forwardLog(int n, Object... a) {
        return switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 453: {
                // The arguments are cast by position, so a[0] to a[4] must have these types or a
                // ClassCastException is thrown. Null entries pass through.
                sink.dispatch(230225, (String) a[0], (Integer) a[1], (Throwable) a[2], (byte[]) a[3], (Map) a[4]);
            yield null;}
            default: yield null;
        };
    }

    @Override
    public Object dispatch(int n, Object... a) {
        return forwardLog(n, a);
    }

}
