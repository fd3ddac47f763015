/*
 * Stores a name and, through dispatch, writes it to a BufferedOutput2 using OutputHelper. The
 * static create builds a new SessionConfig4, dispatches it with 0L and returns the DispatchValue7
 * it yields.
 */
package app.core;

@KeepMarker4
public class NamedPeer
implements Dispatcher101 {
    public final String name;

    public static Object create(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                return (DispatchValue7) new SessionConfig4().dispatch(61396, 0L);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.invoke(code, args);
    }

    public NamedPeer(String name) {
        this.name = name;
    }

    /**
     * A code whose remainder selects no case returns null without writing anything.
     */
    private Object invoke(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3567: {
                OutputHelper.dispatch(30716, (BufferedOutput2) args[0], this.name);
                return null;
            }
        }
        return null;
    }
}
