/*
 * A Runnable that carries an AsyncTypefaceNotifier and an index. When run, it forwards the index
 * to the notifier's dispatch with a fixed id. Both fields are final and are set only by the
 * constructor.
 */
package app.core;

@app.core.KeepMarker4()
public class DispatchRunnable implements java.lang.Runnable {

    public final AsyncTypefaceNotifier target;

    public final int index;

    public DispatchRunnable(final AsyncTypefaceNotifier target, final int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * The matching branch calls target.dispatch(30699, index) and ignores its result. Every other
     * selector does nothing.
     */
    private java.lang.Object dispatchIndex(int id, java.lang.Object... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 3173: {
                    target.dispatch(30699, index);
                    return null;
                }
                default: {
                    return null;
                }
            }
        }
    }

    public java.lang.Object dispatch(int id, java.lang.Object... args) {
        return dispatchIndex(id, args);
    }

    @java.lang.Override
    public void run() {
        // Called on whatever thread runs this Runnable, so target.dispatch executes on that
        // thread.
        dispatchIndex(91424);
    }
}
