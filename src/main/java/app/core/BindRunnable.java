/*
 * Runs one bind step against a ServiceConnector6: run passes a fixed code to connect, whose case
 * 3173 does the work. When the connector's endpoint is null, a message is built character by
 * character and handed to the connector's error logger. Otherwise the callback goes to the
 * endpoint, two further dispatches on the connector follow, and its stop task runs. A
 * RemoteException thrown anywhere in that sequence is logged together with the exception.
 */
package app.core;

import android.os.RemoteException;

public final class BindRunnable implements Runnable {
    public final ServiceConnector6 service;
    public final RecordInfo callback;

    public BindRunnable(final ServiceConnector6 service, final RecordInfo callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.connect(329318);
    }

    private Object connect(final int code, final Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                final RemoteEndpoint remoteCallback;
                // The field is read once into a local, so the null check and the later calls all
                // use the same endpoint reference.
                remoteCallback = this.service.service;
                if (remoteCallback == null) {
                    final CallHolder errorLogger = ((AppLogger) this.service.dispatch(150002)).errorLogger;
                    final short seed = (short) SeedMath.xor(RandomSeeds.nextSeed(), 17046);
                    final int nextSeed = RandomSeeds.nextSeed();
                    // The expression (x | c) & (~x | ~c) equals x ^ c, so mask is nextSeed XOR
                    // 0x64ea, cut to a short.
                    final short mask = (short) ((nextSeed | 0x64ea) & (~nextSeed | ~25834));
                    final int[] codes = new int["".length()];
                    final CharCursor cursor = new CharCursor("");
                    int length = 0;
                    // Decodes the message one character at a time.
                    while (cursor.hasNext()) {
                        final int ch = cursor.next();
                        final CharCodec codec = CharCodec.of(ch);
                        // Each result is stored at index length, which counts the characters read
                        // so far, so codes must be at least as long as the string the cursor
                        // reads; both are built from the same string.
                        codes[length] = codec.fromInt(codec.toInt(ch) - KeyStream.at(seed, length) - mask);
                        // Adds one to length by carry propagation.
                        int carry = 1;
                        // Example with length 3 and carry 1: sum 2 and carry 2, then sum 0 and
                        // carry 4, then sum 4 and carry 0, so length becomes 4.
                        while (carry != 0) {
                            final int sum = length ^ carry;
                            carry = (length & carry) << 1;
                            length = sum;
                        }
                    }
                    // Only the first length entries of codes form the logged message.
                    errorLogger.invoke(333820, new String(codes, 0, length));
                } else {
                    try {
                        // Lets the compiler accept the RemoteException handler below.
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The steps run in order; if one throws RemoteException, the steps after
                        // it, including onStopTask, are skipped and only the log call in the
                        // handler runs.
                        remoteCallback.dispatch(269653, this.callback);
                        ((Boolean) ((PersistentStore) this.service.dispatch(3849)).dispatch(314640)).booleanValue();
                        this.service.dispatch(118951, remoteCallback, null, this.callback);
                        ServiceConnector6.onStopTask(this.service);
                    } catch (final RemoteException e) {
                        ((AppLogger) this.service.dispatch(222905)).errorLogger.invoke(130460, ClearFieldTask.decodeString("", (short) SeedMath.xor(KeyState.key(), 13625), (short) SeedMath.xor(KeyState.key(), 22617)), (Object) e);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(final int code, final Object ... args) {
        return this.connect(code, args);
    }
}
