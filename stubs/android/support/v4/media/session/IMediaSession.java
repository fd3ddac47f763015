/* Stand-in for the support library's AIDL interface IMediaSession, which no served jar has:
   only the members the app's session stub and transport call. */
package android.support.v4.media.session;

import android.os.IInterface;

public interface IMediaSession extends IInterface {
    /** Runs the session command the selector names. */
    Object Ezs(int selector, Object... args);

    /** The stub's own entry: the same commands. */
    Object invoke(int selector, Object... args);

    void pause();

    void stop();
}
