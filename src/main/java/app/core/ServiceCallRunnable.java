/*
 * Forwards the extras and callback to the connection's remote service once, logging rather than
 * throwing when that fails. run() routes into dispatchRun. When connection.service is null, it
 * logs an error through the connection's logger. Otherwise it calls the service and logs any
 * RemoteException. getPin separately reads four values from the ClassRegistry3 byte array.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

public final class ServiceCallRunnable implements Runnable {

    public final ServiceConnector6 connection;
    public final Bundle extras;
    public final RecordInfo callback;

    /**
     * Takes the bytes at indices 10, 12, 14 and 16, each converted by
     * CloseableStream.toUnsignedInt; an array shorter than 17 entries throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] getPin() {
        byte[] bytes = ClassRegistry3.emptyBytes();
        return new int[] {
              CloseableStream.toUnsignedInt(bytes[10]),
              CloseableStream.toUnsignedInt(bytes[12]),
              CloseableStream.toUnsignedInt(bytes[14]),
              CloseableStream.toUnsignedInt(bytes[16])
        };
    }

    private Object dispatchRun(int invk, Object... args) {
        switch (invk % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // Read once, so the null check and the call use the same reference.
                RemoteCallback remoteCallback = connection.service;
                // This label is passed to whichever log call runs below.
                String name = StringDecoder6.decodeString("", (short) KeyMixer.mix(RandomSource.nextInt(), 13974));
                // A missing service is only logged: the extras and callback are dropped and
                // nothing is retried.
                if (remoteCallback == null) {
                    ((AppLogger) connection.dispatch(288134)).errorLogger.invoke(322309, name);
                } else {
                    try {
                        // lets the RemoteException handler below compile
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteCallback.dispatch(236200, extras, callback);
                    } catch (RemoteException e) {
                        ((AppLogger) connection.dispatch(192209)).errorLogger.invoke(103601, name, e);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public ServiceCallRunnable(ServiceConnector6 connection, Bundle extras, RecordInfo callback) {
        this.connection = connection;
        this.extras = extras;
        this.callback = callback;
    }

    public Object dispatch(int invkCode, Object... args) {
        return dispatchRun(invkCode, args);
    }

    @Override
    public final void run() {
        dispatchRun(122120);
    }
}
