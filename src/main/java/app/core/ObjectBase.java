package app.core;

/**
 * Base of the measurement components that the controller makes and starts one by one (AppLogger,
 * BundleFormatter, TaskExecutor, ComponentBase, EventValidator, ConnectionHelper). Like ActionBase,
 * each counts itself on the controller when made; the start (11) runs once and, unless the
 * component's own start (13) says otherwise, counts the component as started on the controller
 * (its case 8); 14 tells whether it has started, and 10 fails when it has not.
 */
public abstract class ObjectBase extends ApiContextWrapper {
    public boolean initialized;

    public ObjectBase(MainController controller) {
        super(controller);
        controller.retryCount = IntMath2.add(controller.retryCount, 1);
    }

    private Object handle(int selector, Object... args) {
        int reduced = selector % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
            case 10:
                if (!this.initialized) {
                    throw new IllegalStateException();
                }
                return null;
            case 11:
                if (this.initialized) {
                    throw new IllegalStateException();
                }
                if (!((Boolean) dispatch(13)).booleanValue()) {
                    this.source.dispatch(8);
                    this.initialized = true;
                }
                return null;
            case 14:
                return this.initialized;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
