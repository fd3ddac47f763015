/*
 * Checked exception with message and cause constructors. It also has a static helper that stores a
 * Messenger in the shared State6.messenger and sends it a request whose replies go to a
 * ProviderImpl2 built from the given connection, store and names.
 */
package app.core;

import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class ServiceBindException extends Exception
{
    public ServiceBindException(String message) {
        super(message);
    }

    public ServiceBindException(String message, Throwable cause) {
        super(message, cause);
    }

    public static void register(
            Messenger messenger,
            ServiceConnection connection,
            ChecksumStore store,
            String Packg,
            String Comp,
            String Action)
    {
        Message msg = null;
        // Stored before sending, so it stays set even if the send fails.
        State6.messenger = messenger;
        // to handle connection errors
        try {
            msg = Message.obtain(null, 1);
            ProviderImpl2 impl =
                    new ProviderImpl2(connection, store, Packg, Comp, Action);
            msg.replyTo = new Messenger(impl);
            State6.messenger.send(msg);
        } catch (RemoteException e) {
            // Send failures are printed and swallowed, so callers get no signal.
            e.printStackTrace();
        }
    }
}
