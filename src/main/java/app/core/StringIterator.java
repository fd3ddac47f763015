/*
 * Iterator over the source list view's underlying collection, with hasNext and next forwarded
 * through dispatchCall to a delegate iterator, and remove throwing UnsupportedOperationException
 * in its branch. A static helper reads shared ScaleState values and may write CosineCache.
 */
package app.core;

import java.util.Iterator;

@KeepMarker4
public class StringIterator implements Iterator {
    public final ReadOnlyListView source;
    @KeepMarker4
    public Iterator<String> delegate;

    private Object dispatchCall(int selector, Object... objArr) {
        Object obj = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2168:
                // These branches only forward to the delegate; which one runs depends on the
                // selector reduced against KeyState.key().
                obj = Boolean.valueOf(delegate.hasNext());
                break;
            case 2608:
                obj = (String) delegate.next();
                break;
            case 3115:
                throw new UnsupportedOperationException();
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    // Stores a scaled cosine of the shared value when that cosine falls below -1.
    public static void applyCosineScale(float scale) {
        float current = ScaleState.value;
        if (Math.cos(current) < -1.0 && Math.min(ScaleState.value, ScaleState.value) == 0.0F) {
            CosineCache.scaled = new Float(Math.cos(current) * 10.0).intValue();
            PhaseMath.wrapPhase(current);
        }
    }

    public StringIterator(ReadOnlyListView look) {
        this.source = look;
        // The delegate is taken once from source.source here, so iteration follows that
        // collection's own iterator.
        this.delegate = this.source.source.iterator();
    }

    @Override
    public boolean hasNext() {
        return ((Boolean) dispatchCall(144137, new Object[0])).booleanValue();
    }

    @Override
    public Object next() {
        return (Object) dispatchCall(144577, new Object[0]);
    }

    @Override
    public void remove() {
        dispatchCall(110551, new Object[0]);
    }
}
