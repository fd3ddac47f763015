package app.core;

import android.os.RemoteException;

/**
 * Hands a listener record to a connector's bound remote service when run. The connector's service
 * field is read at run time, not at construction. If no service is bound, an info message goes to
 * the connector's logger and nothing else happens. If a service is bound, the listener is passed
 * to it; a RemoteException is logged together with the exception. After that attempt, whether it
 * worked or failed, ServiceConnector6.onStopTask is called on the connector.
 */
public final class RemoteCallRunnable implements Runnable {
    public final ServiceConnector6 connection;
    public final RecordInfo listener;

    public RemoteCallRunnable(ServiceConnector6 connection, RecordInfo listener) {
        this.connection = connection;
        this.listener = listener;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    // The service is read once into a local, so the null check and the call below
                    // use the same reference.
                    RemoteCallback service = connection.service;
                    if (service == null) {
                        CallHolder channel = ((AppLogger) connection.dispatch(123143)).infoLogger;
                        short base = (short) XorOps.xor(KeySeed.value(), 5486);
                        int seed = KeySeed.value();
                        short offset = (short) (~20663 & seed | ~seed & 0x50b7);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.toOrdinal(ch);
                            int sum = base;
                            int carry = index;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[index] = category.fromOrdinal(value - sum - offset);
                            index = (index & 1) + (index | 1);
                        }
                        channel.invoke(195688, new String(codes, 0, index));
                    } else {
                        try {
                            // lets the compiler accept the RemoteException catch below
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // Only a RemoteException is caught here. Any other exception skips the
                            // onStopTask call below and leaves run.
                            service.dispatch(380857, this.listener);
                        } catch (RemoteException e) {
                            CallHolder channel = ((AppLogger) connection.dispatch(123143)).infoLogger;
                            short base = (short) MixOps.mix(KeySalt.value(), -31272);
                            int salt = KeySalt.value();
                            channel.invoke(245570,
                                    PairedKeyDecoder.decode("",
                                    base, (short) (~-4671 & salt | ~salt & ~0x123e)), e);
                        }
                        // This runs after both a finished call and a caught RemoteException. It
                        // does not run when no service was bound.
                        ServiceConnector6.onStopTask(connection);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final void run() {
        handle(248741);
    }
}
