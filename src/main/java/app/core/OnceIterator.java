/*
 * Iterator over exactly one value. hasNext reports whether the value is still available, next
 * returns it once and clears the flag, and remove always throws. The three Iterator methods go
 * through one selector switch that dispatch also exposes. A static helper turns a reflective Type
 * into a readable name.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.NoSuchElementException;

@Keep2
public final class OnceIterator<T> implements Iterator<T>, DisplayConfig {
    @Keep2
    public final T value;
    /**
     * Starts true and becomes false after the first successful next; nothing sets it back.
     */
    public boolean available;

    @Keep2
    public OnceIterator(final T value) {
        this.value = value;
        this.available = true;
    }

    private Object iterate(int arg, Object... args) {
        Object result;
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 2168:
                result = available;
                break;
            case 2608:
                // The single value can be handed out only once.
                if (!available) {
                    throw new NoSuchElementException();
                }
                available = false;
                result = value;
                break;
            case 3115:
                // Thrown whatever the state, even before next has been called.
                throw new UnsupportedOperationException();
            default:
                return null;
        }
        return result;
    }

    public static Object typeName(int arg, Object... args) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Type type = (Type) args[0];
                // A Class gives its binary name, for example java.lang.String; other Type kinds,
                // such as parameterized types, fall back to toString.
                return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
            }
            default:
                return null;
        }
    }

    public Object dispatch(int arg, Object... args) {
        return iterate(arg, args);
    }

    @Override
    public boolean hasNext() {
        return (boolean) iterate(9842);
    }

    @Override
    @Keep2
    public T next() {
        return (T) iterate(286546);
    }

    @Override
    public void remove() {
        iterate(160432);
    }
}
