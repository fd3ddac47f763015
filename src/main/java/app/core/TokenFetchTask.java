/*
 * A Runnable that asks the host's remote service for a string, stores the answer in a shared
 * AtomicReference, and wakes a thread waiting on that reference. While holding the reference's
 * monitor, it passes a non-null answer to two components fetched from the host and then calls
 * ServiceConnector6.onStopTask. If the service is missing or a RemoteException occurs, the host's
 * error logger is used instead. newSet is a separate static helper that can return a new
 * LinkedHashSet.
 */
package app.core;

import android.os.RemoteException;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class TokenFetchTask implements Runnable {
    public final ServiceConnector6 host;
    /**
     * Shared with the waiting side, this reference is both the result holder and the monitor that
     * run notifies.
     */
    public final AtomicReference result;
    public final RecordInfo callback;

    public TokenFetchTask(ServiceConnector6 host, AtomicReference result, RecordInfo callback) {
        this.host = host;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All work happens inside dispatch; exceptions thrown there leave run unchanged through
        // sneakyThrow.
        dispatch(148979);
    }

    public static Object newSet(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns a new insertion-ordered set on each call.
                return new LinkedHashSet<>();
            default:
                return null;
        }
    }

    private Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0x4f9f5f50 ^ KeyState.key())) {
                case 3173:
                    // Holding result's monitor is what allows the notify in finally, and a thread
                    // waiting on result resumes only after this block exits.
                    synchronized (this.result) {
                        try {
                            RemoteService service = this.host.service;
                            if (service != null) {
                                // The remote answer is stored even when it is null; only a
                                // non-null answer is passed on below.
                                this.result.set((String) service.invoke(139475, this.callback));
                                String appInstanceIdStr = (String) this.result.get();
                                if (appInstanceIdStr != null) {
                                    ((AppMeasurementImpl) this.host.dispatch(138140)).invoke(38374, appInstanceIdStr);
                                    ((ComponentBase) this.host.dispatch(172706)).idCache.dispatch(276266, appInstanceIdStr);
                                }
                                // This runs only after a remote call that did not throw, not on
                                // the null-service or RemoteException paths.
                                ServiceConnector6.onStopTask(this.host);
                            } else {
                                // When no service is bound, an error message is built and logged,
                                // and result keeps whatever value it already held.
                                CallHolder errorLogger = ((AppLogger) this.host.dispatch(203720)).errorLogger;
                                short nextInt = (short) IntMixer.mix(SeedProvider.nextInt(), -21169);
                                int nextInt2 = SeedProvider.nextInt();
                                errorLogger.invoke(333820, ContentChangeObserver.decode("", nextInt,
                                        (short) ((nextInt2 | 0xffffbf62) & (~nextInt2 | ~-16542))));
                            }
                        } catch (Exception e) {
                            // Only a RemoteException is logged here; any other exception is
                            // rethrown, and the finally block still notifies first.
                            if (!(e instanceof RemoteException)) {
                                throw e;
                            }
                            CallHolder errorLogger = ((AppLogger) this.host.dispatch(211394)).errorLogger;
                            short key = (short) ViewStyle.mix(KeyState.key(), 20782);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int base = codec.toIndex(ch);
                                codes[index] = codec.fromIndex(IntCombiner.combine(
                                        IntCombiner.combine(IntAdder.add(IntCombiner.combine(key, key), key), index), base));
                                // adds one to index without the '+' operator
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            // The message is built one character at a time with CharCodec and
                            // logged together with the exception.
                            String message = new String(codes, 0, index);
                            errorLogger.invoke(272429, message, e);
                        } finally {
                            // This runs on every path, including rethrown exceptions, so a thread
                            // waiting on result is always woken.
                            this.result.notify();
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether it is checked or not.
            throw sneakyThrow(thrown);
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
