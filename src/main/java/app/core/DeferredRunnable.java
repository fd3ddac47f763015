/*
 * Runnable that, when run, takes a connector from its data source, calls two operations on it,
 * snapshots it, and posts a ListFetchTask carrying the shared result reference and the refresh
 * flag back to that same connector.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredRunnable implements Runnable {

    public final AppMeasurementImpl dataSource;

    /**
     * Passed unchanged to the posted ListFetchTask together with the connector and snapshot.
     */
    public final AtomicReference resultRef;

    public final boolean forceRefresh;

    public DeferredRunnable(AppMeasurementImpl dataSource, AtomicReference resultRef, boolean forceRefresh) {
        this.dataSource = dataSource;
        this.resultRef = resultRef;
        this.forceRefresh = forceRefresh;
    }

    public Object dispatch(int callSiteId, Object... args) {
        return runScheduled(callSiteId, args);
    }

    @Override
    public final void run() {
        // run goes through the same switch as dispatch, under a fixed id.
        runScheduled(267926);
    }

    private Object runScheduled(int callSiteId, Object... args) {
        switch (callSiteId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: // run — prepares the connector and posts a ListFetchTask to it
                ServiceConnector6 connector = (ServiceConnector6) dataSource.invoke4(130468);
                AtomicReference atomicReference = resultRef;
                boolean force = forceRefresh;
                connector.dispatch(145843);
                connector.dispatch(153525);
                // The snapshot is taken only after both connector calls and is handed to the task
                // along with the result reference and force flag.
                RecordInfo info = ServiceConnector6.snapshot(connector, false);
                ServiceConnector6.post(connector, new ListFetchTask(connector, atomicReference, info, force));
                return null;
            default:
                return null;
        }
    }
}
