/*
 * Adapter factory that returns a new SqlTimeAdapter only when the requested type's raw class is
 * java.sql.Time, and returns null for every other type.
 */
package app.core;

import java.sql.Time;

@KeepMarker4
public class TimeAdapterFactory implements Dispatchable17 {
    private Object dispatchFactory(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 3806: {
                final AdapterContext context = (AdapterContext) array[0];
                // The check is exact class identity, so subclasses of Time get no adapter.
                if (((TypeToken2)array[1]).rawClass == Time.class) {
                    return new SqlTimeAdapter();
                }
                return null;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchFactory(n, array);
    }
}
