/* Stand-in for the support library's AIDL interface IMediaControllerCallback, which no served
   jar has: only the members the app calls. */
package android.support.v4.media.session;

import android.os.IInterface;

public interface IMediaControllerCallback extends IInterface {
    /** Delivers the controller event the selector names. */
    Object Ezs(int selector, Object... args);
}
