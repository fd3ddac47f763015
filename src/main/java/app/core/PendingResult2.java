/*
 * Tracks one asynchronous result for a client that is held by weak reference. The result goes
 * either to a listener or, through a result callback, to a chained PendingResult2 created for the
 * transformed result. Setting a listener or a callback reports to StateGuard whether either is
 * already set, stores it and runs notifyResultReady. A delivered result whose status check returns
 * true goes to the callback on a background executor, or else to the listener. Otherwise its
 * status is recorded and the result is logged. Listener, callback and status changes happen while
 * holding lock; handleStatusUpdate holds the shared static steps.
 */
package app.core;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;

import javax.annotation.concurrent.GuardedBy;

@Keep2
public final class PendingResult2<R extends Dispatchable94> extends ResultBase<R> implements Actionable<R> {
    /**
     * When non-null, the callback takes precedence over listener in both the status branch and the
     * result branch.
     */
    @Keep2
    public DispatchFactory<? super R, ? extends Dispatchable94> resultCallback = null;
    @Keep2
    public PendingResult2<? extends Dispatchable94> chained = null;
    /**
     * Volatile, so branch 8, which reads it without the lock, sees writes made under the lock on
     * other threads.
     */
    @Keep2
    public volatile AbstractHandler<? super R> listener = null;
    /**
     * Asked to handle this pending result during a readiness pass when no status is stored.
     */
    @Keep2
    public ResultHolder4<R> collector = null;
    public final Object lock = new Object();
    /**
     * Last recorded status; a readiness pass replays it instead of asking the collector.
     */
    public BitMatrix2 status = null;
    /**
     * Makes the readiness pass dispatch this result to the client only once.
     */
    public boolean notified = false;
    @Keep2
    public final WeakReference<ClientRegistry> clientRef;
    @Keep2
    public final MessageHandler4 handler;

    /**
     * clientRef goes through TimedRecord3.requireNonNull with a generated message. The handler is
     * then bound to the client's looper if the client is still reachable, or to the main looper
     * otherwise.
     */
    @Keep2
    public PendingResult2(WeakReference<ClientRegistry> clientRef) {
        short key = (short) (RandomSource3.nextInt() ^ 0xffff94b2);
        int seed = RandomSource3.nextInt();
        short offset = (short) (~-31705 & seed | ~seed & ~0x7bd8);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            int sum = AddOps.add(key, index);
            // adds code to sum by carry propagation
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[index] = codec.fromCode(AddOps.add(sum, offset));
            index = SumOps.add(index, 1);
        }
        TimedRecord3.requireNonNull(345336, clientRef, new String(chars, 0, index));
        this.clientRef = clientRef;
        ClientRegistry client = clientRef.get();
        this.handler = new MessageHandler4(this, client != null ? (Looper) client.dispatch(103615) : Looper.getMainLooper());
    }

    @Keep2
    @GuardedBy("mSyncToken")
    public static final void notifyResultReady(PendingResult2 result) {
        handleStatusUpdate(356847, result);
    }

    @Keep2
    @GuardedBy("mSyncToken")
    private final boolean hasListener() {
        return (Boolean) this.dispatchPending(306968);
    }

    private Object dispatchPending(int selector, Object... args) {
        Object result = null;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            // Sets the listener. Under the lock it reports to StateGuard whether a listener is
            // absent and whether a callback is absent, each with its own generated message, then
            // stores the listener and runs a readiness pass.
            case 1: {
                AbstractHandler handlerArg = (AbstractHandler) args[0];
                synchronized (this.lock) {
                    AbstractHandler<? super R> current = this.listener;
                    boolean noCallback = true;
                    boolean noListener = current == null;
                    int seed = RandomSource3.nextInt();
                    short key = (short) ((seed | 0xffff9e9b) & (~seed | ~-24933));
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int doubled = key + key;
                        // (doubled & key) + (doubled | key) equals doubled + key, three times the
                        // key; for example, key 4 gives doubled 8, and 0 + 12 = 12.
                        chars[index] = codec.fromCode(code - MixOps.combine((doubled & key) + (doubled | key), index));
                        index = AddOps.add(index, 1);
                    }
                    String message = new String(chars, 0, index);
                    StateGuard.invoke(226385, noListener, message);
                    if (this.resultCallback != null) {
                        noCallback = false;
                    }
                    short key2 = (short) (RandomSource3.nextInt() ^ 0xffff8795);
                    short offset = (short) BitMixer.mix(RandomSource3.nextInt(), -9779);
                    int[] chars2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int position = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = key2;
                        int addend = position;
                        // adds position and code to sum by carry propagation
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        chars2[position] = codec.fromCode(sum - offset);
                        position = AddOps.add(position, 1);
                    }
                    String message2 = new String(chars2, 0, position);
                    StateGuard.invoke(226385, noCallback, message2);
                    this.listener = handlerArg;
                    notifyResultReady(this);
                    break;
                }
            }
            // Sets the callback with the same two StateGuard reports in reverse order. It then
            // creates a new PendingResult2 for the same client, keeps it as chained, returns it
            // and runs a readiness pass.
            case 2: {
                DispatchFactory factory = (DispatchFactory) args[0];
                synchronized (this.lock) {
                    DispatchFactory<? super R, ? extends Dispatchable94> current = this.resultCallback;
                    boolean noListener = true;
                    boolean noCallback = current == null;
                    int seed = SwitchKey.value();
                    String message = StringDecoder7.decode("",
                            (short) ((seed | 0x50ba) & (~seed | ~20666)));
                    StateGuard.invoke(226385, noCallback, message);
                    if (this.listener != null) {
                        noListener = false;
                    }
                    short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -25564);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        chars[index] = codec.fromCode(SumOps.add(AddOps.add(key, key), index) + code);
                        index = SumOps.add(index, 1);
                    }
                    String message2 = new String(chars, 0, index);
                    StateGuard.invoke(226385, noListener, message2);
                    this.resultCallback = factory;
                    PendingResult2 next = new PendingResult2<>(this.clientRef);
                    result = next;
                    this.chained = next;
                    notifyResultReady(this);
                    break;
                }
            }
            // True only while a listener is set and the client is still reachable through the weak
            // reference; this branch takes no lock.
            case 8: {
                ClientRegistry client = this.clientRef.get();
                result = this.listener != null && client != null;
                break;
            }
            // Forwards a status. With a callback set, the status must be non-null and is handed to
            // the chained result through handleStatusUpdate; otherwise the listener receives it,
            // but only if hasListener holds.
            case 9: {
                BitMatrix2 statusArg = (BitMatrix2) args[0];
                synchronized (this.lock) {
                    if (this.resultCallback != null) {
                        DispatchFactory<? super R, ? extends Dispatchable94> callback = this.resultCallback;
                        int seed = RandomSource.nextInt();
                        TimedRecord3.requireNonNull(345336, statusArg,
                                PairDecoder.decode("",
                                (short) ((seed | 0x774a) & (~seed | ~30538)), (short) BitMixer.mix(RandomSource.nextInt(), 31419)));
                        handleStatusUpdate(23027, this.chained, statusArg);
                    } else if (this.hasListener()) {
                        this.listener.dispatch(122786, statusArg);
                    }
                    break;
                }
            }
            // Delivers a result. When the result's status check returns true, a callback runs on
            // the background executor through TaskRunner4, or else the listener, if hasListener
            // holds, gets the result directly on the calling thread. A false check records the
            // result's status through handleStatusUpdate and passes the result to logUnexpected.
            case 572: {
                Dispatchable94 resultArg = (Dispatchable94) args[0];
                synchronized (this.lock) {
                    if ((Boolean) ((BitMatrix2) resultArg.dispatch(268141)).dispatch(88256)) {
                        if (this.resultCallback != null) {
                            ((ExecutorService) BackgroundExecutor.getExecutor(280103)).submit(new TaskRunner4(this, resultArg));
                        } else if (this.hasListener()) {
                            this.listener.dispatch(46047, resultArg);
                        }
                    } else {
                        handleStatusUpdate(23027, this, (BitMatrix2) resultArg.dispatch(318022));
                        TrackedActionCard.logUnexpected(19187, resultArg);
                    }
                    break;
                }
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static steps shared by PendingResult2 instances. Each branch takes the pending result to act
     * on as args[0], and every branch returns null.
     */
    public static Object handleStatusUpdate(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            // Records a status under that result's lock, then dispatches it back to the same
            // result.
            case 5: {
                PendingResult2 pending = (PendingResult2) args[0];
                BitMatrix2 newStatus = (BitMatrix2) args[1];
                synchronized (pending.lock) {
                    pending.status = newStatus;
                    pending.dispatchPending(168837, newStatus);
                    break;
                }
            }
            // Readiness pass, which takes no lock itself; branches 1 and 2 call it while holding
            // lock. It does nothing until a callback or listener exists. With a callback and a
            // live client it registers the result with the client once, then replays a stored
            // status, or else asks the collector if there is one.
            case 6: {
                PendingResult2 pending = (PendingResult2) args[0];
                if (pending.resultCallback == null && pending.listener == null) {
                    break;
                }
                ClientRegistry client = (ClientRegistry) pending.clientRef.get();
                if (!pending.notified && pending.resultCallback != null && client != null) {
                    client.dispatch(364547, pending);
                    pending.notified = true;
                }
                BitMatrix2 currentStatus = pending.status;
                if (currentStatus != null) {
                    pending.dispatchPending(168837, currentStatus);
                    break;
                }
                ResultHolder4 holder = pending.collector;
                if (holder != null) {
                    holder.dispatch(345346, pending);
                }
                break;
            }
            // Passes the result in args[1] to TrackedActionCard.logUnexpected.
            case 7: {
                PendingResult2 pending = (PendingResult2) args[0];
                TrackedActionCard.logUnexpected(19187, (Dispatchable94) args[1]);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchPending(selector, args);
    }
}
