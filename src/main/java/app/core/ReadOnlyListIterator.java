/*
 * Read-only list iterator. Its dispatcher throws UnsupportedOperationException in two cases and
 * hands every other reduced opcode to the parent iterator. The final add and set methods route
 * their element through that dispatcher.
 */
package app.core;

import java.util.ListIterator;

@KeepMarker4
public abstract class ReadOnlyListIterator<E> extends ReadOnlyIterator4<E> implements ListIterator<E> {

    protected ReadOnlyListIterator() {
    }

    private Object dispatchInternal(int i, Object... objArr) {
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1359: {
                Object e = objArr[0];
                throw new UnsupportedOperationException();
            }
            case 3224: {
                Object e2 = objArr[0];
                throw new UnsupportedOperationException();
            }
            default:
                // The parent receives the already reduced opcode, not the original value.
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    @Deprecated
    @KeepMarker4
    public final void add(E e) {
        dispatchInternal(227742, e);
    }

    @Override
    @Deprecated
    @KeepMarker4
    public final void set(E e) {
        dispatchInternal(340880, e);
    }
}
