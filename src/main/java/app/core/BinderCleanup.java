/*
 * Runnable holding a ServiceRecord; run goes through an integer-keyed dispatcher that drops the
 * record's config binder from its host's collection. A static helper finds the first short in an
 * array that a predicate accepts.
 */
package app.core;

/**
 * Removes a binder from its host's binder set when run.
 */
@KeepMarker4
public class BinderCleanup implements Runnable {
    public final ServiceRecord state;

    public BinderCleanup(ServiceRecord s) {
        this.state = s;
    }

    /**
     * Returns the first value of args[0] that the predicate in args[1] accepts, boxed, or null
     * when the array is empty or nothing matches.
     */
    public static Object findShort(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                short[] values = (short[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                for (short value : values) {
                    if ((Boolean) predicate.dispatch(185474, value)) {
                        return value;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

  private Object dispatchCore(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                ServiceRecord record = this.state;
                // The binder is looked up by config.asBinder(), so removal only hits if that call
                // returns the same binder that was stored.
                record.host.binders.remove(record.config.asBinder());
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object ... args) {
        return this.dispatchCore(id, args);
    }


    @Override
    public void run() {
        this.dispatchCore(294785);
    }
}
