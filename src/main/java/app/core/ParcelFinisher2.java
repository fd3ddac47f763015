/*
 * Runnable that asks a connected service for a value on behalf of a host. If the host has no
 * service, it logs an error. Otherwise a non-null answer goes to a measurement object and a store,
 * and the host's stop task runs. A RemoteException is logged, and the host's EventValidator is
 * told about the token and value whether the run succeeds or throws. The static finishParcel
 * forwards to the same closing call that BinderProxy4.writeByteArrays makes.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public final class ParcelFinisher2 implements Runnable {
    public final ServiceConnector6 host;
    public final RecordInfo callback;
    public final IRemoteDispatcher token;

    public ParcelFinisher2(ServiceConnector6 host, RecordInfo callback, IRemoteDispatcher token) {
        this.host = host;
        this.callback = callback;
        this.token = token;
    }

    public static Object finishParcel(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // Uses the same code 188015 that closes the section started in
                // BinderProxy4.writeByteArrays.
                ExecutorForwarder.dispatchStatic(188015, (Parcel) args[0], ((Integer) args[1]).intValue());
                return null;
            }
            default:
                return null;
        }
    }

    private Object runDelivery(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                int mask = RandomSource3.nextInt();
                String label = StringDecoder3.decode("", (short) ((mask | 0xfffff3c9) & (~mask | ~-3127)));
                String value = null;
                try {
                    try {
                        // Lets the RemoteException handler below compile.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        RemoteCallback remote = this.host.service;
                        // With no bound service, only the decoded label is logged and value stays
                        // null.
                        if (remote == null) {
                            AppLogger appLogger = (AppLogger) this.host.dispatch(84773);
                            appLogger.errorLogger.invoke(379864, label);
                        } else {
                            // The service answers with a String, and only a non-null answer is
                            // recorded in both the measurement object and the store.
                            value = (String) remote.dispatch(381206, this.callback);
                            if (value != null) {
                                AppMeasurementImpl m = (AppMeasurementImpl) this.host.dispatch(306968);
                                m.invoke4(329986, value);
                                ((ComponentBase) this.host.dispatch(53759)).store.dispatch(260918, value);
                            }
                            // The stop task runs after any service call that returns, whether the
                            // answer was null or not.
                            ServiceConnector6.onStopTask(this.host);
                        }
                    } catch (RemoteException exception) {
                        AppLogger appLogger = (AppLogger) this.host.dispatch(234416);
                        appLogger.errorLogger.invoke(176504, label, exception);
                    }
                } catch (Throwable error) {
                    EventValidator v = (EventValidator) this.host.dispatch(341533);
                    v.dispatch(207219, this.token, value);
                    throw error;
                }
                // Runs after success and also after a RemoteException was caught and logged, so
                // the validator is told exactly once per run.
                EventValidator v = (EventValidator) this.host.dispatch(180379);
                v.dispatch(180360, this.token, value);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int operation, Object... args) {
        return runDelivery(operation, args);
    }

    @Override
    public final void run() {
        runDelivery(206534);
    }
}
