/*
 * Read-only ListIterator over a WrappedList's source list, starting at a given index. Navigation
 * calls pass through to the underlying iterator, while add, set and remove throw
 * UnsupportedOperationException. Every interface method enters the private switch with a fixed
 * code. A separate static helper reports a ViewGroup's nested scroll axes across platform
 * versions.
 */
package app.core;

import android.os.Build;
import android.view.ViewGroup;

import java.util.ListIterator;

@KeepMarker4
public final class StringListIterator implements ListIterator
{
    @KeepMarker4
    public ListIterator<String> iterator;

    private final WrappedList owner;
    private final int startIndex;

    public StringListIterator(WrappedList owner, int startIndex)
    {
        this.owner = owner;
        this.startIndex = startIndex;

        // The underlying iterator is created once, here. startIndex must lie in 0..size of the
        // source list, or listIterator throws IndexOutOfBoundsException.
        this.iterator = this.owner.source
                .listIterator(this.startIndex);
    }

    // Public Methods
    public static Object dispatchNestedAxes(int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                final ViewGroup viewGroup = (ViewGroup) array[0];
                // From API 21, ViewGroup answers getNestedScrollAxes itself. Before that, only
                // groups implementing NestedScrollHost can answer, and any other group reports 0,
                // meaning no axis.
                if (Build.VERSION.SDK_INT >= 21) {
                    return viewGroup.getNestedScrollAxes();
                }
                if (viewGroup instanceof NestedScrollHost) {
                    return ((NestedScrollHost)viewGroup).getNestedScrollAxes();
                }
                return 0;
            }
        }
    }

    private Object dispatchIterator(int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 1359: {
                final String element = (String) array[0];
                // Mutation is rejected: the element is read, but the source list is never changed.
                throw new UnsupportedOperationException();
            }
            case 3224: {
                final String element = (String) array[0];
                throw new UnsupportedOperationException();
            }
            case 3115: {
                throw new UnsupportedOperationException();
            }
            case 2608: {
                // Results come straight from the underlying iterator, so moving past either end
                // throws NoSuchElementException as usual.
                return (String) this.iterator.next();
            }
            case 2610: {
                return this.iterator.nextIndex();
            }
            case 2168: {
                return this.iterator.hasNext();
            }
            case 2978: {
                return (String) this.iterator.previous();
            }
            case 2979: {
                return this.iterator.previousIndex();
            }
            case 2169: {
                return this.iterator.hasPrevious();
            }
        }
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchIterator(n, array);
    }

    // Override Methods
    @Override
    public final void add( final Object o )
    {
        // The element is wrapped into the argument array that the mutation cases read as array[0].
        this.dispatchIterator(319830, new Object[] { o });
    }

    @Override
    public final boolean hasNext()
    {
        // The Boolean returned by the switch is unboxed here; hasPrevious follows the same
        // pattern.
        return (boolean) this.dispatchIterator(63560, new Object[] {});
    }

    @Override
    public final boolean hasPrevious()
    {
        return (boolean) this.dispatchIterator(270759, new Object[] {});
    }

    @Override
    public final Object next()
    {
        return this.dispatchIterator(94696, new Object[] {});
    }

    @Override
    public final int nextIndex()
    {
        return (int) this.dispatchIterator(133068, new Object[] {});
    }

    @Override
    public final Object previous()
    {
        return this.dispatchIterator(72044, new Object[] {});
    }

    @Override
    public final int previousIndex()
    {
        return (int) this.dispatchIterator(325287, new Object[] {});
    }

    @Override
    public final void remove()
    {
        this.dispatchIterator(359956, new Object[] {});
    }

    @Override
    public final void set(Object o)
    {
        this.dispatchIterator(294836, new Object[] {o});
    }
}
