/*
 * Runs a process-wide manager that keeps one ConnectionManager4 per ScopedKey in clientMap and
 * does most of its work on a dedicated HandlerThread. Callers on any thread go through dispatch,
 * addClient or flushPending; most of these post a Message to the handler, and handleMessage then
 * routes each message's what code to the matching ConnectionManager4. Calls that return a task,
 * such as listener registration and result collection, return the task at once and complete it
 * later on the handler thread. The generation counter ties the two sides together: a flush bumps
 * it, and registrations queued under an older generation are failed instead of run. The single
 * instance is created lazily under the lock, and its constructor posts message 6 so foreground
 * tracking is set up before any other queued message.
 */
package app.core;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Acts as its own Handler.Callback, so every message sent through handler ends in handleMessage on
 * the manager's looper thread.
 */
@KeepMarker4
@KeepForSdk
public class GoogleApiManager implements Handler.Callback {
    /**
     * Guards instance, currentSettings and configuredKeys; staticDispatch also hands it out to
     * other callers.
     */
    public static final Object lock;
    @KeepMarker4
    @GuardedBy("lock")
    public static GoogleApiManager instance;
    /**
     * Built once in the static initializer with code 4 and a text made character by character
     * there.
     */
    public static final BitMatrix2 missingStatus;
    /**
     * Used as the failure given to a queued registration whose generation snapshot no longer
     * matches generation.
     */
    public static final BitMatrix2 resolutionStatus;
    public final Context context;
    public final Handler handler;
    /**
     * Delay values in milliseconds.
     */
    public long baseDelay = 5000L;
    public long maxDelay = 120000L;
    /**
     * Delay before each per-key message 12 that checks for idle disconnect; message 1 sets it to
     * 10000 or 300000, and message 6 sets it to 300000 when the tracker call returns false.
     */
    public long pingInterval = 10000L;
    /**
     * Starts at 1 and is read with getAndIncrement, so the first id handed out by case 7 is 1, the
     * next 2, and so on.
     */
    public final AtomicInteger nextClientId = new AtomicInteger(1);
    /**
     * Registrations snapshot this value when queued (case 2); staticDispatch case 12 increments
     * it, so any registration queued before that increment is failed on arrival instead of run.
     */
    public final AtomicInteger generation = new AtomicInteger(0);
    @KeepMarker4
    public final Map<ScopedKey<?>, ConnectionManager4<?>> clientMap = new ConcurrentHashMap<>(5, 0.75F, 1);
    @KeepMarker4
    @GuardedBy("lock")
    public ClientBinder currentSettings = null;
    @KeepMarker4
    @GuardedBy("lock")
    public final Set<ScopedKey<?>> configuredKeys = new ArrayBuffer<>();
    @KeepMarker4
    public final Set<ScopedKey<?>> deferredKeys = new ArrayBuffer<>();
    /**
     * Supplies error names, availability codes and the boolean decision used by case 8.
     */
    public final ErrorNotifier2 clientFactory;
    /**
     * Built from the same ErrorNotifier2 as clientFactory in the constructor.
     */
    public final IdCache connectionTracker;

    static {
        // Computes the two status texts one code point at a time, shifting each code by a key plus
        // the running index, then builds lock last.
        Object marker = BitMatrix2.marker;
        int seed = RandomSource.nextInt();
        short key = (short) ((seed | 0xffffd314) & (~seed | ~-11500));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharTransform transform = CharTransform.of(code);
            int value = transform.toOffset(code);
            // Arithmetic.sum gives the per-index shift that the loop below combines with the
            // character offset.
            int shift = Arithmetic.sum(key, count);
            // adds value to shift without the + operator
            while (value != 0) {
                int partial = shift ^ value;
                value = (shift & value) << 1;
                shift = partial;
            }
            codes[count] = transform.fromOffset(shift);
            // Equals count + 1, since (a & b) + (a | b) always equals a + b.
            count = (count & 1) + (count | 1);
        }
        String resolutionText = new String(codes, 0, count);
        resolutionStatus = new BitMatrix2(4, resolutionText);
        short key2 = (short) BitOps.mix(SeedSource.current(), 13199);
        int seed2 = SeedSource.current();
        short key3 = (short) (~27307 & seed2 | ~seed2 & 0x6aab);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int code = reader2.next();
            CharTransform transform = CharTransform.of(code);
            int value = transform.toOffset(code);
            int sum = key2;
            int carry = count2;
            // Adds count2 to key2 using XOR for the sum bits and a left-shifted AND for the carry,
            // repeating until no carry remains.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts both key2 + count2 and key3 from the character offset before converting it
            // back to a code point.
            codes2[count2] = transform.fromOffset(value - sum - key3);
            int increment = 1;
            // Increments count2 by one through the same XOR and carry loop.
            while (increment != 0) {
                int partial = count2 ^ increment;
                increment = (count2 & increment) << 1;
                count2 = partial;
            }
        }
        String missingText = new String(codes2, 0, count2);
        missingStatus = new BitMatrix2(4, missingText);
        // Assigned at the end of class initialization, which completes before any static method
        // can read lock.
        lock = new Object();
    }

    /**
     * Private, so the only way to get an instance is staticDispatch case 13, which passes the
     * application context and a fresh HandlerThread looper.
     */
    @KeepMarker4
    @KeepForSdk
    private GoogleApiManager(Context context, Looper looper, ErrorNotifier2 errorNotifier2) {
        this.context = context;
        // The handler is bound to the supplied looper with this object as its callback, so posted
        // messages are handled on that looper's thread.
        this.handler = new DispatchHandler2(looper, this);
        this.clientFactory = errorNotifier2;
        this.connectionTracker = new IdCache(errorNotifier2);
        Handler handler = this.handler;
        // Message 6 is queued first, so foreground registration and the first pingInterval choice
        // happen before any message posted later.
        handler.sendMessage(handler.obtainMessage(6));
    }

    /**
     * Run from the handler thread by messages 7, 4, 8 and 13, so creating a manager and adding its
     * key never races with other message handling.
     */
    @KeepMarker4
    @WorkerThread
    private final void addClient(BaseClient<?> baseClient) {
        dispatchInternal(303137, baseClient);
    }

    /**
     * Static entry point that forwards a fixed code to staticDispatch.
     */
    @KeepMarker4
    @KeepForSdk
    public static void flushPending() {
        staticDispatch(103611);
    }

    /**
     * Picks its case from the remainder of i divided by 0x4f9f5f50 XOR KeyState.key(); any
     * remainder without a case, including the negative remainders Java gives for negative i,
     * returns null.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Builds a PendingIntent for the key's resolution intent, or returns null when the key
            // has no manager or the manager gives no intent source.
            case 1:
                {
                    ScopedKey scopedKey = (ScopedKey) objArr[0];
                    int requestCode = (Integer) objArr[1];
                    ConnectionManager4 connectionManager4 = this.clientMap.get(scopedKey);
                    result = null;
                    if (connectionManager4 == null) {
                        break;
                    }
                    IntentSource intentSource = (ClientIntentSource) connectionManager4.dispatch(333826);
                    if (intentSource == null) {
                        break;
                    }
                    // The flag 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so an existing
                    // PendingIntent with the same request code keeps its identity but takes the
                    // new intent's extras.
                    result = PendingIntent.getActivity(this.context, requestCode, (Intent) intentSource.dispatch(93070), 134217728);
                    break;
                }
            case 2:
                {
                    // Registers a listener: the task is returned at once and is completed when the
                    // handler thread runs the RegisterTask.
                    BaseClient baseClient = (BaseClient) objArr[0];
                    ProviderPair providerPair = (ProviderPair) objArr[1];
                    ListenerHolder5 listenerHolder5 = (ListenerHolder5) objArr[2];
                    CompletionSource completionSource = new CompletionSource<>();
                    ListenerRegistration registration = new ListenerRegistration(providerPair, listenerHolder5);
                    RegisterTask registerTask = new RegisterTask(registration, completionSource);
                    Handler handler = this.handler;
                    // The generation snapshot goes into the SortKey so the handler can tell
                    // whether a flush happened after this call.
                    int currentGeneration = generation.get();
                    handler.sendMessage(handler.obtainMessage(8, new SortKey(registerTask, currentGeneration, baseClient)));
                    result = completionSource.task;
                    break;
                }
            case 3:
                {
                    // Sends a ResultCollector for the given keys to message 2 and returns the
                    // collector's task, which message 2 fills in for each key.
                    Iterable iterable = (Iterable) objArr[0];
                    ResultCollector resultCollector = new ResultCollector(iterable);
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(2, resultCollector));
                    result = resultCollector.results.task;
                    break;
                }
            case 4:
                {
                    Status status = (Status) objArr[0];
                    int clientId = (Integer) objArr[1];
                    // Message 5 is posted only when the dispatch call with status and clientId
                    // returns false; the id goes in arg1 and the status in obj.
                    if (!(Boolean) dispatch(65237, status, clientId)) {
                        Handler handler = this.handler;
                        handler.sendMessage(handler.obtainMessage(5, clientId, 0, status));
                    }
                    break;
                }
            case 5:
                {
                    // Hands the client to message 7, so the manager is created on the handler
                    // thread instead of the caller's.
                    BaseClient baseClient = (BaseClient) objArr[0];
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(7, baseClient));
                    break;
                }
            case 6:
                {
                    ClientBinder settings = (ClientBinder) objArr[0];
                    // Held while both the reference and the key set change, so a reader holding
                    // the lock never sees new settings with stale keys.
                    synchronized (lock) {
                        if (currentSettings != settings) {
                            currentSettings = settings;
                            configuredKeys.clear();
                        }
                        // With the same settings object, keys are added to the existing set; with
                        // a new one, the set was just cleared, so it ends up holding only that
                        // object's pendingTasks.
                        configuredKeys.addAll(settings.pendingTasks);
                        // This break leaves the switch and releases the lock on the way out.
                        break;
                    }
                }
            case 7:
                result = nextClientId.getAndIncrement();
                break;
            case 8:
                {
                    Status status = (Status) objArr[0];
                    int clientId = (Integer) objArr[1];
                    // The boolean comes from clientFactory, given the context, the status and the
                    // client id; case 4 uses it to decide whether to post message 5.
                    result = ((Boolean) this.clientFactory.invoke(134309, this.context, status, clientId)).booleanValue();
                    break;
                }
            case 9:
                {
                    // Posts message 3, which makes two calls on every manager in clientMap.
                    Handler handler = this.handler;
                    handler.sendMessage(handler.obtainMessage(3));
                    break;
                }
            case 14:
                {
                    // Finds or creates the ConnectionManager4 for the client's key; an existing
                    // manager is reused, so a second client with the same key does not replace it.
                    BaseClient baseClient = (BaseClient) objArr[0];
                    ScopedKey key = baseClient.key;
                    ConnectionManager4 connectionManager4 = this.clientMap.get(key);
                    if (connectionManager4 == null) {
                        connectionManager4 = new ConnectionManager4<>(this, baseClient);
                        this.clientMap.put(key, connectionManager4);
                    }
                    // A true answer from the manager marks the key for removal by the next message
                    // 10.
                    if ((Boolean) connectionManager4.dispatch(268592)) {
                        this.deferredKeys.add(key);
                    }
                    connectionManager4.dispatch(318472);
                    break;
                }
            case 2164:
                {
                    // handles the messages posted to the manager's handler thread
                    Message message = (Message) objArr[0];
                    // Each branch below sets handled to true; only unknown codes fall to the
                    // default and leave it false, which handleMessage returns to the Looper.
                    int what = message.what;
                    long slowInterval = 300000L;
                    boolean handled = false;
                    TagDecoder.decode("", (short) ShortOps.combine(KeyState.key(), 9666));
                    ConnectionManager4 found = null;
                    switch (what) {
                        case 1:
                            // obj true keeps the 10000 ms interval and false switches to 300000
                            // ms.
                            this.pingInterval = ((Boolean) message.obj).booleanValue() ? 10000L : slowInterval;
                            // Drops every queued message 12 and then posts a fresh one per key, so
                            // each key has exactly one pending idle check at the new interval.
                            this.handler.removeMessages(12);
                            for (ScopedKey<?> scopedKey : this.clientMap.keySet()) {
                                Handler handler = this.handler;
                                handler.sendMessageDelayed(handler.obtainMessage(12, scopedKey), this.pingInterval);
                            }
                            handled = true;
                            break;
                        case 2:
                            {
                                ResultCollector resultCollector = (ResultCollector) message.obj;
                                // Each key gets an answer at once when possible; otherwise the
                                // collector waits on that key's manager.
                                for (ScopedKey scopedKey : resultCollector.pending.keySet()) {
                                    ConnectionManager4 connectionManager4 = this.clientMap.get(scopedKey);
                                    if (connectionManager4 == null) {
                                        // Reports status 13 for a key that has no manager, and the
                                        // break ends the loop, so keys after it are not processed.
                                        resultCollector.dispatch(180340, scopedKey, new Status(13), null);
                                        break;
                                    }
                                    if (connectionManager4.client.isConnected()) {
                                        // A connected client answers with success and the string
                                        // returned by its own dispatch call.
                                        resultCollector.dispatch(310798, scopedKey, Status.RESULT_SUCCESS, (String) connectionManager4.client.dispatch(309326));
                                        continue;
                                    }
                                    // A non-null stored status for the manager is reported in
                                    // place of connecting.
                                    if ((Status) connectionManager4.dispatch(88257) != null) {
                                        resultCollector.dispatch(368353, scopedKey, (Status) connectionManager4.dispatch(303129), null);
                                        continue;
                                    }
                                    HandlerHelper.scheduleOnHandler(349171, connectionManager4.manager.handler);
                                    // The collector is kept by the manager and is answered when
                                    // the connection attempt started on the next line finishes.
                                    connectionManager4.resultCollectors.add(resultCollector);
                                    connectionManager4.dispatch(291613);
                                }
                                handled = true;
                                break;
                            }
                        case 3:
                            for (ConnectionManager4<?> connectionManager4 : this.clientMap.values()) {
                                connectionManager4.dispatch(164996);
                                connectionManager4.dispatch(107437);
                            }
                            handled = true;
                            break;
                        case 4:
                        case 8:
                        case 13:
                            {
                                // Messages 4, 8 and 13 all carry a SortKey holding the queued
                                // task, the generation snapshot and the client.
                                SortKey sortKey = (SortKey) message.obj;
                                ConnectionManager4 connectionManager4 = this.clientMap.get(sortKey.extractor.key);
                                if (connectionManager4 == null) {
                                    // A missing manager is created here, so a registration posted
                                    // before the client was added still finds one.
                                    addClient(sortKey.extractor);
                                    connectionManager4 = this.clientMap.get(sortKey.extractor.key);
                                }
                                // Example: a registration queued while generation was 0 arrives
                                // after a flush raised it to 1; when the manager's check is also
                                // true, the task gets resolutionStatus and is not run.
                                if ((Boolean) connectionManager4.dispatch(299288) && generation.get() != sortKey.index) {
                                    sortKey.key.dispatch(99766, resolutionStatus);
                                    connectionManager4.dispatch(257083);
                                    handled = true;
                                    break;
                                }
                                connectionManager4.dispatch(46047, sortKey.key);
                                handled = true;
                                break;
                            }
                        case 5:
                            {
                                // arg1 carries the client id, matched against each manager's
                                // sessionId; the loop stops at the first match.
                                int clientId = message.arg1;
                                Status status = (Status) message.obj;
                                for (ConnectionManager4<?> connectionManager4 : this.clientMap.values()) {
                                    if (connectionManager4.sessionId == clientId) {
                                        found = connectionManager4;
                                        break;
                                    }
                                }
                                if (found != null) {
                                    Object marker = BitMatrix2.marker;
                                    String errorName = (String) this.clientFactory.invoke(257098, status.errorCode);
                                    String errorMessage = status.errorMessage;
                                    // String.valueOf turns a null name or message into the
                                    // four-character text "null", so the capacity sum is always
                                    // computable.
                                    int capacity = IntOps.plus(String.valueOf(errorName).length() + 69, String.valueOf(errorMessage).length());
                                    StringBuilder builder = new StringBuilder(capacity);
                                    int seed = SeedSource.current();
                                    short key = (short) ((seed | 0x40a8) & (~seed | ~16552));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int code = reader.next();
                                        CharTransform transform = CharTransform.of(code);
                                        int value = transform.toOffset(code);
                                        // sum starts as key and has key added to it, so it ends as
                                        // twice key; each code point is then offset by that value
                                        // plus its index.
                                        int sum = key;
                                        int carry = key;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        codes[count] = transform.fromOffset(value - (sum + count));
                                        count = IntOps.plus(count, 1);
                                    }
                                    StringBuilder prefixed = builder.append(new String(codes, 0, count)).append(errorName);
                                    short key2 = (short) (RandomSource.nextInt() ^ 0xffff83ea);
                                    int[] codes2 = new int["".length()];
                                    CodePointReader reader2 = new CodePointReader("");
                                    int count2 = 0;
                                    while (reader2.hasNext()) {
                                        int code = reader2.next();
                                        CharTransform transform = CharTransform.of(code);
                                        codes2[count2] = transform.fromOffset(transform.toOffset(code) - IntOps.plus(key2, count2));
                                        count2 = NumberOps.add(count2, 1);
                                    }
                                    String text = prefixed.append(new String(codes2, 0, count2)).append(errorMessage).toString();
                                    // The combined text, built from the error name and the error
                                    // message, goes to the matching manager wrapped in a status
                                    // with code 17.
                                    found.dispatch(107444, new BitMatrix2(17, text));
                                    handled = true;
                                    break;
                                }
                                // When no manager has that session id, nothing is sent to any
                                // manager and the message is still counted as handled.
                                StringBuilder builder = new StringBuilder(76)
                                        .append(MessageDecoder.decode("",
                                        (short) (RandomSource.nextInt() ^ 0xffff8845))).append(clientId);
                                short key = (short) MaskOps.apply(SeedSource.current(), 28899);
                                short key2 = (short) (SeedSource.current() ^ 0x6b40);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharTransform transform = CharTransform.of(code);
                                    codes[count] = transform.fromOffset(transform.toOffset(code) - (key + count) - key2);
                                    count = NumberOps.add(count, 1);
                                }
                                builder.append(new String(codes, 0, count)).toString();
                                new Exception();
                                handled = true;
                                break;
                            }
                        case 6:
                            // Foreground tracking is registered only when the application context
                            // is an Application.
                            if (1 != 0 && this.context.getApplicationContext() instanceof Application) {
                                ForegroundTracker.register((Application) this.context.getApplicationContext());
                                ForegroundTracker.INSTANCE.dispatch(188014, new ResultRelay(this));
                                if (!(Boolean) ForegroundTracker.INSTANCE.dispatch(161157, true)) {
                                    // The tracker answer given true as its argument decides the
                                    // starting interval; when it is false, idle checks start at
                                    // 300000 ms.
                                    this.pingInterval = 300000L;
                                }
                            }
                            handled = true;
                            break;
                        case 7:
                            addClient((BaseClient) message.obj);
                            handled = true;
                            break;
                        case 9:
                            // Messages 9, 11 and 12 carry a ScopedKey in obj and are ignored once
                            // that key has no manager.
                            if (this.clientMap.containsKey(message.obj)) {
                                ConnectionManager4 connectionManager4 = this.clientMap.get(message.obj);
                                HandlerHelper.scheduleOnHandler(349171, connectionManager4.manager.handler);
                                // The manager call is made only while a reconnect is scheduled on
                                // that manager.
                                if (connectionManager4.reconnectScheduled) {
                                    connectionManager4.dispatch(272428);
                                }
                            }
                            handled = true;
                            break;
                        case 10:
                            // Each deferred key's manager is removed from the map before it gets
                            // its final call, so later messages for that key find no manager.
                            for (ScopedKey<?> scopedKey : this.deferredKeys) {
                                this.clientMap.remove(scopedKey).dispatch(23026);
                            }
                            // Clearing after the loop keeps the set unchanged while it is being
                            // iterated.
                            this.deferredKeys.clear();
                            handled = true;
                            break;
                        case 11:
                            if (this.clientMap.containsKey(message.obj)) {
                                ConnectionManager4 connectionManager4 = this.clientMap.get(message.obj);
                                HandlerHelper.scheduleOnHandler(349171, connectionManager4.manager.handler);
                                if (connectionManager4.reconnectScheduled) {
                                    // Clears the scheduled reconnect before failing the manager,
                                    // so this failure is not followed by that reconnect.
                                    ConnectionManager4.resetReconnect(connectionManager4);
                                    BitMatrix2 failure;
                                    // The failure text depends on whether clientFactory returns 18
                                    // for the context; both branches use status code 8.
                                    if (((Integer) connectionManager4.manager.clientFactory.invoke(115130, connectionManager4.manager.context)).intValue() == 18) {
                                        Object marker = BitMatrix2.marker;
                                        int seed = SeedSource.current();
                                        String text = StringDecoder.decode("",
                                                (short) (~3904 & seed | ~seed & 0xf40));
                                        failure = new BitMatrix2(8, text);
                                    } else {
                                        Object marker = BitMatrix2.marker;
                                        int seed = KeyState.key();
                                        short key = (short) ((seed | 0x1dda) & (~seed | ~7642));
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int code = reader.next();
                                            CharTransform transform = CharTransform.of(code);
                                            int value = transform.toOffset(code);
                                            int offset = (key & key) + (key | key) + count;
                                            codes[count] = transform.fromOffset((offset & value) + (offset | value));
                                            count = Arithmetic.sum(count, 1);
                                        }
                                        String text = new String(codes, 0, count);
                                        failure = new BitMatrix2(8, text);
                                    }
                                    connectionManager4.dispatch(84422, failure);
                                    // After the manager has been failed, the client itself
                                    // receives a call.
                                    connectionManager4.client.dispatch(163355);
                                }
                            }
                            handled = true;
                            break;
                        case 12:
                            if (this.clientMap.containsKey(message.obj)) {
                                // Message 12 is the per-key idle check scheduled by message 1;
                                // true is passed as the second argument.
                                ConnectionManager4.disconnectIfIdle(this.clientMap.get(message.obj), true);
                            }
                            handled = true;
                            break;
                        case 14:
                            {
                                CompletionHolder holder = (CompletionHolder) message.obj;
                                ScopedKey source = holder.source;
                                CompletionSource<Boolean> completion;
                                Boolean value;
                                // The caller's task completes with false for an unknown key,
                                // otherwise with the result of disconnectIfIdle given false.
                                if (!this.clientMap.containsKey(source)) {
                                    completion = holder.result;
                                    value = Boolean.FALSE;
                                } else {
                                    boolean idle = ConnectionManager4.disconnectIfIdle(this.clientMap.get(source), false);
                                    completion = holder.result;
                                    value = idle;
                                }
                                completion.dispatch(264755, value);
                                handled = true;
                                break;
                            }
                        case 15:
                            {
                                // Messages 15 and 16 carry a ValuePair, whose key picks the
                                // manager.
                                ValuePair pair = (ValuePair) message.obj;
                                if (this.clientMap.containsKey(pair.key)) {
                                    ConnectionManager4.retryPending(this.clientMap.get(pair.key), pair);
                                }
                                handled = true;
                                break;
                            }
                        case 16:
                            {
                                ValuePair pair = (ValuePair) message.obj;
                                if (this.clientMap.containsKey(pair.key)) {
                                    ConnectionManager4 connectionManager4 = this.clientMap.get(pair.key);
                                    // Work is done only when the pair was still pending, and its
                                    // remaining 15 and 16 messages are removed, so a pair is
                                    // handled at most once.
                                    if (connectionManager4.pendingCallbacks.remove(pair)) {
                                        connectionManager4.manager.handler.removeMessages(15, pair);
                                        connectionManager4.manager.handler.removeMessages(16, pair);
                                        ApiFeature feature = pair.feature;
                                        int size = connectionManager4.pendingRequests.size();
                                        ArrayList list = new ArrayList<>(size);
                                        // Calls that list the pair's feature are gathered first,
                                        // so nothing is removed from pendingRequests while its
                                        // iterator is in use.
                                        for (Iterator iterator = connectionManager4.pendingRequests.iterator(); iterator.hasNext();) {
                                            QueuedCall call = (QueuedCall) iterator.next();
                                            if (call instanceof FeatureAwareCall) {
                                                ApiFeature[] features = (ApiFeature[]) ((FeatureAwareCall) call).dispatch(356843, connectionManager4);
                                                if (features != null && (Boolean) ArraySupport.dispatch(253244, features, feature)) {
                                                    list.add(call);
                                                }
                                            }
                                        }
                                        int count = list.size();
                                        int index = 0;
                                        // Each gathered call is removed from the queue before it
                                        // is failed with FeatureFailure, so no call receives that
                                        // failure twice.
                                        while (index < count) {
                                            Object item = list.get(index);
                                            index = Arithmetic.sum(index, 1);
                                            QueuedCall call = (QueuedCall) item;
                                            connectionManager4.pendingRequests.remove(call);
                                            call.dispatch(368359, new FeatureFailure(feature));
                                        }
                                    }
                                }
                                handled = true;
                                break;
                            }
                        default:
                            {
                                // An unknown what code builds a text and leaves handled false, so
                                // the Looper handles the message in its own way.
                                StringBuilder builder = new StringBuilder(31);
                                short key = (short) MaskOps.apply(KeySalt.value(), 19701);
                                int seed = KeySalt.value();
                                builder.append(ErrorTextDecoder.decode("", key,
                                        (short) ((seed | 0x648f) & (~seed | ~25743)))).append(what).toString();
                                break;
                            }
                    }
                    result = handled;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Picks its case the same way as dispatchInternal; unmatched remainders return null.
     */
    public static Object staticDispatch(int i, Object... objArr) {
        Object result = null;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                // Under the lock, bumping the generation and posting message 10 at the front of
                // the queue make deferred keys go before queued work; registrations queued earlier
                // then fail in messages 4, 8 and 13.
                synchronized (lock) {
                    if (GoogleApiManager.instance != null) {
                        GoogleApiManager manager = GoogleApiManager.instance;
                        manager.generation.incrementAndGet();
                        manager.handler.sendMessageAtFrontOfQueue(manager.handler.obtainMessage(10));
                    }
                    break;
                }
            case 13:
                {
                    Context context = (Context) objArr[0];
                    synchronized (lock) {
                        // Lazy creation under the lock, so concurrent first calls share one
                        // instance, one HandlerThread and one looper.
                        if (GoogleApiManager.instance == null) {
                            HandlerThread handlerThread = new HandlerThread(NameDecoder.decode("",
                                    (short) ShortOps.combine(RandomSource.nextInt(), -4147), (short) MaskOps.apply(RandomSource.nextInt(), -10744)), 9);
                            handlerThread.start();
                            Looper looper = handlerThread.getLooper();
                            // The application context is stored, so the manager does not hold the
                            // caller's own context.
                            GoogleApiManager.instance = new GoogleApiManager(context.getApplicationContext(), looper, (ErrorNotifier2) Availability.dispatchDialog(103626));
                        }
                        result = GoogleApiManager.instance;
                        break;
                    }
                }
            case 15:
                synchronized (lock) {
                    GoogleApiManager manager = GoogleApiManager.instance;
                    int seed = SeedSource.current();
                    int seed2 = SeedSource.current();
                    // Fails through Preconditions when no instance has been created yet; otherwise
                    // the existing instance is returned without creating one.
                    Object checked = Preconditions.requireNonNull(345336, manager,
                            LabelDecoder.decode("",
                            (short) (~7507 & seed | ~seed & 0x1d53), (short) ((seed2 | 0x5519) & (~seed2 | ~21785))));
                    result = GoogleApiManager.instance;
                    break;
                }
            case 16:
                // Gives callers the same monitor that guards instance and the settings fields.
                result = lock;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point that runs dispatchInternal with the caller's code on the caller's thread;
     * only the cases that post messages move work to the handler thread.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    @Override
    @KeepMarker4
    @WorkerThread
    public boolean handleMessage(Message message) {
        // Runs the message branch of dispatchInternal and returns its handled flag to the Looper.
        return (Boolean) dispatchInternal(332146, message);
    }
}
