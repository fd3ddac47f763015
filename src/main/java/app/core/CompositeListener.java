/*
 * Fans calls out to a set of listeners. The private dispatch adds, removes, clears or tests the
 * set, and relays two- or three-int events by calling each member's dispatch with a fixed
 * selector. Its selector is first reduced modulo a value derived from KeyState.key(). The
 * listeners sit in a HashSet, so a listener added twice is held once and the relay order is not
 * defined. invoke is the public entry to the private dispatch, while dispatchStatic reads one
 * element from an array.
 */
package app.core;

import java.util.HashSet;

public final class CompositeListener implements Listener, ListenerHost {
    /**
     * Public and mutable; if a listener changes this set while a relay loop is iterating it, the
     * HashSet iterator can throw ConcurrentModificationException.
     */
    @Retained
    public HashSet<Listener> listeners = new HashSet<>();

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Returns args[0][args[1]]; an index outside the array throws
                // ArrayIndexOutOfBoundsException.
                return ((Object[]) args[0])[((Integer) args[1]).intValue()];
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args) {
        Boolean result = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                listeners.clear();
                break;
            case 2:
                // Only this case returns a value: true when at least one listener is registered.
                // Every other case returns null.
                result = !listeners.isEmpty();
                break;
            // Relays with no event arguments; the case 487, 1690, 2892 and 3334 relays pass the
            // caller's ints on unchanged.
            case 226:
                for (Listener listener : listeners) {
                    listener.dispatch(230446);
                }
                break;
            case 487:
                {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    for (Listener listener : listeners) {
                        listener.dispatch(307447, first, second);
                    }
                    break;
                }
            case 803:
                {
                    Listener listener = (Listener) args[0];
                    // Adding an equal listener again leaves the set unchanged.
                    listeners.add(listener);
                    break;
                }
            case 969:
                {
                    Listener listener = (Listener) args[0];
                    // Removing an absent listener has no effect.
                    listeners.remove(listener);
                    break;
                }
            case 1690:
                {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    int third = (Integer) args[2];
                    for (Listener listener : listeners) {
                        listener.dispatch(170518, first, second, third);
                    }
                    break;
                }
            case 2892:
                {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    for (Listener listener : listeners) {
                        listener.dispatch(202416, first, second);
                    }
                    break;
                }
            case 3334:
                {
                    int first = (Integer) args[0];
                    int second = (Integer) args[1];
                    for (Listener listener : listeners) {
                        listener.dispatch(64726, first, second);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
