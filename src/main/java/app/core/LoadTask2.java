/*
 * A Runnable that, when run, drives a sequence of calls on an AppMeasurementImpl using the
 * timestamp captured at construction. The private dispatcher zeroes the event dispatcher's
 * timestamps, stores the timestamp in the ComponentBase and clears its stored values. It then
 * posts a RemoteCallRunnable built from a ServiceConnector6 record snapshot. The static
 * createState returns a new TransportEvent for its matching code.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class LoadTask2 implements Runnable {
    public final AppMeasurementImpl measurement;
    public final long timestamp;

    public LoadTask2(AppMeasurementImpl measurement, long timestamp) {
        this.measurement = measurement;
        this.timestamp = timestamp;
    }

    public static Object createState(int code, Object... params) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                return new TransportEvent();
            }
        }
        return null;
    }

    /**
     * Every path returns null; only the matching case has side effects.
     */
    private Object runTask(int code, Object... objects) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                AppMeasurementImpl appMeasurementImpl = this.measurement;
                appMeasurementImpl.invoke(349204);
                appMeasurementImpl.invoke(69101);
                appMeasurementImpl.invoke(38415);
                ((AppLogger) appMeasurementImpl.invoke(157676)).verboseLogger.invoke(291613, StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 26376)));
                MainThreadController controller = (MainThreadController) appMeasurementImpl.invoke(84427);
                controller.dispatch(168865);
                // After the controller call, the event dispatcher's handler is invoked and both
                // lastTimestamp and baseTimestamp are set to 0.
                ElapsedTimer eventDispatcher = controller.eventDispatcher;
                eventDispatcher.handler.invoke(168832);
                eventDispatcher.lastTimestamp = 0;
                eventDispatcher.baseTimestamp = 0;
                // Read once and reused twice below: both the ComponentBase write and
                // measurementEnabled receive BoolOps.xor of this value with true.
                boolean booleanValue2 = ((Boolean) ((ApiContextWrapper) appMeasurementImpl).source.dispatch(333824)).booleanValue();
                ComponentBase componentBase = (ComponentBase) appMeasurementImpl.invoke(122825);
                // The timestamp from the constructor is stored as the component's reset timestamp
                // before any stored values are cleared.
                componentBase.resetTimestamp.dispatch(188015, Long.valueOf(this.timestamp));
                // TextUtils.isEmpty is true for both null and "", so the id is cleared only when
                // it currently holds text.
                if (!TextUtils.isEmpty((String) ((ComponentBase) componentBase.dispatch(126662)).storedId.dispatch(195688))) {
                    componentBase.storedId.dispatch(61394, new Object[]{null});
                }
                // The pending count is set to 0 only when both the shared flag and the config's
                // logging check are true.
                if (((Boolean) SharedProvider.readFlag(241735))
                        .booleanValue() && ((Boolean) ((ConfigFlags) componentBase.dispatch(138174)).invoke(153483, FeatureFlags3.enableLogging)).booleanValue()) {
                    componentBase.pendingCount.dispatch(253244, 0L);
                }
                // The value is written to the component only when this config check returns false.
                if (!((Boolean) ((ConfigFlags) componentBase.dispatch(326187)).invoke(260932)).booleanValue()) {
                    componentBase.dispatch(49886, BoolOps.xor(booleanValue2, true));
                }
                // Cached value and cached data are cleared with null, and elapsed time is set to
                // 0, whatever the flags above returned.
                componentBase.cachedValue.dispatch(19187, new Object[]{null});
                componentBase.elapsedTime.dispatch(287777, 0L);
                componentBase.cachedData.dispatch(138134, new Object[]{null});
                ServiceConnector6 serviceConnector6 = (ServiceConnector6) appMeasurementImpl.invoke(310807);
                serviceConnector6.dispatch(161191);
                serviceConnector6.dispatch(65264);
                serviceConnector6.dispatch(72948);
                // The snapshot is taken after the three connector calls above and is handed to the
                // RemoteCallRunnable posted below.
                RecordInfo recordInfo = ServiceConnector6.snapshot(serviceConnector6, false);
                FlagHolder7 flagHolder7 = (FlagHolder7) serviceConnector6.dispatch(331300);
                boolean isInitialized = true;
                if (isInitialized) {
                    ((PersistentStore) serviceConnector6.dispatch(69078)).dispatch(280106);
                }
                ServiceConnector6.post(serviceConnector6, new RemoteCallRunnable(serviceConnector6, recordInfo));
                // Uses the same two-part flag test as above, but reads the config from the
                // measurement object. When both parts hold, the main-thread controller's cache
                // listener is invoked.
                if (((Boolean) SharedProvider.readFlag(241735))
                        .booleanValue() && ((Boolean) ((ConfigFlags) appMeasurementImpl.invoke(222588)).invoke(234060, FeatureFlags3.enableLogging)).booleanValue()) {
                    ((MainThreadController) appMeasurementImpl.invoke(303136)).cacheListener.invoke(188014);
                }
                appMeasurementImpl.measurementEnabled = BoolOps.xor(booleanValue2, true);
                ((ServiceConnector6) this.measurement.invoke(191860)).dispatch(38384, new AtomicReference());
                break;
            }

        }

        return null;
    }

    public Object invoke(int code, Object... objects) {
        return runTask(code, objects);
    }

    @Override
    public final void run() {
        // Called with no arguments, because the matching case reads only fields.
        this.runTask(7010);
    }
}
