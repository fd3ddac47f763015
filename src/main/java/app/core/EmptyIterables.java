/*
 * Keeps one shared empty iterator and one shared empty iterable. dispatchEmpty picks one of them
 * by reduced code and returns null for any other code. empty() returns what dispatchEmpty yields
 * for its fixed code, with an unchecked cast to Iterable.
 */
package app.core;

import java.util.Iterator;

@Keep2
public class EmptyIterables {
    @Keep2
    public static final Iterator<Object> emptyIterator = new EmptyIterator2();

    public static Object dispatchEmpty(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                result = emptyIterator;
                break;
            case 3:
                result = emptyIterable;
                break;
            default:
                return null;
        }
        return result;
    }

    @Keep2
    public static final Iterable<Object> emptyIterable = new ObjectIterable();

    @Keep2
    public static <T> Iterable<T> empty() {
        return (Iterable<T>) dispatchEmpty(61395);
    }
}
