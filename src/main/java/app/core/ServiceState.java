/*
 * Process-wide static state: a lock object, a shared Messenger, a bind counter starting at 0 and
 * two state codes.
 */
package app.core;

import android.os.Messenger;

public class ServiceState {
    public static final Object lock = new Object();
    public static Messenger messenger;

    public static int bindCount = 0;

    public static final int STATE_UNBOUND = 1;
    public static final int STATE_BOUND = 2;
}
