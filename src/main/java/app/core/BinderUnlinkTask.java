/*
 * Runnable that, when run, removes the record held for its binder from the owner's connection
 * records and unlinks that record's death notification. byteAt is a separate static helper that
 * reads a byte, using a fallback when the index is outside its bound.
 */
package app.core;

@KeepMarker4
public class BinderUnlinkTask implements Runnable {
    public final RemoteInterface2 binder;

    public final MediaServiceBridge owner;

    public BinderUnlinkTask(final MediaServiceBridge bridge, final RemoteInterface2 binder) {
        this.owner = bridge;
        this.binder = binder;
    }

    private Object unregister(final int opcode, final Object... args) {
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The map is keyed by the IBinder from asBinder(), not by the interface object. If
                // nothing is registered, nothing is unlinked.
                final ServiceRecord record = owner.connection.records.remove(this.binder.asBinder());
                if(record != null) {
                    // The record itself is the recipient being unlinked. Flag 0 is the only value
                    // this API accepts.
                    record.config.asBinder().unlinkToDeath(record, 0);
                }
                break;
            }
        }
        return null;
    }

    public static Object byteAt(final int opcode, final Object... args) {
        switch(opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                final byte[] bytes = (byte[])args[0];
                final int i = (int)args[1];
                final Dispatchable16 fallback = (Dispatchable16) args[2];
                // Indexes from 0 up to the bound are read from the array. Any other index asks the
                // fallback and narrows its Number to a byte.
                return ((i >= 0 && i <= (int)ArrayOps3.invoke(376056, new Object[]{bytes})) ? bytes[i] : ((Number) fallback.dispatch(58853, i)).byteValue());
            }

        }
        return null;
    }


    @Override
    public void run() {
        this.unregister(160490);
    }

    public Object dispatch(final int opCode, final Object... args) {
        return this.unregister(opCode, args);
    }
}
