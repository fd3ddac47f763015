/*
 * Wraps a Holder4 delegate and answers get by passing the delegate to Unwrapper.unwrap through the
 * selector dispatch in unwrapDelegate.
 */
package app.core;

@KeepMarker4
public final class DelegateWrapper<T> implements Holder4 {

    @KeepMarker4
    public final Holder4<T> delegate;

    @KeepMarker4
    public DelegateWrapper(Holder4<T> delegate) {
        this.delegate = delegate;
    }

    private Object unwrapDelegate(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870:
                return Unwrapper.unwrap(this.delegate);
            default:
                return null;
        }
    }


    public Object invoke(int selector, Object... args) {
        return unwrapDelegate(selector, args);
    }

    @Override
    public Object get() {
        // get returns null if the fixed selector does not land on case 1870.
        return unwrapDelegate(178372);
    }
}
