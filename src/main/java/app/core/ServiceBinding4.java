/*
 * Delivers results, as a Runnable, to a caller named by a package, through a service's binder
 * registry. run hands a fixed opcode to bindAndCheck. That method looks up the record for the
 * connection's binder, builds a ParcelableResultSender and dispatches it while the registry's
 * current record is set, then throws if the task's check returns false. A static helper does small
 * int and double arithmetic chosen by opcode.
 */
package app.core;

import android.os.IBinder;

@KeepMarker4
public class ServiceBinding4 implements Runnable {
    public final MediaServiceBridge manager;
    public final RemoteInterface2 connection;
    public final String packageName;
    public final ResultReceiverWrapper callback;

    public ServiceBinding4(
            MediaServiceBridge mediaSessionServiceWrapper,
            RemoteInterface2 mediaSessionRecord,
            String packageName,
            ResultReceiverWrapper iMediaBrowserCallbacks) {
        this.manager = mediaSessionServiceWrapper;
        this.connection = mediaSessionRecord;
        this.packageName = packageName;
        this.callback = iMediaBrowserCallbacks;
    }

    private Object bindAndCheck(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                IBinder asBinder = connection.asBinder();
                // When the binder has no record, only a message built from the package name is
                // produced; nothing is delivered and nothing is thrown.
                ServiceRecord record = manager.connection.recordsByBinder.get(asBinder);
                if (record == null) {
                    String message = TextUnmasker.unmask("",
                            (short) KeyCombiner.combine(KeySalt.current(), -16099)) + packageName;
                    TextRestorer.restore("", (short) KeyBlender.blend(KeySalt.current(), -12825));
                } else {
                    BinderRegistry registry = manager.connection;
                    String name = packageName;
                    ResultReceiverWrapper receiver = callback;
                    DeliveryTask task = new ParcelableResultSender(registry, name, receiver);
                    // The record is only current while the task is dispatched.
                    registry.currentRecord = record;
                    registry.invoke(49895, name, task);
                    registry.currentRecord = null;
                    // A false result from the task after dispatch raises IllegalStateException,
                    // with the package name at the end of its message.
                    if (!((Boolean) task.invoke(310800)).booleanValue()) {
                        int seed = KeySeed.current();
                        throw new IllegalStateException(PairUnscrambler.unscramble("",
                                (short) ((seed | 0x71c0) & (~seed | ~29120)), (short) (KeySeed.current() ^ 0x698c))
                                + name);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static Object arithmetic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int intValue = ((Integer) args[0]).intValue();
                return Double.valueOf(((Double) DoubleOps.compute(253270, ((Double) args[1]).doubleValue(), intValue)).doubleValue());
            }
            case 3: {
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // When the flag is true the result is the plain difference, which Java wraps on
                // overflow; otherwise the two ints go through AddOp.add.
                if (((Boolean) args[2]).booleanValue()) {
                    return intValue - intValue2;
                }
                return AddOp.add(intValue, intValue2);
            }
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return bindAndCheck(opcode, args);
    }

    @Override
    public void run() {
        bindAndCheck(275600, new Object[0]);
    }
}
