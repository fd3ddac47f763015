/*
 * Gives subclasses a toString built on dispatch. toString passes op 3460 into the same reducer,
 * and that case returns the runtime class's simple name, so a subclass prints its own name rather
 * than NamedBase.
 */
package app.core;

@KeepMarker4
public abstract class NamedBase {
    private Object describeSimpleName(int op, Object... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3460:
                return getClass().getSimpleName();
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return describeSimpleName(op, args);
    }

    @Override
    public String toString() {
        return (String) describeSimpleName(3460, new Object[0]);
    }
}
