package app.core;

/** Posted by a {@link TouchForwarder} on touch down: once the long-press timeout has passed, it
 * runs the forwarder's long press (entry 4), which starts forwarding to the popup. */
@Keep2
public class ParentTouchGuard implements Runnable {
    public final TouchForwarder forwarder;

    public ParentTouchGuard(TouchForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public void run() {
        forwarder.dispatch(4);
    }
}
