/*
 * Iterator over exactly one element. hasNext is true until next has run once. next marks the
 * iterator exhausted and then returns the result of a second internal dispatch call.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

@Keep2
public abstract class ExhaustibleIterator<T> implements Iterator<T> {
    public boolean exhausted;

    private ExhaustibleIterator() {
    }

    public ExhaustibleIterator(ListSorter2 sorter) {
        this();
    }

    private Object dispatchInternal(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2168:
                // XOR with true negates the flag, so hasNext is true only before the first next.
                result = BooleanOps.xor(this.exhausted, true);
                break;
            case 2608:
                // A second call to next throws NoSuchElementException, as Iterator requires.
                if (this.exhausted) {
                    throw new NoSuchElementException();
                }
                // Sets the flag before fetching, so the iterator stays exhausted even if fetching
                // throws.
                this.exhausted = true;
                // The first call's result is ignored; the second supplies the element.
                dispatch(57556);
                result = dispatch(237896);
                break;
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatchInternal(374357);
    }

    @Override
    @Keep2
    public final T next() {
        return (T) dispatchInternal(102370);
    }
}
