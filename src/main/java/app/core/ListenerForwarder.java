/*
 * Forwards three selector cases to a wrapped SdkGate. Each case first notifies the gate's optional
 * callback and then invokes the gate itself with a case-specific code; other selectors do nothing.
 */
package app.core;

@KeepMarker4
public class ListenerForwarder implements Dispatcher14 {

    public final SdkGate delegate;

    public ListenerForwarder(SdkGate delegate) {
        this.delegate = delegate;
    }

    // the bits of either value
    public static int unionBits(int a, int b) {
        return a | b;
    }

    /**
     * Gives the same result as unionBits. Xor keeps the bits set in exactly one value, and xoring
     * in the shared bits puts them back: for 5 and 3, 6 ^ 1 gives 7.
     */
    public static int or (int a, int b) {
        return (a ^ b) ^ (a & b);
    }

    @Override
    public Object dispatch(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 444:
                // The callback may be absent, so it is checked for null before each notification.
                if (delegate.callback != null) {
                    delegate.callback.execute(284382);
                }
                delegate.execute(310799);
                break;
            case 922:
                if (delegate.callback != null) {
                    delegate.callback.execute(69988);
                }
                delegate.execute(191851);
                break;
            case 3604:
                if (delegate.callback != null) {
                    delegate.callback.execute(183943);
                }
                delegate.execute(99765);
                break;
        }
        return null;
    }
}
