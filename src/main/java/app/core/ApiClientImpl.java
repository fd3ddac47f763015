/*
 * Connects to a set of API clients. It records a connection mode, builds a connection object for
 * that mode when a connect runs, and routes tasks, listeners, status queries and connection events
 * through operations chosen by an integer. The public dispatch entry hands every selector to
 * dispatchInstance, which reduces it by a divisor derived from a runtime key and runs the matching
 * case; static helpers go through dispatchStatic the same way. The connection, the task queue, the
 * request set and the mode are read and written under the injected lock. The volatile started flag
 * and two delayed handler messages track a suspended connection until case 1 clears them.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Extends ClientRegistry, so any instance selector that reduces to none of the cases below is
 * handed to the superclass dispatch.
 */
public final class ApiClientImpl extends ClientRegistry implements Invocable14 {

    /**
     * Negative means this instance is not registered with an auto-manage helper. The connect cases
     * then resolve the mode lazily, and the activity hand-off case rejects the instance. A
     * non-negative id makes the constructor take statusCode as the mode at once.
     */
    public final int clientId;

    /**
     * Guards client, pendingOps, pendingRequests, errorCode and listener registration. The mode
     * case passes this same lock object into each connection it builds, so this instance and its
     * connection serialize on one lock.
     */
    public final Lock lock;

    /**
     * Null until the mode case builds a ResolvingConnection, CompositeConnection or
     * DirectConnection. That case returns early when one exists, so it does not replace it. While
     * this is null, the enqueue case queues tasks and the execute case throws.
     */
    public ConnectionHandle client = null;

    @KeepMarker4
    @VisibleForTesting
    public final Queue<ClientTask<?, ?>> pendingOps = new LinkedList<ClientTask<?, ?>>();

    /**
     * The condition is the constant false, so the value is 120000 ms. It is the delay of handler
     * message 1, which is posted when a suspension starts tracking.
     */
    public long connectTimeoutMs = 0 != 0 ? 10000L : 120000L;

    /**
     * Delay of handler message 2 after a suspension starts tracking. Case 1 removes both messages
     * again when it clears started.
     */
    public long reconnectDelayMs = 5000L;

    @KeepMarker4
    public Set<Feature> clientListeners = new HashSet<Feature>();

    /**
     * Holds the listener holders made by the register-listener case. The disconnect case
     * dispatches to each holder and then empties the holders list.
     */
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();

    @KeepMarker4
    public Set<PendingResult2> pendingRequests = null;

    @KeepMarker4
    @VisibleForTesting
    public PackageReceiver retryHandle;

    public final Context context;

    public final Looper looper;

    /**
     * Supplies the receiver registered on suspension and the status-code check run in the
     * connection-failure case.
     */
    public final Availability availability;

    /**
     * Built over clientsByKey. The suspension case tells its tasks they stopped, the dump prints
     * their count, and the execute case passes it each task it fails.
     */
    public final ClientRegistry2 statusTracker;

    @KeepMarker4
    public final Map<TypedKey<?>, Boolean> scopeFlags;

    @KeepMarker4
    public final Map<ApiHolder<?>, ClientOption> clientsByKey;

    @KeepMarker4
    public final ArrayList<ViewBinder5> clientList;

    public final ClientSettings clientSettings;

    @KeepMarker4
    public final DispatchBase25<? extends Connection3, EmptySettings> clientFactory;

    /**
     * When true, the mode case builds a ResolvingConnection instead of a CompositeConnection or
     * DirectConnection.
     */
    public boolean autoConnect;

    /**
     * Event dispatcher bound to the looper. It receives the callbacks and listeners given at
     * construction, plus the connection events the lifecycle cases forward.
     */
    public final ConnectionEventDispatcher connectionManager;

    /**
     * Holds the connection mode 1, 2 or 3, as produced by resolveMode and tested throughout. It
     * stays null until set by the constructor for a non-negative clientId, by lazy resolution in
     * the connect cases, or by the mode case. After that, the mode case rejects a different mode.
     */
    public Integer errorCode = null;

    /**
     * Field initializers run before the constructor body, so this object already exists when the
     * constructor passes it to the ConnectionEventDispatcher.
     */
    private final Dispatchable26 connectionCallbacks = new ParcelableLongList(this);

    /**
     * Carries delayed messages 1 and 2 posted on suspension, which case 1 removes. Its looper also
     * becomes the looper of the client built by the build case.
     */
    public final InfoDialogHandler handler;

    /**
     * Volatile because several cases read it without the lock. It is set to true only by the
     * suspension case and cleared only by case 1. While it is true, the execute case fails tasks
     * and the status case may return FALLBACK.
     */
    public volatile boolean started;

    /**
     * Stores the collaborators, registers the initial callbacks and listeners with the event
     * dispatcher, and builds no connection; a connection exists only after the mode case runs.
     */
    @KeepMarker4
    public ApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings clientSettings, Availability availability, DispatchBase25<? extends Connection3, EmptySettings> clientFactory, Map<TypedKey<?>, Boolean> scopeFlags, List<ConfigDispatchable> connectionCallbacks, List<Dispatcher4> listeners, Map<ApiHolder<?>, ClientOption> clientsByKey, int clientId, int statusCode, ArrayList<ViewBinder5> clientList, boolean autoConnect) {
        this.context = context;
        this.lock = lock;
        this.autoConnect = false;
        // Created before the registration loops below, because both loops dispatch into this
        // dispatcher.
        this.connectionManager = new ConnectionEventDispatcher(looper, this.connectionCallbacks);
        this.looper = looper;
        this.handler = new InfoDialogHandler(this, looper);
        this.availability = availability;
        this.clientId = clientId;
        // Only an auto-managed instance takes statusCode as its mode up front. For example,
        // clientId -1 with statusCode 2 leaves errorCode null, and the connect cases then resolve
        // the mode from the client options.
        if (clientId >= 0) {
            this.errorCode = statusCode;
        }
        this.scopeFlags = scopeFlags;
        this.clientsByKey = clientsByKey;
        this.clientList = clientList;
        // Built after clientsByKey is assigned, so the tracker receives the map passed to the
        // constructor.
        this.statusTracker = new ClientRegistry2(this.clientsByKey);
        // Each callback, then each listener, is registered in list order. The two loops use
        // different selectors, so connection callbacks and listeners stay apart.
        for (final ConfigDispatchable connectionCallback : connectionCallbacks) {
            this.connectionManager.dispatch(237904, connectionCallback);
        }
        for (final Dispatcher4 listener : listeners) {
            this.connectionManager.dispatch(379874, listener);
        }
        this.clientSettings = clientSettings;
        this.clientFactory = clientFactory;
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void notifyConnected(final ApiClientImpl apiClient) {
        // Called by the explicit-mode connect case, by the started re-check case while it holds
        // the lock, and by the suspension case when the cause is 2.
        dispatchStatic(322343, apiClient);
    }

    @KeepMarker4
    public static int resolveMode(final Iterable<ClientOption> iterable, final boolean combine) {
        // Unboxes the Integer from the static dispatcher. The connect cases pass combine false
        // when resolving a missing mode; the build case passes true for the new client.
        return (Integer) dispatchStatic(65265, iterable, combine);
    }

    // Static operations are selected by the selector modulo a runtime key.
    public static Object dispatchStatic(int selector, Object... args) {
        // Returns the result of the case that ran, which stays null for cases that only act.
        // Returns null when the reduced selector matches no case.
        Object result = null;
        // The divisor is recomputed from KeyState.key() on each call, so the case reached depends
        // on the runtime key as well as the selector.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 35:
                {
                    // Notifies the client's connection manager first and then connects the stored
                    // connection, so the client field must already be non-null.
                    ApiClientImpl apiClient = (ApiClientImpl) args[0];
                    apiClient.connectionManager.dispatch(360681);
                    apiClient.client.connect();
                    break;
                }
            case 36:
                {
                    // Scans every option once. Both flags can only switch on, never off, so the
                    // order of the options does not affect the result.
                    Iterable iterable = (Iterable) args[0];
                    boolean combine = (Boolean) args[1];
                    Iterator iterator = iterable.iterator();
                    int requiresSignIn = 0;
                    int providesSignIn = 0;
                    int mode;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // mode is reset to 1 on every pass, including the final one that breaks
                        // out, so it starts at 1 after the loop.
                        mode = 1;
                        if (!hasNext) {
                            break;
                        }
                        ClientOption option = (ClientOption) iterator.next();
                        if ((Boolean) option.dispatch(318430)) {
                            requiresSignIn = 1;
                        }
                        if ((Boolean) option.dispatch(165482)) {
                            providesSignIn = 1;
                        }
                    }
                    // Outcomes: no option raising requiresSignIn gives 3; some raising it and some
                    // raising providesSignIn with combine true gives 2; otherwise 1. Example: one
                    // option of each kind gives 1 with combine false and 2 with combine true. An
                    // empty iterable gives 3.
                    if (requiresSignIn != 0) {
                        if (providesSignIn != 0 && combine) {
                            mode = 2;
                        }
                    } else {
                        mode = 3;
                    }
                    result = mode;
                    break;
                }
            case 37:
                {
                    // Re-checks started while holding the lock, so the notification goes out only
                    // if started is still set at that moment.
                    ApiClientImpl apiClient = (ApiClientImpl) args[0];
                    apiClient.lock.lock();
                    try {
                        if (apiClient.started) {
                            notifyConnected(apiClient);
                        }
                    } finally {
                        apiClient.lock.unlock();
                    }
                    break;
                }
            case 39:
                {
                    // Gives a different text for mode 1, 2, 3 and for any other value; each branch
                    // builds its text with its own key.
                    int mode = (Integer) args[0];
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode != 3) {
                                int seed = RandomSeeds.nextSeed();
                                // ~25885 & seed | ~seed & 0x651d equals seed XOR 25885, because
                                // 0x651d is 25885. The cast to short keeps the low 16 bits.
                                result = StringDecoder.decode("", (short) (~25885 & seed | ~seed & 0x651d));
                                break;
                            }
                            int seed = RandomSource3.nextInt();
                            result = LabelDecoder.decode("", (short) (~-3807 & seed | ~seed & ~0xede));
                            break;
                        }
                        result = MessageDecoder.decode("", (short) BitXor.of(SeedSource.current(), 7));
                        break;
                    }
                    // For mode 1 the text is built inline: each code point is shifted down by keyA
                    // plus its index, then by keyB, and mapped back through its codec.
                    short keyA = (short) (RandomSource3.nextInt() ^ 0xfffff00e);
                    int seed = RandomSource3.nextInt();
                    // (seed | 0xffffa20c) & (~seed | ~-24052) equals seed XOR -24052, because
                    // 0xffffa20c as an int is -24052.
                    short keyB = (short) ((seed | 0xffffa20c) & (~seed | ~-24052));
                    // The code array is sized from the source length, and length counts only the
                    // slots written, so the String is built from filled entries alone.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        codes[length] = codec.fromCode(codec.toCode(ch) - IntMath.add(keyA, length) - keyB);
                        length = Arith.sum(length, 1);
                    }
                    result = new String(codes, 0, length);
                    break;
                }
            case 40:
                {
                    ApiClientImpl apiClient = (ApiClientImpl) args[0];
                    ClientRegistry registry = (ClientRegistry) args[1];
                    LooperDispatcher dispatcher = (LooperDispatcher) args[2];
                    // Obtains a service through TaskType.SERVICE for the given registry and
                    // submits a SettingsSyncTask carrying the client, dispatcher, flag and
                    // registry. This case returns null.
                    boolean flag = (Boolean) args[3];
                    ((ResultHolder4) TaskType.SERVICE.dispatch(337900, registry)).dispatch(318487, new SettingsSyncTask(apiClient, dispatcher, flag, registry));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // Instance operations are selected by the selector modulo a runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        // Any Throwable raised by a case, checked or not, is passed to rethrow at the bottom, so
        // callers of dispatch receive the original exception object.
        try {
            Object result = null;
            // Reduced once; the same op drives the switch and is what the default branch passes on
            // to the superclass.
            int op = selector % (0x4f9f5f50 ^ KeyState.key());
            ClientTask task;
            switch (op) {
                case 1:
                    {
                        // Stops suspension tracking: clears started, removes both delayed messages
                        // posted by the suspension case, and releases the retry receiver. Returns
                        // true only if started was set on entry, so a second call returns false
                        // and changes nothing.
                        boolean wasStarted = started;
                        boolean stopped = false;
                        if (wasStarted) {
                            started = false;
                            this.handler.removeMessages(2);
                            Handler messageHandler = this.handler;
                            stopped = true;
                            messageHandler.removeMessages(1);
                            // Read into a local so the null check and the invoke use the same
                            // reference. Clearing the field afterwards lets a later suspension
                            // register a new receiver.
                            PackageReceiver receiver = retryHandle;
                            if (receiver != null) {
                                receiver.invoke(118948);
                                retryHandle = null;
                            }
                        }
                        result = stopped;
                        break;
                    }
                case 2:
                    {
                        // Reports whether a request is outstanding. The finally releases the lock
                        // on both exits from the try: the labeled break for a null set and the
                        // normal fall-through.
                        lock.lock();
                        boolean pending;
                        checked: {
                            missing: {
                                try {
                                    if (this.pendingRequests == null) {
                                        break missing;
                                    }
                                    boolean empty = this.pendingRequests.isEmpty();
                                    // The expression reduces to !empty. With empty false both
                                    // parts are true; with empty true the second part is false. So
                                    // one stored request gives true and an empty set gives false.
                                    pending = (empty || 1 != 0) && (!empty || 1 == 0);
                                } finally {
                                    lock.unlock();
                                }
                                break checked;
                            }
                            pending = false;
                        }
                        result = pending;
                        break;
                    }
                case 3:
                    {
                        // Runs the dump case into a StringWriter with no descriptor or arguments
                        // and returns the collected text. The dump case only forwards the
                        // descriptor and arguments to the client.
                        StringWriter writer = new StringWriter();
                        dispatch(191860, "", null, new PrintWriter(writer), null);
                        result = writer.toString();
                        break;
                    }
                case 4:
                    {
                        // Connect with a result, which must not run on the main thread.
                        // Looper.myLooper() returns null on a thread without a looper, which also
                        // counts as off the main thread.
                        Looper currentLooper = Looper.myLooper();
                        Looper mainLooper = Looper.getMainLooper();
                        boolean modeSet = true;
                        boolean offMainThread = currentLooper != mainLooper;
                        short threadKey = (short) (RandomSource3.nextInt() ^ 0xffffbad1);
                        int threadSeed = RandomSource3.nextInt();
                        String threadMessage = PairDecoder.decode("", threadKey,
                                (short) (~-13475 & threadSeed | ~threadSeed & ~0x34a2));
                        ArgumentChecks.checkState(226385, offMainThread, threadMessage);
                        lock.lock();
                        Throwable error;
                        rejected: {
                            ready: {
                                try {
                                    // Mode selection. A non-auto-managed instance with no mode
                                    // resolves one now with combine false. One whose stored mode
                                    // is 2 is rejected with IllegalStateException. Any other
                                    // stored mode goes straight on to the connect step.
                                    if (this.clientId < 0) {
                                        if (errorCode == null) {
                                            errorCode = resolveMode(this.clientsByKey.values(), false);
                                            break ready;
                                        }
                                        if (errorCode.intValue() != 2) {
                                            break ready;
                                        }
                                        break rejected;
                                    }
                                    // Only an auto-managed instance reaches here; modeSet becomes
                                    // false when it holds no mode and feeds the state check below.
                                    if (errorCode == null) {
                                        modeSet = false;
                                    }
                                } catch (Throwable caught) {
                                    // This case unlocks by hand instead of in a finally. Each
                                    // catch therefore releases the lock before rethrowing, so
                                    // every exit unlocks exactly once.
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                                short checkKeyA = (short) (SeedSource.current() ^ 0x4792);
                                int checkSeed = SeedSource.current();
                                // (checkSeed | 0x67f0) & (~checkSeed | ~26608) equals checkSeed
                                // XOR 26608, because 0x67f0 is 26608.
                                short checkKeyB = (short) ((checkSeed | 0x67f0) & (~checkSeed | ~26608));
                                int[] checkCodes = new int[""
                                        .length()];
                                CharCursor checkCursor = new CharCursor("");
                                int checkLength = 0;
                                while (checkCursor.hasNext()) {
                                    int ch = checkCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    checkCodes[checkLength] = codec.fromCode(codec.toCode(ch) - (checkKeyA + checkLength) + checkKeyB);
                                    checkLength++;
                                }
                                String checkMessage = new String(checkCodes, 0, checkLength);
                                try {
                                    ArgumentChecks.checkState(226385, modeSet, checkMessage);
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                            }
                            try {
                                // Still under the lock: passes the mode to another instance
                                // operation, notifies the connection manager, then returns the
                                // ConnectionStatus produced by the client. errorCode is non-null
                                // on every path that reaches here.
                                dispatchInstance(122822, errorCode.intValue());
                                connectionManager.dispatch(345333);
                                result = (ConnectionStatus) client.dispatch(108369);
                            } catch (Throwable caught) {
                                error = caught;
                                lock.unlock();
                                throw error;
                            }
                            lock.unlock();
                            break;
                        }
                        // Reached only from the mode-2 rejection. The exception is built and
                        // caught so the lock can be released before it is thrown again.
                        short failKey = (short) MaskOps.xor(SeedSource.current(), 16285);
                        int[] failCodes = new int[""
                                .length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            failCodes[failLength] = codec.fromCode(codec.toCode(ch) - IntMath.add(Arith.sum(failKey, failKey) + failKey, failLength));
                            failLength = Adder.plus(failLength, 1);
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            throw new IllegalStateException(failMessage);
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        lock.unlock();
                        throw error;
                    }
                case 5:
                    {
                        // Timed version of the connect with a result: the same thread check, plus
                        // a required non-null unit. Unlike case 4 it ignores clientId, so any
                        // stored mode other than 2 proceeds directly.
                        long timeout = (Long) args[0];
                        TimeUnit unit = (TimeUnit) args[1];
                        boolean offMainThread = Looper.myLooper() != Looper.getMainLooper();
                        String threadMessage = KeyedDecoder.decode("",
                                (short) BitXor.of(RandomSource3.nextInt(), -8224), (short) BitXor.of(RandomSource3.nextInt(), -10215));
                        ArgumentChecks.checkState(226385, offMainThread, threadMessage);
                        TimedRecord3.requireNonNull(345336, unit,
                                NameDecoder.decode("",
                                (short) (SeedSource.current() ^ 0x451a)));
                        lock.lock();
                        Throwable error;
                        rejected: {
                            try {
                                // A missing mode is resolved with combine false; a stored mode 2
                                // jumps to the IllegalStateException below.
                                if (errorCode == null) {
                                    errorCode = resolveMode(this.clientsByKey.values(), false);
                                } else if (errorCode.intValue() == 2) {
                                    break rejected;
                                }
                                dispatchInstance(122822, errorCode.intValue());
                                connectionManager.dispatch(249408);
                                // The timeout and unit reach the client unchanged, together with
                                // the client's own selector.
                                result = (ConnectionStatus) client.dispatch(66512, timeout, unit);
                            } catch (Throwable caught) {
                                error = caught;
                                lock.unlock();
                                throw error;
                            }
                            lock.unlock();
                            break;
                        }
                        short failKey = (short) BitXor.of(KeyState.key(), 8047);
                        int[] failCodes = new int[""
                                .length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // (failKey & failKey) + (failKey | failKey) is failKey + failKey, so
                            // each code point is shifted up by twice the key plus its index.
                            failCodes[failLength] = codec.fromCode(Adder.plus(IntMath.add((failKey & failKey) + (failKey | failKey), failLength), code));
                            failLength++;
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            throw new IllegalStateException(failMessage);
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        lock.unlock();
                        throw error;
                    }
                case 6:
                    {
                        // Builds and connects a separate client for TaskType.API on behalf of this
                        // one. Returns the LooperDispatcher that the new client's callbacks report
                        // to. This instance must pass its connected query and must not be in mode
                        // 2.
                        boolean connected = (Boolean) dispatch(222565);
                        short connectedKey = (short) (KeyState.key() ^ 0x2e68);
                        int[] connectedCodes = new int[""
                                .length()];
                        CharCursor connectedCursor = new CharCursor("");
                        int connectedLength = 0;
                        while (connectedCursor.hasNext()) {
                            int ch = connectedCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            connectedCodes[connectedLength] = codec.fromCode(codec.toCode(ch) - Adder.plus(connectedKey + connectedKey, connectedLength));
                            // (n & 1) + (n | 1) equals n + 1 for any n. For n = 2 it gives 0 + 3 =
                            // 3; for n = 3 it gives 1 + 3 = 4.
                            connectedLength = (connectedLength & 1) + (connectedLength | 1);
                        }
                        String connectedMessage = new String(connectedCodes, 0, connectedLength);
                        ArgumentChecks.checkState(226385, connected, connectedMessage);
                        // errorCode must be set here; unboxing a null Integer would throw
                        // NullPointerException before the state check runs.
                        boolean notSignInMode = errorCode.intValue() != 2;
                        String modeMessage = LabelDecoder.decode("",
                                (short) FlipOps.xor(KeyState.key(), 27586));
                        ArgumentChecks.checkState(226385, notSignInMode, modeMessage);
                        LooperDispatcher dispatcher = new LooperDispatcher(this);
                        result = dispatcher;
                        // If this instance already holds a client for TaskType.CLIENT_KEY, no new
                        // client is built. The static operation receives this instance as both
                        // client and registry, the dispatcher and false, and the dispatcher is
                        // returned.
                        if (this.clientsByKey.containsKey(TaskType.CLIENT_KEY)) {
                            dispatchStatic(199564, this, this, result, false);
                            break;
                        }
                        // Filled with the new client at the end of this case; the connection
                        // callback holds it, so it can reach the client once it is set.
                        AtomicReference reference = new AtomicReference<>();
                        ReferenceConnectionCallback callback = new ReferenceConnectionCallback(this, reference, dispatcher);
                        // Failures of the new client are routed to the same dispatcher as its
                        // successful connection.
                        ResultFailureListener failureListener = new ResultFailureListener(this, dispatcher);
                        Context appContext = this.context;
                        ClientBuilder clientBuilder = new ClientBuilder(appContext);
                        TypedKey api = TaskType.API;
                        int apiSeed = KeyState.key();
                        TimedRecord3.requireNonNull(345336, api,
                                MessageDecoder.decode("", (short) ((apiSeed | 0x2d11) & (~apiSeed | ~11537))));
                        // Only TaskType.API is registered, with null options, and empty lists are
                        // added to both scope lists.
                        clientBuilder.apis.put(api, null);
                        DispatchBase25 apiFactory = api.factory;
                        List emptyScopes = Collections.emptyList();
                        clientBuilder.requiredScopes.addAll(emptyScopes);
                        clientBuilder.impliedScopes.addAll(emptyScopes);
                        TimedRecord3.requireNonNull(345336, callback,
                                ArgDecoder.decode("", (short) BitXor.of(RandomSource3.nextInt(), -7513),
                                (short) FlipOps.xor(RandomSource3.nextInt(), -20060)));
                        clientBuilder.connectionCallbacks.add(callback);
                        TimedRecord3.requireNonNull(345336, failureListener,
                                PairDecoder.decode("",
                                (short) FlipOps.xor(KeyState.key(), 7411), (short) MaskOps.xor(KeyState.key(), 8172)));
                        clientBuilder.failedListeners.add(failureListener);
                        Handler targetHandler = this.handler;
                        int handlerSeed = KeyState.key();
                        short handlerKeyA = (short) (~1376 & handlerSeed | ~handlerSeed & 0x560);
                        short handlerKeyB = (short) MaskOps.xor(KeyState.key(), 18160);
                        int[] handlerCodes = new int["".length()];
                        CharCursor handlerCursor = new CharCursor("");
                        int handlerLength = 0;
                        while (handlerCursor.hasNext()) {
                            int ch = handlerCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            handlerCodes[handlerLength] = codec.fromCode(codec.toCode(ch) - IntMath.add(handlerKeyA, handlerLength) + handlerKeyB);
                            handlerLength = IntMath.add(handlerLength, 1);
                        }
                        TimedRecord3.requireNonNull(345336, targetHandler, new String(handlerCodes, 0, handlerLength));
                        // The new client runs on the looper of this instance's handler, not the
                        // looper the builder held before.
                        clientBuilder.looper = targetHandler.getLooper();
                        // True when the api map is non-empty; with TaskType.API just added it
                        // holds one entry.
                        boolean hasApis = BoolOps.differs(clientBuilder.apis.isEmpty(), true);
                        short apisKey = (short) BitXor.of(SeedSource.current(), 3958);
                        int[] apisCodes = new int[""
                                .length()];
                        CharCursor apisCursor = new CharCursor("");
                        int apisLength = 0;
                        while (apisCursor.hasNext()) {
                            int ch = apisCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int offset = Adder.plus(apisKey, apisKey) + apisKey;
                            apisCodes[apisLength] = codec.fromCode(code - ((offset & apisLength) + (offset | apisLength)));
                            apisLength = (apisLength & 1) + (apisLength | 1);
                        }
                        String apisMessage = new String(apisCodes, 0, apisLength);
                        RangeOps.dispatch(257080, hasApis, apisMessage);
                        ClientSettings settings = (ClientSettings) clientBuilder.dispatch(191856);
                        TypedKey signInApi = null;
                        Map optionalApis = settings.optionalApis;
                        Map apiFlags = new CompactMap<>();
                        Map clients = new CompactMap<>();
                        ArrayList<ViewBinder5> binders = new ArrayList<>();
                        int hasOptions = 0;
                        // For each api: records in apiFlags whether the settings list it as
                        // optional, creates its binder, builds its ClientOption through the api's
                        // factory from the builder's context and looper, and keys the option by
                        // the api's holder.
                        for (TypedKey entryApi : clientBuilder.apis.keySet()) {
                            Object options = clientBuilder.apis.get(entryApi);
                            boolean optional;
                            if (optionalApis.get(entryApi) != null) {
                                optional = true;
                            } else {
                                optional = false;
                            }
                            apiFlags.put(entryApi, optional);
                            ViewBinder5 binder = new ViewBinder5(entryApi, optional);
                            binders.add(binder);
                            ClientOption option = (ClientOption) ((DispatchBase25) entryApi.dispatch(345332)).dispatch(287776, clientBuilder.context, clientBuilder.looper, settings, options, binder, binder);
                            clients.put((ApiHolder) entryApi.dispatch(126622), option);
                            if (Integer.MAX_VALUE == 1) {
                                hasOptions = options != null ? 1 : 0;
                            }
                            // At most one api may answer true here. The first is remembered in
                            // signInApi; a second throws IllegalStateException naming the current
                            // api and then the remembered one.
                            if ((Boolean) option.dispatch(353495)) {
                                if (signInApi == null) {
                                    signInApi = entryApi;
                                    continue;
                                }
                                String entryName = entryApi.name;
                                String signInName = signInApi.name;
                                // Capacity is the first name's length plus 21 plus the second
                                // name's length. For names of 4 and 6 characters that is 31.
                                int capacity = Arith.sum(Arith.sum(String.valueOf(entryName).length(), 21), String.valueOf(signInName).length());
                                StringBuilder messageBuilder = new StringBuilder(capacity).append(entryName);
                                short joinKeyA = (short) BitXor.of(RandomSeeds.nextSeed(), 12360);
                                short joinKeyB = (short) BitXor.of(RandomSeeds.nextSeed(), 17246);
                                int[] joinCodes = new int["".length()];
                                CharCursor joinCursor = new CharCursor("");
                                int joinLength = 0;
                                while (joinCursor.hasNext()) {
                                    int ch = joinCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    joinCodes[joinLength] = codec.fromCode(IntMath.add(joinKeyA, joinLength) + code - joinKeyB);
                                    joinLength = (joinLength & 1) + (joinLength | 1);
                                }
                                String conflictMessage = messageBuilder.append(new String(joinCodes, 0, joinLength)).append(signInName).toString();
                                throw new IllegalStateException(conflictMessage);
                            }
                        }
                        // With a remembered api, the builder must hold no account and its implied
                        // and required scope sets must be equal. Both conditions go to
                        // FormatChecks with the api name as the format argument.
                        if (signInApi != null) {
                            if (hasOptions != 0) {
                                String signInName = signInApi.name;
                                int capacity = String.valueOf(signInName).length();
                                // The loop adds 82 to the name length: XOR gives the sum bits and
                                // AND shifted left gives the carry, repeating until no carry
                                // remains. A 5-character name gives 87.
                                int addend = 82;
                                while (addend != 0) {
                                    int next = capacity ^ addend;
                                    addend = (capacity & addend) << 1;
                                    capacity = next;
                                }
                                StringBuilder messageBuilder = new StringBuilder(capacity);
                                short prefixKey = (short) BitXor.of(SeedSource.current(), 30515);
                                int[] prefixCodes = new int["".length()];
                                CharCursor prefixCursor = new CharCursor("");
                                int prefixLength = 0;
                                while (prefixCursor.hasNext()) {
                                    int ch = prefixCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    prefixCodes[prefixLength] = codec.fromCode(codec.toCode(ch) - ((prefixKey & prefixKey) + (prefixKey | prefixKey) + prefixLength));
                                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                                }
                                StringBuilder withName = messageBuilder.append(new String(prefixCodes, 0, prefixLength)).append(signInName);
                                int suffixSeed = SeedSource.current();
                                String optionsMessage = withName.append(LabelDecoder.decode("",
                                        (short) (~25849 & suffixSeed | ~suffixSeed & 0x64f9))).toString();
                                throw new IllegalStateException(optionsMessage);
                            }
                            boolean noAccount = clientBuilder.account == null;
                            short accountKey = (short) (RandomSeeds.nextSeed() ^ 0x3e54);
                            int[] accountCodes = new int[""
                                    .length()];
                            CharCursor accountCursor = new CharCursor("");
                            int accountLength = 0;
                            while (accountCursor.hasNext()) {
                                int ch = accountCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                accountCodes[accountLength] = codec.fromCode(Arith.sum(IntMath.add(Adder.plus(accountKey, accountKey), accountKey), accountLength) + code);
                                accountLength = Adder.plus(accountLength, 1);
                            }
                            String accountMessage = new String(accountCodes, 0, accountLength);
                            Object[] accountArgs = {signInApi.name};
                            FormatChecks.check(46047, noAccount, accountMessage, accountArgs);
                            boolean sameScopes = clientBuilder.impliedScopes.equals(clientBuilder.requiredScopes);
                            String scopesMessage = TagDecoder.decode("",
                                    (short) (SeedSource.current() ^ 0x7f9e));
                            Object[] scopesArgs = {signInApi.name};
                            FormatChecks.check(46047, sameScopes, scopesMessage, scopesArgs);
                        }
                        // Resolved with combine true, so the new client can get mode 2 when some
                        // options require sign-in and some provide it.
                        int mode = resolveMode(clients.values(), true);
                        Context builderContext = clientBuilder.context;
                        // The new client gets its own ReentrantLock rather than this instance's
                        // lock.
                        ReentrantLock newLock = new ReentrantLock();
                        Looper builderLooper = clientBuilder.looper;
                        Availability builderAvailability = clientBuilder.availability;
                        DispatchBase25 builderFactory = clientBuilder.clientFactory;
                        ArrayList<ConfigDispatchable> builderCallbacks = clientBuilder.connectionCallbacks;
                        ArrayList<Dispatcher4> builderListeners = clientBuilder.failedListeners;
                        int builderClientId = clientBuilder.clientId;
                        ClientRegistry newClient = new ApiClientImpl(builderContext, newLock, builderLooper, settings, builderAvailability, builderFactory, apiFlags, builderCallbacks, builderListeners, clients, builderClientId, mode, binders, false);
                        // Registration in ClientRegistry.instances happens inside a block
                        // synchronized on the set returned by the registry lookup.
                        synchronized ((Set) ClientRegistry.lookup(7719)) {
                            ClientRegistry.instances.add(newClient);
                        }
                        // A non-negative builder id places the new client under the auto-manage
                        // helper of the builder's lifecycle host.
                        if (clientBuilder.clientId >= 0) {
                            AutoManageHelper helper = (AutoManageHelper) HelperLookup.find(141990, clientBuilder.lifecycleHost);
                            int managedId = clientBuilder.clientId;
                            Dispatcher4 unresolvedListener = clientBuilder.unresolvedListener;
                            TimedRecord3.requireNonNull(345336, newClient,
                                    MessageDecoder.decode("",
                                    (short) BitXor.of(SeedSource.current(), 24924)));
                            // idFree is true when indexOfKey returns a negative value for the id;
                            // the state check that follows needs it.
                            boolean idFree = helper.clients.indexOfKey(managedId) < 0;
                            StringBuilder idBuilder = new StringBuilder(54);
                            int idSeed = SeedSource.current();
                            short idKeyA = (short) (~1123 & idSeed | ~idSeed & 0x463);
                            short idKeyB = (short) MaskOps.xor(SeedSource.current(), 13200);
                            int[] idCodes = new int[""
                                    .length()];
                            CharCursor idCursor = new CharCursor("");
                            int idLength = 0;
                            while (idCursor.hasNext()) {
                                int ch = idCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                idCodes[idLength] = codec.fromCode(codec.toCode(ch) - ((idKeyA & idLength) + (idKeyA | idLength)) - idKeyB);
                                idLength++;
                            }
                            String idMessage = idBuilder.append(new String(idCodes, 0, idLength)).append(managedId).toString();
                            ArgumentChecks.checkState(226385, idFree, idMessage);
                            FailureRecord failure = helper.pendingFailure.get();
                            boolean helperStarted = helper.started;
                            String failureText = String.valueOf(failure);
                            // Capacity is the failure text's length plus 49; String.valueOf turns
                            // a null failure into the text "null" first.
                            int logCapacity = Arith.sum(String.valueOf(failureText).length(), 49);
                            StringBuilder logBuilder = new StringBuilder(logCapacity);
                            short logKeyA = (short) BitXor.of(SeedSource.current(), 27257);
                            int logSeed = SeedSource.current();
                            short logKeyB = (short) (~26903 & logSeed | ~logSeed & 0x6917);
                            int[] logCodes = new int["".length()];
                            CharCursor logCursor = new CharCursor("");
                            int logLength = 0;
                            while (logCursor.hasNext()) {
                                int ch = logCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int sum = IntMath.add(logKeyA, logLength);
                                // This loop adds code to sum without the + operator. Example 5 +
                                // 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8,
                                // then 8 with no carry.
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                logCodes[logLength] = codec.fromCode(Arith.sum(sum, logKeyB));
                                logLength = IntMath.add(logLength, 1);
                            }
                            StringBuilder logWithId = logBuilder.append(new String(logCodes, 0, logLength)).append(managedId);
                            int separatorSeedA = RandomSeeds.nextSeed();
                            int separatorSeedB = RandomSeeds.nextSeed();
                            String separator = SeparatorDecoder.decode("", (short) (~2232 & separatorSeedA | ~separatorSeedA & 0x8b8),
                                    (short) (~22338 & separatorSeedB | ~separatorSeedB & 0x5742));
                            logWithId.append(separator).append(helperStarted).append(separator).append(failureText).toString();
                            int tagSeed = KeyState.key();
                            ResourceStrings.decodeString("", (short) (~29543 & tagSeed | ~tagSeed & 0x7367));
                            // The entry is stored under the id whatever the helper's state, so the
                            // helper holds the client even when the connect just below is skipped.
                            ManagedClientEntry entry = new ManagedClientEntry(helper, managedId, newClient, unresolvedListener);
                            helper.clients.put(managedId, entry);
                            // The new client is dispatched to here only when the helper has
                            // started and holds no pending failure.
                            if (helper.started && failure == null) {
                                String clientText = String.valueOf(newClient);
                                int connectCapacity = Adder.plus(String.valueOf(clientText).length(), 11);
                                StringBuilder connectBuilder = new StringBuilder(connectCapacity);
                                int connectSeed = RandomSeeds.nextSeed();
                                connectBuilder.append(KeyedDecoder.decode("", (short) (~6350 & connectSeed | ~connectSeed & 0x18ce),
                                        (short) BitXor.of(RandomSeeds.nextSeed(), 17177))).append(clientText).toString();
                                newClient.dispatch(46051);
                            }
                        }
                        // Set before the final dispatch to the new client, so callbacks triggered
                        // by that dispatch already find the client in the reference.
                        reference.set(newClient);
                        newClient.dispatch(15355);
                        break;
                    }
                case 7:
                    {
                        // Connect without a result, with the same mode rules as case 4. A negative
                        // clientId resolves a missing mode, mode 2 is rejected, and an
                        // auto-managed instance must already hold a mode. The mode then goes to
                        // another instance operation.
                        lock.lock();
                        Throwable error;
                        rejected: {
                            ready: {
                                boolean modeSet;
                                try {
                                    int id = this.clientId;
                                    modeSet = false;
                                    if (id < 0) {
                                        if (errorCode == null) {
                                            errorCode = resolveMode(this.clientsByKey.values(), false);
                                            break ready;
                                        }
                                        if (errorCode.intValue() != 2) {
                                            break ready;
                                        }
                                        break rejected;
                                    }
                                    // modeSet starts false and becomes true only for an
                                    // auto-managed instance that already holds a mode.
                                    if (errorCode != null) {
                                        modeSet = true;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                                short checkKey = (short) BitXor.of(KeyState.key(), 27443);
                                int[] checkCodes = new int[""
                                        .length()];
                                CharCursor checkCursor = new CharCursor("");
                                int checkLength = 0;
                                while (checkCursor.hasNext()) {
                                    int ch = checkCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    int offset = Arith.sum(Arith.sum(checkKey, checkKey) + checkKey, checkLength);
                                    // (offset & code) + (offset | code) equals offset + code; for
                                    // example offset 6 and code 3 give 2 + 7 = 9.
                                    checkCodes[checkLength] = codec.fromCode((offset & code) + (offset | code));
                                    // Increments checkLength by one through a carry loop, so each
                                    // pass writes one slot and advances.
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = checkLength ^ carry;
                                        carry = (checkLength & carry) << 1;
                                        checkLength = next;
                                    }
                                }
                                String checkMessage = new String(checkCodes, 0, checkLength);
                                try {
                                    ArgumentChecks.checkState(226385, modeSet, checkMessage);
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                            }
                            try {
                                dispatch(241739, errorCode.intValue());
                            } catch (Throwable caught) {
                                error = caught;
                                lock.unlock();
                                throw error;
                            }
                            lock.unlock();
                            break;
                        }
                        short failKey = (short) BitXor.of(RandomSeeds.nextSeed(), 27843);
                        int[] failCodes = new int[""
                                .length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // The two carry loops give failKey + failKey + failLength; for example
                            // key 3 at index 2 gives 6 and then 8.
                            int sum = failKey;
                            int addend = failKey;
                            while (addend != 0) {
                                int next = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = next;
                            }
                            int rest = failLength;
                            while (rest != 0) {
                                int next = sum ^ rest;
                                rest = (sum & rest) << 1;
                                sum = next;
                            }
                            failCodes[failLength] = codec.fromCode(Adder.plus(sum, code));
                            failLength++;
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            throw new IllegalStateException(failMessage);
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        lock.unlock();
                        throw error;
                    }
                case 8:
                    {
                        // Connect with an explicit mode; all of it runs under the lock. The mode
                        // must be 1, 2 or 3. For example 4 fails the RangeOps check, whose message
                        // is the prefix text followed by the number.
                        int mode = (Integer) args[0];
                        lock.lock();
                        boolean validMode = true;
                        if (mode != 3 && mode != 1 && mode != 2) {
                            validMode = false;
                        }
                        StringBuilder messageBuilder;
                        Throwable error;
                        try {
                            // Even the builder allocation sits in a try, so any failure there
                            // still releases the lock.
                            messageBuilder = new StringBuilder(33);
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock();
                            throw error;
                        }
                        int seed = RandomSource3.nextInt();
                        String prefix = StringDecoder.decode("",
                                (short) ((seed | 0xffff841a) & (~seed | ~-31718)));
                        try {
                            String modeMessage = messageBuilder.append(prefix).append(mode).toString();
                            RangeOps.dispatch(257080, validMode, modeMessage);
                            // After validation the mode goes to another instance operation, and
                            // then notifyConnected runs for this instance, still under the lock.
                            dispatchInstance(122822, mode);
                            notifyConnected(this);
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock();
                            throw error;
                        }
                        lock.unlock();
                        break;
                    }
                case 9:
                    // Disconnect, with the unlock in a finally. The tracker and the client are
                    // notified first. Next each listener holder is dispatched to and dropped, then
                    // each queued task gets a null and a second dispatch. Last, the manager is
                    // notified if a client exists.
                    lock.lock();
                    try {
                        this.statusTracker.dispatch(341494);
                        if (client != null) {
                            client.dispatch(282302);
                        }
                        CallbackRegistry registry = callbackRegistry;
                        for (ListenerHolder holder : registry.holders) {
                            holder.dispatch(46045);
                        }
                        registry.holders.clear();
                        // Walks the queue with an iterator and clears it afterwards instead of
                        // removing during iteration, so each queued task is visited once.
                        Iterator iterator = this.pendingOps.iterator();
                        while (iterator.hasNext()) {
                            BaseTask pendingTask = (ClientTask) iterator.next();
                            pendingTask.dispatch(310805, new Object[]{null});
                            pendingTask.dispatch(72917);
                        }
                        this.pendingOps.clear();
                        // The instance query runs for its effect; its boolean is dropped before
                        // the manager is notified.
                        if (client != null) {
                            ((Boolean) dispatch(23023)).booleanValue();
                            connectionManager.dispatch(241733);
                        }
                    } finally {
                        lock.unlock();
                    }
                    break;
                case 10:
                    {
                        // Dump output: the prefix and context on one line, then started, the
                        // pending task count and the tracked task count. The first two use print,
                        // so all three share the line that println ends. The client's dump follows
                        // when a client exists.
                        String prefix = (String) args[0];
                        FileDescriptor descriptor = (FileDescriptor) args[1];
                        PrintWriter writer = (PrintWriter) args[2];
                        String[] dumpArgs = (String[]) args[3];
                        PrintWriter contextLine = writer.append(prefix);
                        int contextSeed = KeyState.key();
                        contextLine.append(LabelDecoder.decode("", (short) ((contextSeed | 0x719d) & (~contextSeed | ~29085)))).println(this.context);
                        PrintWriter startedLine = writer.append(prefix);
                        short startedKey = (short) (KeyState.key() ^ 0x47f5);
                        int[] startedCodes = new int["".length()];
                        CharCursor startedCursor = new CharCursor("");
                        int startedLength = 0;
                        while (startedCursor.hasNext()) {
                            int ch = startedCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // (offset & code) + (offset | code) is offset + code, so each code
                            // point moves up by the key plus its index.
                            int offset = startedKey + startedLength;
                            startedCodes[startedLength] = codec.fromCode((offset & code) + (offset | code));
                            startedLength++;
                        }
                        startedLine.append(new String(startedCodes, 0, startedLength)).print(started);
                        short pendingKeyA = (short) MaskOps.xor(KeyState.key(), 24990);
                        short pendingKeyB = (short) FlipOps.xor(KeyState.key(), 1298);
                        int[] pendingCodes = new int["".length()];
                        CharCursor pendingCursor = new CharCursor("");
                        int pendingLength = 0;
                        while (pendingCursor.hasNext()) {
                            int ch = pendingCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            pendingCodes[pendingLength] = codec.fromCode(codec.toCode(ch) - (pendingKeyA + pendingLength) - pendingKeyB);
                            int carry = 1;
                            while (carry != 0) {
                                int next = pendingLength ^ carry;
                                carry = (pendingLength & carry) << 1;
                                pendingLength = next;
                            }
                        }
                        writer.append(new String(pendingCodes, 0, pendingLength)).print(this.pendingOps.size());
                        ClientRegistry2 tracker = this.statusTracker;
                        short trackedKeyA = (short) MaskOps.xor(SeedSource.current(), 1704);
                        short trackedKeyB = (short) (SeedSource.current() ^ 0x20b9);
                        int[] trackedCodes = new int["".length()];
                        CharCursor trackedCursor = new CharCursor("");
                        int trackedLength = 0;
                        while (trackedCursor.hasNext()) {
                            int ch = trackedCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            trackedCodes[trackedLength] = codec.fromCode(Adder.plus(trackedKeyA + trackedLength, codec.toCode(ch)) + trackedKeyB);
                            trackedLength = Adder.plus(trackedLength, 1);
                        }
                        writer.append(new String(trackedCodes, 0, trackedLength)).println(tracker.tasks.size());
                        ConnectionHandle handle = client;
                        if (handle != null) {
                            handle.dispatch(315475, prefix, descriptor, writer, dumpArgs);
                        }
                        break;
                    }
                case 11:
                    {
                        // Enqueue. The task must carry a key, and that key must be in
                        // clientsByKey. Otherwise a RangeOps check fails with a message holding
                        // the api name, or a fallback text when the task has no api. Both checks
                        // read clientsByKey before the lock is taken.
                        task = (ClientTask) args[0];
                        result = task;
                        boolean hasKey = (ApiHolder) task.dispatch(11513) != null;
                        short checkKeyA = (short) BitXor.of(KeyState.key(), 24907);
                        short checkKeyB = (short) MaskOps.xor(KeyState.key(), 27244);
                        int[] checkCodes = new int[""
                                .length()];
                        CharCursor checkCursor = new CharCursor("");
                        int checkLength = 0;
                        while (checkCursor.hasNext()) {
                            int ch = checkCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = checkKeyA;
                            int rest = checkLength;
                            while (rest != 0) {
                                int next = sum ^ rest;
                                rest = (sum & rest) << 1;
                                sum = next;
                            }
                            int shifted = code - sum;
                            int addend = checkKeyB;
                            while (addend != 0) {
                                int next = shifted ^ addend;
                                addend = (shifted & addend) << 1;
                                shifted = next;
                            }
                            checkCodes[checkLength] = codec.fromCode(shifted);
                            checkLength++;
                        }
                        String checkMessage = new String(checkCodes, 0, checkLength);
                        RangeOps.dispatch(257080, hasKey, checkMessage);
                        boolean known = this.clientsByKey.containsKey(task.clientKey);
                        String apiName;
                        if (task.api != null) {
                            apiName = task.api.name;
                        } else {
                            apiName = ResourceStrings.decodeString("", (short) BitXor.of(RandomSource3.nextInt(), -9823));
                        }
                        int nameLength = String.valueOf(apiName).length();
                        // (nameLength & 0x41) + (nameLength | 0x41) equals nameLength + 65, the
                        // same capacity case 12 computes directly.
                        StringBuilder messageBuilder = new StringBuilder((nameLength & 0x41) + (nameLength | 0x41));
                        int prefixSeed = RandomSeeds.nextSeed();
                        short prefixKeyA = (short) ((prefixSeed | 0x1218) & (~prefixSeed | ~4632));
                        short prefixKeyB = (short) MaskOps.xor(RandomSeeds.nextSeed(), 11795);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int offset = IntMath.add(prefixKeyA, prefixLength);
                            prefixCodes[prefixLength] = codec.fromCode((offset & code) + (offset | code) - prefixKeyB);
                            prefixLength = Arith.sum(prefixLength, 1);
                        }
                        StringBuilder withName = messageBuilder.append(new String(prefixCodes, 0, prefixLength)).append(apiName);
                        short suffixKey = (short) MaskOps.xor(KeyState.key(), 6873);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = IntMath.add(suffixKey, suffixKey) + suffixKey;
                            int rest = suffixLength;
                            while (rest != 0) {
                                int next = sum ^ rest;
                                rest = (sum & rest) << 1;
                                sum = next;
                            }
                            suffixCodes[suffixLength] = codec.fromCode(sum + code);
                            suffixLength = IntMath.add(suffixLength, 1);
                        }
                        String knownMessage = withName.append(new String(suffixCodes, 0, suffixLength)).toString();
                        RangeOps.dispatch(257080, known, knownMessage);
                        lock.lock();
                        try {
                            // With no client the task waits in pendingOps and is returned as
                            // given. With a client, the task the client returns becomes the
                            // result.
                            if (client == null) {
                                ((Queue) this.pendingOps).add(result);
                            } else {
                                result = (ClientTask) client.dispatch(360218, result);
                            }
                        } finally {
                            lock.unlock();
                        }
                        break;
                    }
                case 12:
                    {
                        // Execute. The key checks match the enqueue case. Under the lock, a
                        // missing client raises IllegalStateException. While started is set, the
                        // task is added to the queue and the whole queue is failed. Otherwise the
                        // client runs the task and its returned task is the result.
                        task = (ClientTask) args[0];
                        result = task;
                        boolean hasKey = (ApiHolder) task.dispatch(141971) != null;
                        short checkKey = (short) FlipOps.xor(SeedSource.current(), 3325);
                        int[] checkCodes = new int[""
                                .length()];
                        CharCursor checkCursor = new CharCursor("");
                        int checkLength = 0;
                        while (checkCursor.hasNext()) {
                            int ch = checkCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            checkCodes[checkLength] = codec.fromCode(Adder.plus(Adder.plus(IntMath.add(checkKey, checkKey), checkLength), code));
                            checkLength = IntMath.add(checkLength, 1);
                        }
                        String checkMessage = new String(checkCodes, 0, checkLength);
                        RangeOps.dispatch(257080, hasKey, checkMessage);
                        boolean known = this.clientsByKey.containsKey(task.clientKey);
                        String apiName;
                        if (task.api != null) {
                            apiName = task.api.name;
                        } else {
                            apiName = StringDecoder.decode("", (short) FlipOps.xor(RandomSource3.nextInt(), -25605));
                        }
                        int capacity = String.valueOf(apiName).length() + 65;
                        StringBuilder messageBuilder = new StringBuilder(capacity);
                        short prefixKey = (short) FlipOps.xor(KeyState.key(), 20888);
                        int[] prefixCodes = new int["".length()];
                        CharCursor prefixCursor = new CharCursor("");
                        int prefixLength = 0;
                        while (prefixCursor.hasNext()) {
                            int ch = prefixCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int sum = prefixKey;
                            int rest = prefixLength;
                            while (rest != 0) {
                                int next = sum ^ rest;
                                rest = (sum & rest) << 1;
                                sum = next;
                            }
                            prefixCodes[prefixLength] = codec.fromCode(code - sum);
                            prefixLength = Arith.sum(prefixLength, 1);
                        }
                        String knownMessage = messageBuilder.append(new String(prefixCodes, 0, prefixLength)).append(apiName)
                                .append(MessageDecoder.decode("", (short) (SeedSource.current() ^ 0x15d4))).toString();
                        RangeOps.dispatch(257080, known, knownMessage);
                        lock.lock();
                        Throwable error;
                        notConnected: {
                            try {
                                if (client == null) {
                                    break notConnected;
                                }
                                if (started) {
                                    ((Queue) this.pendingOps).add(result);
                                    // The new task is queued before the drain, so it fails along
                                    // with every earlier queued task. Two queued tasks plus this
                                    // one give three failures in FIFO order, each first passed to
                                    // the tracker.
                                    while (!this.pendingOps.isEmpty()) {
                                        ClientTask pendingTask = this.pendingOps.remove();
                                        this.statusTracker.dispatch(172667, pendingTask);
                                        pendingTask.dispatch(254176, Statuses.FAILURE);
                                    }
                                } else {
                                    result = (ClientTask) client.dispatch(231235, result);
                                }
                            } catch (Throwable caught) {
                                error = caught;
                                lock.unlock();
                                throw error;
                            }
                            lock.unlock();
                            break;
                        }
                        short failKeyA = (short) MaskOps.xor(RandomSeeds.nextSeed(), 31985);
                        short failKeyB = (short) FlipOps.xor(RandomSeeds.nextSeed(), 7805);
                        int[] failCodes = new int["".length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            failCodes[failLength] = codec.fromCode(codec.toCode(ch) - IntMath.add(failKeyA, failLength) - failKeyB);
                            int carry = 1;
                            while (carry != 0) {
                                int next = failLength ^ carry;
                                carry = (failLength & carry) << 1;
                                failLength = next;
                            }
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            throw new IllegalStateException(failMessage);
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        lock.unlock();
                        throw error;
                    }
                case 13:
                    {
                        ApiHolder clientKey = (ApiHolder) args[0];
                        // Looks up the option by key and requires it to be non-null, so an unknown
                        // key fails the check instead of returning null.
                        result = (ClientOption) this.clientsByKey.get(clientKey);
                        short keyA = (short) FlipOps.xor(RandomSeeds.nextSeed(), 19793);
                        short keyB = (short) FlipOps.xor(RandomSeeds.nextSeed(), 29339);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[length] = codec.fromCode(Adder.plus(Arith.sum((keyA & length) + (keyA | length), codec.toCode(ch)), keyB));
                            int carry = 1;
                            while (carry != 0) {
                                int next = length ^ carry;
                                carry = (length & carry) << 1;
                                length = next;
                            }
                        }
                        TimedRecord3.requireNonNull(345336, result, new String(codes, 0, length));
                        break;
                    }
                case 14:
                    {
                        // Connection status for one api, under the lock. Neither connected nor
                        // started throws IllegalStateException. A key missing from clientsByKey
                        // throws IllegalArgumentException with the api name. A non-null status
                        // from the client is returned; null while started gives FALLBACK. Null
                        // otherwise runs another instance operation and returns a status with code
                        // 8.
                        TypedKey api = (TypedKey) args[0];
                        short keyA = (short) (RandomSource3.nextInt() ^ 0xffffd466);
                        short keyB = (short) FlipOps.xor(RandomSource3.nextInt(), -6414);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int shifted = codec.toCode(ch) - ((keyA & length) + (keyA | length));
                            int addend = keyB;
                            while (addend != 0) {
                                int next = shifted ^ addend;
                                addend = (shifted & addend) << 1;
                                shifted = next;
                            }
                            codes[length] = codec.fromCode(shifted);
                            length = IntMath.add(length, 1);
                        }
                        new String(codes, 0, length);
                        lock.lock();
                        Throwable error;
                        notConnecting: {
                            String unknownName;
                            unknownApi: {
                                found: {
                                    resolved: {
                                        String missingName;
                                        try {
                                            // The labels pick the exit: notConnecting and
                                            // unknownApi lead to the throws below; found and
                                            // resolved lead to an unlock and a return of result.
                                            if (!(Boolean) dispatch(303142) && !started) {
                                                break notConnecting;
                                            }
                                            if (!this.clientsByKey.containsKey((ApiHolder) api.dispatch(337657))) {
                                                unknownName = String.valueOf(api.name);
                                                break unknownApi;
                                            }
                                            // The client is reached only after the key check, so
                                            // an unknown api never reaches the client.
                                            result = (ConnectionStatus) client.dispatch(330378, api);
                                            if (result != null) {
                                                break found;
                                            }
                                            if (started) {
                                                result = ConnectionStatus.FALLBACK;
                                                break resolved;
                                            }
                                            dispatch(214875);
                                            missingName = String.valueOf(api.name);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            lock.unlock();
                                            throw error;
                                        }
                                        short missingKeyA = (short) (KeyState.key() ^ 0x7345);
                                        short missingKeyB = (short) MaskOps.xor(KeyState.key(), 3150);
                                        int[] missingCodes = new int[""
                                                .length()];
                                        CharCursor missingCursor = new CharCursor("");
                                        int missingLength = 0;
                                        while (missingCursor.hasNext()) {
                                            int ch = missingCursor.next();
                                            CharCodec codec = CharCodec.forChar(ch);
                                            int code = codec.toCode(ch);
                                            int sum = missingKeyA;
                                            int rest = missingLength;
                                            while (rest != 0) {
                                                int next = sum ^ rest;
                                                rest = (sum & rest) << 1;
                                                sum = next;
                                            }
                                            while (code != 0) {
                                                int next = sum ^ code;
                                                code = (sum & code) << 1;
                                                sum = next;
                                            }
                                            missingCodes[missingLength] = codec.fromCode(sum - missingKeyB);
                                            int carry = 1;
                                            while (carry != 0) {
                                                int next = missingLength ^ carry;
                                                carry = (missingLength & carry) << 1;
                                                missingLength = next;
                                            }
                                        }
                                        String missingSuffix = new String(missingCodes, 0, missingLength);
                                        try {
                                            missingName.concat(missingSuffix);
                                            new Exception();
                                            result = new ConnectionStatus(8, null);
                                        } catch (Throwable caught) {
                                            error = caught;
                                            lock.unlock();
                                            throw error;
                                        }
                                    }
                                    // Each normal exit unlocks once and breaks with result already
                                    // set.
                                    lock.unlock();
                                    break;
                                }
                                lock.unlock();
                                break;
                            }
                            short unknownKey = (short) BitXor.of(SeedSource.current(), 11840);
                            int[] unknownCodes = new int[""
                                    .length()];
                            CharCursor unknownCursor = new CharCursor("");
                            int unknownLength = 0;
                            while (unknownCursor.hasNext()) {
                                int ch = unknownCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int doubled = (unknownKey & unknownKey) + (unknownKey | unknownKey);
                                // doubled is 2 × key, and (doubled & key) + (doubled | key) adds
                                // the key again, giving 3 × key plus the index as the shift.
                                unknownCodes[unknownLength] = codec.fromCode(Arith.sum(Adder.plus((doubled & unknownKey) + (doubled | unknownKey), unknownLength), code));
                                unknownLength = Adder.plus(unknownLength, 1);
                            }
                            String unknownSuffix = new String(unknownCodes, 0, unknownLength);
                            try {
                                String unknownMessage = unknownName.concat(unknownSuffix);
                                throw new IllegalArgumentException(unknownMessage);
                            } catch (Throwable caught) {
                                error = caught;
                                lock.unlock();
                                throw error;
                            }
                        }
                        short failKey = (short) MaskOps.xor(RandomSeeds.nextSeed(), 26492);
                        int[] failCodes = new int[""
                                .length()];
                        CharCursor failCursor = new CharCursor("");
                        int failLength = 0;
                        while (failCursor.hasNext()) {
                            int ch = failCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            int doubled = IntMath.add(failKey, failKey);
                            int sum = (doubled & failKey) + (doubled | failKey);
                            int rest = failLength;
                            while (rest != 0) {
                                int next = sum ^ rest;
                                rest = (sum & rest) << 1;
                                sum = next;
                            }
                            failCodes[failLength] = codec.fromCode(code - sum);
                            failLength = IntMath.add(failLength, 1);
                        }
                        String failMessage = new String(failCodes, 0, failLength);
                        try {
                            throw new IllegalStateException(failMessage);
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        lock.unlock();
                        throw error;
                    }
                case 15:
                    result = this.context;
                    break;
                case 16:
                    result = this.looper;
                    break;
                case 17:
                    {
                        TypedKey api = (TypedKey) args[0];
                        // A membership test on the api's holder key; it needs no connection and
                        // takes no lock.
                        result = this.clientsByKey.containsKey((ApiHolder) api.dispatch(118948));
                        break;
                    }
                case 18:
                    {
                        TypedKey api = (TypedKey) args[0];
                        // True only when the overall connected query holds and this api has an
                        // option that reports connected; an api with no option gives false.
                        boolean connected = (Boolean) dispatch(268609);
                        boolean clientConnected = false;
                        if (connected) {
                            ClientOption option = this.clientsByKey.get((ApiHolder) api.dispatch(310798));
                            if (option != null && option.isConnected()) {
                                clientConnected = true;
                            }
                        }
                        result = clientConnected;
                        break;
                    }
                case 19:
                    {
                        // Reads client into a local once, so the null check and the call see the
                        // same object even if another thread changes the field.
                        ConnectionHandle handle = client;
                        result = handle != null && handle.isConnected();
                        break;
                    }
                case 20:
                    {
                        ConnectionHandle handle = client;
                        // False when no connection exists; otherwise the connection's boolean
                        // answer.
                        result = handle != null && (Boolean) handle.dispatch(192352);
                        break;
                    }
                case 21:
                    {
                        ConfigDispatchable callback = (ConfigDispatchable) args[0];
                        // Returns the connection manager's boolean for this callback; the listener
                        // version below works the same way.
                        result = ((Boolean) connectionManager.dispatch(188017, callback)).booleanValue();
                        break;
                    }
                case 22:
                    {
                        Dispatcher4 listener = (Dispatcher4) args[0];
                        result = ((Boolean) connectionManager.dispatch(376031, listener)).booleanValue();
                        break;
                    }
                case 23:
                    {
                        RequestHandle request = (RequestHandle) args[0];
                        ConnectionHandle handle = client;
                        // False without a connection; otherwise the connection's answer for this
                        // request handle.
                        result = handle != null && (Boolean) handle.dispatch(361891, request);
                        break;
                    }
                case 24:
                    {
                        ConnectionHandle handle = client;
                        if (handle != null) {
                            // Does nothing when no connection exists.
                            handle.dispatch(343857);
                        }
                        break;
                    }
                case 25:
                    {
                        // Runs two instance operations in this order, taking no lock of its own.
                        dispatch(341502);
                        dispatch(253249);
                        break;
                    }
                case 26:
                    {
                        ConfigDispatchable callback = (ConfigDispatchable) args[0];
                        // Passes the callback to the connection manager; the listener case below
                        // and the two later cases do the same with other selectors.
                        connectionManager.dispatch(226393, callback);
                        break;
                    }
                case 27:
                    {
                        Dispatcher4 listener = (Dispatcher4) args[0];
                        connectionManager.dispatch(264764, listener);
                        break;
                    }
                case 28:
                    {
                        Object listener = args[0];
                        // Creates a listener holder bound to this instance's looper and returns
                        // it, all under the lock. The disconnect case later dispatches to every
                        // holder in the registry and then drops them.
                        lock.lock();
                        CallbackRegistry registry;
                        Looper registryLooper;
                        Throwable error;
                        try {
                            registry = callbackRegistry;
                            registryLooper = this.looper;
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock();
                            throw error;
                        }
                        String tag = TagDecoder.decode("", (short) FlipOps.xor(KeyState.key(), 29353));
                        try {
                            result = (ListenerHolder) registry.dispatch(88252, listener, registryLooper, tag);
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock();
                            throw error;
                        }
                        lock.unlock();
                        break;
                    }
                case 29:
                    {
                        HostActivity activity = (HostActivity) args[0];
                        ActivityHolder holder = new ActivityHolder(activity);
                        // Only an auto-managed instance, with a non-negative clientId, is passed
                        // to the helper found for the activity; any other throws
                        // IllegalStateException before that lookup.
                        if (this.clientId < 0) {
                            String message = StringDecoder.decode("",
                                    (short) BitXor.of(SeedSource.current(), 5521));
                            throw new IllegalStateException(message);
                        }
                        ((AutoManageHelper) HelperLookup.find(141990, holder)).dispatch(353018, this.clientId);
                        break;
                    }
                case 30:
                    {
                        ConfigDispatchable callback = (ConfigDispatchable) args[0];
                        connectionManager.dispatch(280113, callback);
                        break;
                    }
                case 31:
                    {
                        Dispatcher4 listener = (Dispatcher4) args[0];
                        connectionManager.dispatch(237907, listener);
                        break;
                    }
                case 32:
                    {
                        PendingResult2 request = (PendingResult2) args[0];
                        // Creates the set on first use under the lock; adding the same request
                        // twice leaves one entry, as with any HashSet.
                        lock.lock();
                        try {
                            if (this.pendingRequests == null) {
                                this.pendingRequests = new HashSet<>();
                            }
                            this.pendingRequests.add(request);
                        } finally {
                            lock.unlock();
                        }
                        break;
                    }
                case 33:
                    {
                        // Removes a request under the lock. After a successful removal, the client
                        // is notified when the instance query returns false. A null set or an
                        // absent request changes nothing, and every path leaves through the unlock
                        // at the end.
                        PendingResult2 request = (PendingResult2) args[0];
                        lock.lock();
                        Set<PendingResult2> requests;
                        Throwable error;
                        try {
                            requests = this.pendingRequests;
                        } catch (Throwable caught) {
                            error = caught;
                            lock.unlock();
                            throw error;
                        }
                        int tagSeed = RandomSeeds.nextSeed();
                        LabelDecoder.decode("", (short) (~12279 & tagSeed | ~tagSeed & 0x2ff7));
                        removed: {
                            if (requests == null) {
                                short missingKey = (short) BitXor.of(RandomSource3.nextInt(), -335);
                                int[] missingCodes = new int[""
                                        .length()];
                                CharCursor missingCursor = new CharCursor("");
                                int missingLength = 0;
                                while (missingCursor.hasNext()) {
                                    int ch = missingCursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    int sum = missingKey;
                                    int rest = missingLength;
                                    while (rest != 0) {
                                        int next = sum ^ rest;
                                        rest = (sum & rest) << 1;
                                        sum = next;
                                    }
                                    missingCodes[missingLength] = codec.fromCode(IntMath.add(sum, code));
                                    missingLength = (missingLength & 1) + (missingLength | 1);
                                }
                                new String(missingCodes, 0, missingLength);
                                try {
                                    new Exception();
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                            } else {
                                try {
                                    // The field is the set read into requests above, since the
                                    // lock is still held.
                                    if (this.pendingRequests.remove(request)) {
                                        if (!(Boolean) dispatch(7676)) {
                                            client.dispatch(156391);
                                        }
                                        break removed;
                                    }
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                                short unknownKey = (short) FlipOps.xor(RandomSource3.nextInt(), -8489);
                                int unknownSeed = RandomSource3.nextInt();
                                ArgDecoder.decode("",
                                        unknownKey, (short) ((unknownSeed | 0xffffa274) & (~unknownSeed | ~-23948)));
                                try {
                                    new Exception();
                                } catch (Throwable caught) {
                                    error = caught;
                                    lock.unlock();
                                    throw error;
                                }
                            }
                        }
                        lock.unlock();
                        break;
                    }
                case 38:
                    {
                        // Sets the mode and builds the connection. The first call stores the mode.
                        // A later call with a different mode, for example stored 2 and requested
                        // 3, throws IllegalStateException naming the requested mode and then the
                        // stored one.
                        int mode = (Integer) args[0];
                        Integer currentMode = errorCode;
                        if (currentMode == null) {
                            errorCode = mode;
                        } else if (currentMode.intValue() != mode) {
                            String requestedName = (String) dispatchStatic(276303, mode);
                            String currentName = (String) dispatchStatic(276303, errorCode.intValue());
                            // Capacity is the requested name's length plus 51 plus the stored
                            // name's length.
                            int capacity = Arith.sum(String.valueOf(requestedName).length(), 51) + String.valueOf(currentName).length();
                            StringBuilder messageBuilder = new StringBuilder(capacity);
                            short prefixKey = (short) FlipOps.xor(SeedSource.current(), 28148);
                            int[] prefixCodes = new int["".length()];
                            CharCursor prefixCursor = new CharCursor("");
                            int prefixLength = 0;
                            while (prefixCursor.hasNext()) {
                                int ch = prefixCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int doubled = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                                // doubled is 2 × key; adding the key again gives 3 × key, and then
                                // the index; the carry loop then adds the code point.
                                int sum = IntMath.add((doubled & prefixKey) + (doubled | prefixKey), prefixLength);
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                prefixCodes[prefixLength] = codec.fromCode(sum);
                                prefixLength++;
                            }
                            StringBuilder withRequested = messageBuilder.append(new String(prefixCodes, 0, prefixLength)).append(requestedName);
                            short middleKey = (short) (RandomSource3.nextInt() ^ 0xffffdfa5);
                            int[] middleCodes = new int["".length()];
                            CharCursor middleCursor = new CharCursor("");
                            int middleLength = 0;
                            while (middleCursor.hasNext()) {
                                int ch = middleCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                int sum = IntMath.add(middleKey + middleKey, middleLength);
                                while (code != 0) {
                                    int next = sum ^ code;
                                    code = (sum & code) << 1;
                                    sum = next;
                                }
                                middleCodes[middleLength] = codec.fromCode(sum);
                                int carry = 1;
                                while (carry != 0) {
                                    int next = middleLength ^ carry;
                                    carry = (middleLength & carry) << 1;
                                    middleLength = next;
                                }
                            }
                            String conflictMessage = withRequested.append(new String(middleCodes, 0, middleLength)).append(currentName).toString();
                            throw new IllegalStateException(conflictMessage);
                        }
                        // A connection is built at most once; later calls with the same mode end
                        // here.
                        if (client != null) {
                            break;
                        }
                        int requiresSignIn = 0;
                        int providesSignIn = 0;
                        // Same two flags as resolveMode, computed over this instance's options
                        // with their own selectors.
                        for (ClientOption option : this.clientsByKey.values()) {
                            if ((Boolean) option.dispatch(164950)) {
                                requiresSignIn = 1;
                            }
                            if ((Boolean) option.dispatch(12002)) {
                                providesSignIn = 1;
                            }
                        }
                        // Routing. Mode 1 needs requiresSignIn set and providesSignIn clear, or it
                        // throws IllegalStateException. Mode 2 with requiresSignIn builds a
                        // resolving or composite connection. Every other combination falls through
                        // to the resolving or direct connection below.
                        int chosenMode = errorCode;
                        if (chosenMode != 1) {
                            if (chosenMode == 2 && requiresSignIn != 0) {
                                // With autoConnect, the resolving connection takes the whole
                                // client map and the flag true.
                                if (autoConnect) {
                                    Context appContext = this.context;
                                    Lock clientLock = lock;
                                    Looper clientLooper = this.looper;
                                    Availability clientAvailability = this.availability;
                                    Map clients = this.clientsByKey;
                                    ClientSettings settings = this.clientSettings;
                                    Map flags = scopeFlags;
                                    DispatchBase25<? extends Connection3, EmptySettings> factory = this.clientFactory;
                                    ArrayList<ViewBinder5> binders = clientList;
                                    client = new ResolvingConnection(appContext, clientLock, clientLooper, clientAvailability, clients, settings, flags, factory, binders, this, true);
                                    break;
                                }
                                Context appContext = this.context;
                                Lock clientLock = lock;
                                Looper clientLooper = this.looper;
                                Availability clientAvailability = this.availability;
                                Map clients = this.clientsByKey;
                                ClientSettings settings = this.clientSettings;
                                Map flags = scopeFlags;
                                DispatchBase25<? extends Connection3, EmptySettings> factory = this.clientFactory;
                                ArrayList<ViewBinder5> binders = clientList;
                                Map signInClients = new CompactMap<>();
                                Map otherClients = new CompactMap<>();
                                ClientOption signInOption = null;
                                // Splits the options into signInClients and otherClients by one
                                // query. signInOption keeps the last option for which the other
                                // query is true, or null if there is none.
                                for (Map.Entry entry : (Set<Map.Entry>) clients.entrySet()) {
                                    ClientOption value = (ClientOption) entry.getValue();
                                    if ((Boolean) value.dispatch(253733)) {
                                        signInOption = value;
                                    }
                                    boolean usesSignIn = (Boolean) value.dispatch(207157);
                                    ApiHolder key = (ApiHolder) entry.getKey();
                                    if (usesSignIn) {
                                        signInClients.put(key, value);
                                        continue;
                                    }
                                    otherClients.put(key, value);
                                }
                                boolean hasSignInClients = BoolOps.differs(signInClients.isEmpty(), true);
                                String emptyMessage = ArgDecoder.decode("",
                                        (short) FlipOps.xor(RandomSeeds.nextSeed(), 20174), (short) BitXor.of(RandomSeeds.nextSeed(), 5789));
                                // The sign-in group must not be empty.
                                ArgumentChecks.checkState(226385, hasSignInClients, emptyMessage);
                                Map signInFlags = new CompactMap<>();
                                Map otherFlags = new CompactMap<>();
                                // Each flag key must map to a client in one of the two groups; a
                                // key in neither throws, so flags and clients must cover the same
                                // apis.
                                for (TypedKey api : (Set<TypedKey>) flags.keySet()) {
                                    ApiHolder apiKey = (ApiHolder) api.dispatch(329983);
                                    if (signInClients.containsKey(apiKey)) {
                                        signInFlags.put(api, (Boolean) flags.get(api));
                                        continue;
                                    }
                                    if (otherClients.containsKey(apiKey)) {
                                        otherFlags.put(api, (Boolean) flags.get(api));
                                        continue;
                                    }
                                    short apiKeyA = (short) FlipOps.xor(SeedSource.current(), 32356);
                                    int apiSeed = SeedSource.current();
                                    short apiKeyB = (short) (~12333 & apiSeed | ~apiSeed & 0x302d);
                                    int[] apiCodes = new int[""
                                            .length()];
                                    CharCursor apiCursor = new CharCursor("");
                                    int apiLength = 0;
                                    while (apiCursor.hasNext()) {
                                        int ch = apiCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        apiCodes[apiLength] = codec.fromCode(Arith.sum((apiKeyA & apiLength) + (apiKeyA | apiLength), codec.toCode(ch)) + apiKeyB);
                                        apiLength = (apiLength & 1) + (apiLength | 1);
                                    }
                                    String apiMessage = new String(apiCodes, 0, apiLength);
                                    throw new IllegalStateException(apiMessage);
                                }
                                ArrayList<ViewBinder5> signInBinders = new ArrayList<>();
                                ArrayList<ViewBinder5> otherBinders = new ArrayList<>();
                                int size = binders.size();
                                int index = 0;
                                // Each binder follows its api into the matching list; a binder
                                // whose api has a flag in neither group throws.
                                while (index < size) {
                                    Object element = binders.get(index);
                                    index = Adder.plus(index, 1);
                                    ViewBinder5 binder = (ViewBinder5) element;
                                    if (signInFlags.containsKey(binder.api)) {
                                        signInBinders.add(binder);
                                        continue;
                                    }
                                    if (otherFlags.containsKey(binder.api)) {
                                        otherBinders.add(binder);
                                        continue;
                                    }
                                    short binderKeyA = (short) FlipOps.xor(KeyState.key(), 706);
                                    short binderKeyB = (short) MaskOps.xor(KeyState.key(), 26887);
                                    int[] binderCodes = new int[""
                                            .length()];
                                    CharCursor binderCursor = new CharCursor("");
                                    int binderLength = 0;
                                    while (binderCursor.hasNext()) {
                                        int ch = binderCursor.next();
                                        CharCodec codec = CharCodec.forChar(ch);
                                        binderCodes[binderLength] = codec.fromCode(codec.toCode(ch) - (binderKeyA + binderLength) + binderKeyB);
                                        binderLength = (binderLength & 1) + (binderLength | 1);
                                    }
                                    String binderMessage = new String(binderCodes, 0, binderLength);
                                    throw new IllegalStateException(binderMessage);
                                }
                                // The composite connection receives both groups with their binders
                                // and flags, plus signInOption.
                                client = new CompositeConnection(appContext, this, clientLock, clientLooper, clientAvailability, signInClients, otherClients, settings, factory, signInOption, signInBinders, otherBinders, signInFlags, otherFlags);
                                break;
                            }
                        } else {
                            if (requiresSignIn == 0) {
                                int seed = RandomSource3.nextInt();
                                short keyA = (short) ((seed | 0xffff9b85) & (~seed | ~-25723));
                                short keyB = (short) (RandomSource3.nextInt() ^ 0xffff9668);
                                int[] codes = new int[""
                                        .length()];
                                CharCursor cursor = new CharCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int code = codec.toCode(ch);
                                    codes[length] = codec.fromCode(IntMath.add(Arith.sum(keyA, length), code) - keyB);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = length ^ carry;
                                        carry = (length & carry) << 1;
                                        length = next;
                                    }
                                }
                                String message = new String(codes, 0, length);
                                throw new IllegalStateException(message);
                            }
                            if (providesSignIn != 0) {
                                String message = ResourceStrings.decodeString("",
                                        (short) BitXor.of(RandomSeeds.nextSeed(), 21980));
                                throw new IllegalStateException(message);
                            }
                        }
                        // Reached for mode 1 after its checks, mode 2 without requiresSignIn, mode
                        // 3 and any other value. With autoConnect and providesSignIn clear it
                        // builds a resolving connection with flag false; otherwise a direct
                        // connection.
                        if (autoConnect && providesSignIn == 0) {
                            Context appContext = this.context;
                            Lock clientLock = lock;
                            Looper clientLooper = this.looper;
                            Availability clientAvailability = this.availability;
                            Map clients = this.clientsByKey;
                            ClientSettings settings = this.clientSettings;
                            Map flags = scopeFlags;
                            DispatchBase25<? extends Connection3, EmptySettings> factory = this.clientFactory;
                            ArrayList<ViewBinder5> binders = clientList;
                            client = new ResolvingConnection(appContext, clientLock, clientLooper, clientAvailability, clients, settings, flags, factory, binders, this, false);
                            break;
                        }
                        Context appContext = this.context;
                        Lock clientLock = lock;
                        Looper clientLooper = this.looper;
                        Availability clientAvailability = this.availability;
                        Map clients = this.clientsByKey;
                        ClientSettings settings = this.clientSettings;
                        Map flags = scopeFlags;
                        DispatchBase25<? extends Connection3, EmptySettings> factory = this.clientFactory;
                        ArrayList<ViewBinder5> binders = clientList;
                        client = new DirectConnection(appContext, this, clientLock, clientLooper, clientAvailability, clients, settings, flags, factory, binders, this);
                        break;
                    }
                case 985:
                    {
                        // Connection failure. When availability's check on the status code returns
                        // false, another instance query runs and its boolean is dropped. The
                        // manager receives the status and a follow-up dispatch only while started
                        // is clear.
                        ConnectionStatus status = (ConnectionStatus) args[0];
                        if (!(Boolean) this.availability.dispatch(134317, this.context, ((Integer) status.dispatch(226384)).intValue())) {
                            ((Boolean) dispatch(329983)).booleanValue();
                        }
                        if (!started) {
                            connectionManager.dispatch(257085, status);
                            connectionManager.dispatch(130460);
                        }
                        break;
                    }
                case 1203:
                    {
                        Bundle bundle = (Bundle) args[0];
                        // Connected event. Every queued task goes through another instance
                        // operation in FIFO order before the manager receives the bundle, so
                        // queued work is passed on first.
                        while (!this.pendingOps.isEmpty()) {
                            dispatch(172677, (ClientTask<?, ?>) this.pendingOps.remove());
                        }
                        connectionManager.dispatch(118955, bundle);
                        break;
                    }
                case 3503:
                    {
                        // Suspension. Tracking starts only when the cause is 1, the event did not
                        // come from the client and started is clear. Starting sets started,
                        // registers a retry receiver if none is held, and posts message 1 after
                        // connectTimeoutMs and message 2 after reconnectDelayMs.
                        int cause = (Integer) args[0];
                        boolean byClient = (Boolean) args[1];
                        if (cause == 1 && !byClient && !started) {
                            started = true;
                            // 0 == 0 is constant true, so only the null check decides whether a
                            // receiver is registered.
                            if (retryHandle == null && 0 == 0) {
                                // The receiver is registered with the application context, not
                                // this.context, together with a callback that refers to this
                                // instance.
                                retryHandle = (PackageReceiver) this.availability.dispatch(249416, this.context.getApplicationContext(), new ReceiverCallback(this));
                            }
                            Handler messageHandler = this.handler;
                            messageHandler.sendMessageDelayed(messageHandler.obtainMessage(1), this.connectTimeoutMs);
                            Handler retryHandler = this.handler;
                            retryHandler.sendMessageDelayed(retryHandler.obtainMessage(2), reconnectDelayMs);
                        }
                        // Copies the tracked tasks into an array first, so the loop walks a fixed
                        // snapshot while each task is told it stopped.
                        BaseTask[] tasks = this.statusTracker.tasks.toArray(ClientRegistry2.EMPTY_TASKS);
                        int count = tasks.length;
                        for (int i = 0; i < count; i = Arith.sum(i, 1)) {
                            tasks[i].dispatch(207207, ClientRegistry2.STOPPED);
                        }
                        // Runs for every cause, not only cause 1: the manager gets the cause and
                        // then a follow-up dispatch; cause 2 also triggers notifyConnected.
                        connectionManager.dispatch(345339, cause);
                        connectionManager.dispatch(168830);
                        if (cause == 2) {
                            notifyConnected(this);
                        }
                        break;
                    }
                default:
                    // Selectors that reduce to no case are passed on to ClientRegistry.dispatch as
                    // the reduced op.
                    return super.dispatch(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards every selector and its arguments unchanged to dispatchInstance.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked ones included, is thrown
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
