/*
 * A Runnable bound to a FontLoaderTask. run passes a fixed id to performTask, whose only branch
 * reads the host's request and returns null. A static helper builds a SessionKey from
 * SessionDefaults.DEFAULT and -1.
 */
package app.core;

@app.core.KeepMarker4()
public class DeferredTask3 implements java.lang.Runnable {

    public final FontLoaderTask host;

    public DeferredTask3(FontLoaderTask host) {
        this.host = host;
    }

    /**
     * The matching branch builds a new SessionKey from the default value and -1L on each call.
     * Other selectors return null.
     */
    public static Object newSession(int id, Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 2:
                return (Object) new SessionKey(SessionDefaults.DEFAULT, -1L);
            default:
                return null;
        }
    }

    private java.lang.Object performTask(int id, java.lang.Object ... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 3173: {
                    // Reads the host's request field. The branch produces no result beyond
                    // returning null.
                    app.core.FontRequestHelper request = host.request;
                    return (java.lang.Object) null;
                }
                default: {
                    return null;
                }
            }
        }
    }

    public java.lang.Object dispatch(int id, java.lang.Object ... args) {
        return performTask(id, args);
    }

    @java.lang.Override
    public void run() {
        // The return value of performTask is discarded, so run has no output apart from any effect
        // of the branch reached.
        performTask(141305);
    }
}
