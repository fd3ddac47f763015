/* Stand-in for the support library's AIDL interface INotificationSideChannel, which no served
   jar has: only the members the app calls. */
package android.support.v4.app;

import android.os.IInterface;

public interface INotificationSideChannel extends IInterface {
    /** Runs the side-channel call (notify, cancel, cancel all) the selector names. */
    Object Ezs(int selector, Object... args);
}
