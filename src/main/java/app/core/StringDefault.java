/*
 * Implements a one-argument function that maps any IndexedItem to an empty string. It is shared
 * through INSTANCE, and any other dispatch key is handed to LambdaBase.
 */
package app.core;

/**
 * Default implementation: returns an empty string.
 */
@KeepMarker4
public final class StringDefault extends LambdaBase<String>
        implements Dispatchable16<IndexedItem, String> {
    public static final StringDefault INSTANCE = new StringDefault();

    public StringDefault() {
        super(1);
    }

    private Object dispatchItem(int i, Object... os) {
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1298: {
                IndexedItem item = (IndexedItem) os[0];
                // The item is cast but not read, so the result is "" for every item, including
                // null.
                return "";
            }
            default:
                // The already reduced key is passed to the superclass, not the original key.
                return super.dispatch(key, os);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchItem(i, os);
    }
}
