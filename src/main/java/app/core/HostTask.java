/*
 * Task tied to a ConnectionHelper2; its one dispatcher branch forwards a call to the host owner's
 * handler.
 */
package app.core;

public final class HostTask extends ConverterHolder {
    public final ConnectionHelper2 host;

    public HostTask(ConnectionHelper2 host, Connectable connectable) {
        super(connectable);
        this.host = host;
    }

    private Object dispatchCore(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Wrapping null in an array makes the handler get one null argument instead of a
                // null argument array.
                this.host.owner.handler.dispatch(162357, new Object[]{null});
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchCore(id, args);
    }
}
