/*
 * Forwards a ResolvableStatus to the ServiceClient6 it wraps. When the status query answers true,
 * it triggers a client call that carries a set fetched from the same client. Otherwise it passes
 * the status to the client's connection-failed listener, if one is set. A static helper reads one
 * byte from an array through ByteArrayReader.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Set;

@KeepMarker4
public class EventForwarder implements DispatchTarget4 {

    /**
     * Set once in the constructor and never replaced by this class.
     */
    public final ServiceClient6 target;

    @KeepMarker4
    @KeepForSdk
    public EventForwarder(ServiceClient6 client) {
        this.target = client;
    }

    public static Object readByte(int magic, Object... args) {
        switch (magic % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                return (Byte) ByteArrayReader.byteAt(283944, bytes, Random2.Companion);
            default:
                return null;
        }
    }

    private Object forward(int magic, Object... args) {
        switch (magic % (0x4F9F5F50 ^ KeyState.key())) {
            case 266:
                ResolvableStatus status = (ResolvableStatus) args[0];
                // If the answer is false and no listener is set, the status is dropped without any
                // call.
                if ((Boolean) status.dispatch(95928)) {
                    ServiceClient6 client = this.target;
                    // The set passed here is fetched from the same client just before this call.
                    client.dispatch(53634,
                            null, (Set) client.dispatch(61404));
                } else if (this.target.connectionFailedListener != null) {
                    this.target.connectionFailedListener.dispatch(70539, status);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int magic, Object... args) {
        return forward(magic, args);
    }
}
