package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * The one shared tracker of bound service connections. Its callers name it ServiceConnector4
 * (ServiceConnectionManager, PlayServicesConnector), BinderRegistry1 (ServiceConnector2) and
 * ConnectionTracking (ServiceConnector6). Code 1 binds a service: context, intent, connection, flags;
 * code 2 the same with the caller's name after the context (BoundServiceConnection).
 */
@KeepMarker4
public final class ServiceConnector4 {

    private static final Object lock = new Object();

    private static volatile ServiceConnector4 instance;

    public static ServiceConnector4 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ServiceConnector4();
                }
            }
        }
        return instance;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return ((Context) args[0]).bindService((Intent) args[1], (ServiceConnection) args[2], (Integer) args[3]);
            case 2:
                return ((Context) args[0]).bindService((Intent) args[2], (ServiceConnection) args[3], (Integer) args[4]);
            default:
                return null;
        }
    }
}
