/*
 * Runs two ApiStatusManager instances, a primary and a secondary, behind one connection handle: it
 * routes each API call to whichever manager owns that call's API and merges the two connection
 * outcomes into one state. The constructor builds both managers on the same lock and looper and
 * records, for each API key, which manager serves it. Outcomes are held in resultFirst and
 * resultSecond, and static case 4 inspects them to report success, report a failure or keep
 * waiting. Each wrapper method forwards to dispatch or dispatchStatic with a fixed code, and
 * several cases take the shared lock before reading or changing connectionState.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager implements ConnectionHandle {
    /**
     * The owning client: cases 2, 4 and 5 pass connection outcomes, the saved bundle and cause
     * codes back to it through its dispatch.
     */
    public final ApiClientImpl clientHandle;

    public final Context context;
    /**
     * May be null; when it is set, case 7 asks it for the Intent that goes into the PendingIntent.
     */
    public final ClientOption fallbackCallback;
    public final Lock lock;
    public final Looper looper;
    @KeepMarker4
    public final Map<ApiHolder<?>, ApiStatusManager> clientMap;
    @KeepMarker4
    public final Set<CompletionCallback> listeners = Collections.newSetFromMap(new WeakHashMap());
    public final ApiStatusManager primaryClient;
    public final ApiStatusManager secondaryClient;
    /**
     * null means no outcome has been recorded for that slot. Cases 1579, 2201 and 5 clear both
     * slots, so outcomes from an earlier attempt cannot be merged into a new one.
     */
    public ResolvableStatus resultFirst = null;
    public ResolvableStatus resultSecond = null;
    public boolean signInRequested = false;
    @KeepMarker4
    @GuardedBy("mLock")
    public int connectionState = 0;
    /**
     * Filled by static case 3. The first non-null bundle is stored as given, not copied, and later
     * bundles are merged into it.
     */
    public Bundle savedBundle;

    @KeepMarker4
    public ConnectionManager(Context context, ApiClientImpl clientHandle, Lock lock, Looper looper, AvailabilityHelper apiAvailability, Map<ApiHolder<?>, ClientOption> clientCallbacks, Map<ApiHolder<?>, ClientOption> handlerCallbacks, ClientSettings clientSettings, DispatchBase25<? extends Connection3, EmptySettings> signInClient, ClientOption lifecycleFragment, ArrayList<ViewBinder5> refCounting, ArrayList<ViewBinder5> awaitingPrimary, Map<TypedKey<?>, Boolean> primaryReady, Map<TypedKey<?>, Boolean> bindings) {
        this.context = context;
        this.clientHandle = clientHandle;
        this.lock = lock;
        this.looper = looper;
        // The primary manager gets no client settings and no sign-in client. Its callbacks go to a
        // LockedStateDelegate bound to this manager.
        this.primaryClient = new ApiStatusManager(context, clientHandle, lock, looper, apiAvailability, handlerCallbacks, null, bindings, null, awaitingPrimary, new LockedStateDelegate(this, null));
        // The secondary manager receives clientSettings and signInClient, and its callbacks go to
        // a StatusCallbackHandler bound to this manager.
        this.secondaryClient = new ApiStatusManager(context, this.clientHandle, lock, looper, apiAvailability, clientCallbacks, clientSettings, primaryReady, signInClient, refCounting, new StatusCallbackHandler(this, null));
        this.fallbackCallback = lifecycleFragment;
        MapView clientConnectionResults = new MapView<>();
        for (ApiHolder<?> client : handlerCallbacks.keySet()) {
            clientConnectionResults.put(client, this.primaryClient);
        }
        for (ApiHolder<?> client2 : clientCallbacks.keySet()) {
            clientConnectionResults.put(client2, this.secondaryClient);
        }
        // The backing map is referenced only by a local variable, so the unmodifiable view is the
        // only way to reach it.
        this.clientMap = Collections.unmodifiableMap(clientConnectionResults);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ResolvableStatus result = (ResolvableStatus) args[0];
                // Handles a reported result. In state 1 the manager only resets. In state 2 it
                // first passes the result to clientHandle and then resets. In every branch the
                // state afterwards returns to 0.
                switch (this.connectionState) {
                    case 1:
                        resetState();
                        break;
                    case 2:
                        this.clientHandle.dispatch(146791, result);
                        resetState();
                        break;
                    default: {
                        new Exception();
                        short mask = (short) AbstractLifecycle.mix(RandomSource.nextInt(), 32206);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int c = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(c);
                            codes[index] = category.toCodePoint(category.toValue(c) - (mask + index));
                            index = IntMath.add(index, 1);
                        }
                        new String(codes, 0, index);
                        SingleKeyDecoder.decode("", (short) (RandomSource2.nextSeed() ^ 0x499f));
                        break;
                    }
                }
                this.connectionState = 0;
                return null;
            }
            case 6: {
                // Asks the call for its API key, checks through RangeOps that clientMap contains
                // that key, and answers whether the key belongs to the secondary manager. If
                // RangeOps.dispatch does not throw for an unknown key, the get on the last line
                // returns null and equals throws NullPointerException.
                ApiHolder<?> clientKey = (ApiHolder<?>) ((BaseApiCall) args[0]).dispatch(214874);
                boolean containsKey = this.clientMap.containsKey(clientKey);
                String message = StringDecoder.decode("", (short) StringDecoderKt.xor(RandomSource3.nextInt(), -32457), (short) ShortMasks.xor(RandomSource3.nextInt(), -27222));
                RangeOps.dispatch(257080, containsKey, message);
                return this.clientMap.get(clientKey).equals(this.secondaryClient);
            }
            case 7:
                if (this.fallbackCallback == null) {
                    return null;
                }
                // The request code comes from the identity of clientHandle, so repeated calls for
                // the same handle reuse one request code. 134217728 is
                // PendingIntent.FLAG_UPDATE_CURRENT, so a matching existing PendingIntent keeps
                // its identity and has its extras replaced.
                return PendingIntent.getActivity(this.context, System.identityHashCode(this.clientHandle), (Intent) this.fallbackCallback.dispatch(380845), 134217728);
            case 8:
                // Every registered callback fires once and is then removed, so a callback has to
                // be added again to hear about a later completion.
                for (CompletionCallback callback : this.listeners) {
                    callback.onComplete();
                }
                this.listeners.clear();
                return null;
            case 9:
                // True only when resultSecond has been recorded and its errorCode is 4. A null
                // slot gives false.
                return Boolean.valueOf(this.resultSecond != null && this.resultSecond.errorCode == 4);
            case 10:
            case 11:
            default:
                return null;
            case 396: {
                TypedKey<? extends KeepMarker> typedKey = (TypedKey) args[0];
                // For keys served by the secondary manager, a pending sign-in takes precedence:
                // the caller gets a code-4 status carrying the pending intent without the
                // secondary manager being asked. Keys served by the primary manager always go to
                // the primary manager.
                if (this.clientMap.get((ApiHolder) typedKey.dispatch(138133)).equals(this.secondaryClient)) {
                    if (hasPendingSignIn()) {
                        return new ResolvableStatus(4, createPendingIntent());
                    }
                    return (ResolvableStatus) this.secondaryClient.dispatch(322704, typedKey);
                }
                return (ResolvableStatus) this.primaryClient.dispatch(34929, typedKey);
            }
            case 502:
                // connectionState is read under the shared lock, so this case never sees a value
                // that another thread is halfway through changing while holding the lock.
                this.lock.lock();
                try {
                    return Boolean.valueOf(this.connectionState == 2);
                } finally {
                    this.lock.unlock();
                }
            case 841: {
                String prefix = (String) args[0];
                FileDescriptor fileDescriptor = (FileDescriptor) args[1];
                PrintWriter writer = (PrintWriter) args[2];
                String[] dumpArgs = (String[]) args[3];
                // Writes the prefix and a header, then a title line. The secondary manager is
                // dumped with the prefix plus an indent, then a footer repeating the same title is
                // written, and the primary manager is dumped with the same indented prefix.
                PrintWriter header = writer.append((CharSequence) prefix).append((CharSequence) StringDecoder.decodeString("", (short) StringDecoderKt.xor(RandomSource2.nextSeed(), 14146)));
                int key1 = KeyState.key();
                short first = (short) ((key1 | 0xfa4) & (~key1 | ~4004));
                int key2 = KeyState.key();
                short second = (short) ((key2 | 0x4c71) & (~key2 | ~19569));
                int[] titleCodes = new int["\f".length()];
                CharCursor titleCursor = new CharCursor("\f");
                int titleIndex = 0;
                while (titleCursor.hasNext()) {
                    int c = titleCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int value = category.toValue(c);
                    titleCodes[titleIndex] = category.toCodePoint(MapCenter.mix(first, titleIndex) + value - second);
                    titleIndex = IntMath2.add(titleIndex, 1);
                }
                String title = new String(titleCodes, 0, titleIndex);
                header.println(title);
                ApiStatusManager apiStatusManager = this.secondaryClient;
                String prefixText = String.valueOf(prefix);
                short step = (short) AbstractLifecycle.mix(RandomSource2.nextSeed(), 14465);
                int[] indentCodes = new int["".length()];
                CharCursor indentCursor = new CharCursor("");
                int indentIndex = 0;
                while (indentCursor.hasNext()) {
                    int c = indentCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int value = category.toValue(c);
                    indentCodes[indentIndex] = category.toCodePoint(IntMath.add(IntMath.add(IntMath2.add(step + step, step), indentIndex), value));
                    indentIndex = IntMath.add(indentIndex, 1);
                }
                String indent = new String(indentCodes, 0, indentIndex);
                apiStatusManager.dispatch(85255, prefixText.concat(indent), fileDescriptor, writer, dumpArgs);
                PrintWriter footer = writer.append((CharSequence) prefix);
                int seed = RandomSource2.nextSeed();
                short mask = (short) (~31415 & seed | ~seed & 0x7ab7);
                int[] footerCodes = new int["".length()];
                CharCursor footerCursor = new CharCursor("");
                int footerIndex = 0;
                while (footerCursor.hasNext()) {
                    int c = footerCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(c);
                    int value = category.toValue(c);
                    footerCodes[footerIndex] = category.toCodePoint(MapCenter.mix(mask + mask, footerIndex) + value);
                    footerIndex++;
                }
                footer.append((CharSequence) new String(footerCodes, 0, footerIndex)).println(title);
                this.primaryClient.dispatch(307801, String.valueOf(prefix).concat(indent), fileDescriptor, writer, dumpArgs);
                return null;
            }
            case 933:
                throw new UnsupportedOperationException();
            case 1015: {
                BaseApiCall call = (BaseApiCall) args[0];
                // Calls for APIs that are not handled by the secondary manager go straight to the
                // primary manager.
                if (!isServiceManaged(call)) {
                    return (BaseApiCall) this.primaryClient.dispatch(284953, call);
                }
                if (hasPendingSignIn()) {
                    // While sign-in is pending, the call is failed at once with a code-4 status
                    // holding the pending intent and is returned without being passed to the
                    // secondary manager. Case 3377 follows the same three-way routing with
                    // different codes.
                    call.dispatch(238828, new BitMatrix2(4, null, createPendingIntent()));
                    return call;
                }
                return (BaseApiCall) this.secondaryClient.dispatch(342508, call);
            }
            case 1213: {
                CompletionCallback callback = (CompletionCallback) args[0];
                this.lock.lock();
                try {
                    // Returns false without registering the callback when the secondary manager is
                    // already connected, or when neither handle(111775) nor isConnected() is true.
                    if (!((Boolean) handle(111775)) && !isConnected() || this.secondaryClient.isConnected()) {
                        return false;
                    }
                    this.listeners.add(callback);
                    // Moves the state from 0 to 1 only. An attempt already in state 2 keeps its
                    // mode, so the later result handling still treats it as a full connect.
                    if (this.connectionState == 0) {
                        this.connectionState = 1;
                    }
                    // Only the secondary slot is cleared, so the primary outcome recorded earlier
                    // still takes part in the merge in static case 4.
                    this.resultSecond = null;
                    this.secondaryClient.connect();
                    return true;
                } finally {
                    this.lock.unlock();
                }
            }
            case 1283: {
                ((Long) args[0]).longValue();
                TimeUnit unit = (TimeUnit) args[1];
                throw new UnsupportedOperationException();
            }
            case 1579:
                // The state and both result slots are set before either connect call, so the
                // result handling that follows compares against this attempt rather than an
                // earlier one.
                this.connectionState = 2;
                this.signInRequested = false;
                this.resultSecond = null;
                this.resultFirst = null;
                this.primaryClient.connect();
                this.secondaryClient.connect();
                return null;
            case 2201:
                // Clears both slots and the state first, then has each manager run its own
                // dispatch, and resets last.
                this.resultSecond = null;
                this.resultFirst = null;
                this.connectionState = 0;
                this.primaryClient.dispatch(21386);
                this.secondaryClient.dispatch(343694);
                resetState();
                return null;
            case 2284:
                this.lock.lock();
                try {
                    // Counts as connected only when the primary manager is connected and one of
                    // three things is true: the secondary manager is connected, sign-in is
                    // pending, or a state-1 attempt is in progress.
                    return Boolean.valueOf(this.primaryClient.isConnected() && (this.secondaryClient.isConnected() || hasPendingSignIn() || this.connectionState == 1));
                } finally {
                    this.lock.unlock();
                }
            case 2364:
                this.lock.lock();
                try {
                    // handle(299788) is read before the secondary manager is told to act, and that
                    // value decides what happens below.
                    boolean postResult = ((Boolean) handle(299788)).booleanValue();
                    this.secondaryClient.dispatch(205562);
                    // Stores a code-4 outcome in the secondary slot, which case 9 then reports as
                    // true.
                    this.resultSecond = new ResolvableStatus(4);
                    if (postResult) {
                        // When postResult is true, the follow-up work is posted to the looper's
                        // handler instead of resetting here under the lock.
                        new DispatchHandler2(this.looper).post(new LockedRunnable2(this));
                    } else {
                        resetState();
                    }
                    return null;
                } finally {
                    this.lock.unlock();
                }
            case 2911:
                // Passes the call to both managers, primary first, each with its own code.
                this.primaryClient.dispatch(156391);
                this.secondaryClient.dispatch(175576);
                return null;
            case 3377: {
                BaseApiCall call = (BaseApiCall) args[0];
                if (!isServiceManaged(call)) {
                    return (BaseApiCall) this.primaryClient.dispatch(156857, call);
                }
                if (hasPendingSignIn()) {
                    call.dispatch(338590, new BitMatrix2(4, null, createPendingIntent()));
                    return call;
                }
                return (BaseApiCall) this.secondaryClient.dispatch(187553, call);
            }
        }
    }

    @Override // app.core.ConnectionHandle
    public Object handle(int code, Object... args) {
        // Public entry point for every code; it returns whatever the matching case returns, or
        // null for an unmatched code.
        return dispatch(code, args);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private final void dispatchResult(ResolvableStatus result) {
        dispatch(360680, result);
    }

    @KeepMarker4
    @Nullable
    private final PendingIntent createPendingIntent() {
        return (PendingIntent) dispatch(157324, new Object[0]);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private final boolean hasPendingSignIn() {
        return ((Boolean) dispatch(149652, new Object[0])).booleanValue();
    }

    @Override // app.core.ConnectionHandle
    @KeepMarker4
    @GuardedBy("mLock")
    public final void connect() {
        dispatch(304702, new Object[0]);
    }

    @Override // app.core.ConnectionHandle
    public final boolean isConnected() {
        return ((Boolean) dispatch(201808, new Object[0])).booleanValue();
    }

    @KeepMarker4
    private final boolean isServiceManaged(BaseApiCall<? extends Dispatchable94, ? extends KeepMarker> call) {
        return ((Boolean) dispatch(7680, call)).booleanValue();
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private final void resetState() {
        dispatch(230228, new Object[0]);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // Static cases receive the manager as args[0], so helpers such as processConnectionState
        // can act on an instance passed in.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                ConnectionManager connectionManager = (ConnectionManager) args[0];
                Bundle bundle = (Bundle) args[1];
                Bundle saved = connectionManager.savedBundle;
                // With no saved bundle, the given one is stored by reference, even when it is
                // null. Otherwise a null bundle is ignored and a non-null one is merged with
                // Bundle.putAll, where later values replace earlier ones: saved {a=1} merged with
                // {a=2, b=3} becomes {a=2, b=3}.
                if (saved == null) {
                    connectionManager.savedBundle = bundle;
                    return null;
                } else if (bundle == null) {
                    return null;
                } else {
                    saved.putAll(bundle);
                    return null;
                }
            }
            case 4: {
                ConnectionManager connectionManager2 = (ConnectionManager) args[0];
                // The first slot passes the StatusChecks test. If the second slot passes too, or
                // sign-in is pending, the attempt ends: state 1 only resets, and state 2 hands
                // savedBundle to clientHandle and then resets.
                if ((Boolean) StatusChecks.query(80579, connectionManager2.resultFirst)) {
                    if ((Boolean) StatusChecks.query(80579, connectionManager2.resultSecond) || connectionManager2.hasPendingSignIn()) {
                        int state = connectionManager2.connectionState;
                        if (state == 1) {
                            connectionManager2.resetState();
                        } else if (state != 2) {
                            new AssertionError();
                            PairDecoder.decode("", (short) AbstractLifecycle.mix(RandomSource.nextInt(), 22045), (short) AbstractLifecycle.mix(RandomSource.nextInt(), 1350));
                            short first = (short) (KeyState.key() ^ 0xf1);
                            short second = (short) (KeyState.key() ^ 0x359d);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int c = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(c);
                                int value = category.toValue(c);
                                codes[index] = category.toCodePoint(IntMath2.add(IntMath.add(first, index), value) + second);
                                index++;
                            }
                            new String(codes, 0, index);
                        } else {
                            connectionManager2.clientHandle.dispatch(162357, connectionManager2.savedBundle);
                            connectionManager2.resetState();
                        }
                        // The state returns to 0 only on this path. The failure paths below report
                        // a result but leave connectionState as it is.
                        connectionManager2.connectionState = 0;
                        return null;
                    } else if (connectionManager2.resultSecond != null) {
                        // The second slot holds a failing outcome. A state-1 attempt only resets;
                        // otherwise the second outcome is reported and the primary manager is told
                        // to act.
                        if (connectionManager2.connectionState == 1) {
                            connectionManager2.resetState();
                        } else {
                            connectionManager2.dispatchResult(connectionManager2.resultSecond);
                            connectionManager2.primaryClient.dispatch(228584);
                        }
                        return null;
                    } else {
                        // The second outcome is still null, so nothing is reported until it
                        // arrives.
                        return null;
                    }
                } else if (connectionManager2.resultFirst != null && (Boolean) StatusChecks.query(80579, connectionManager2.resultSecond)) {
                    connectionManager2.secondaryClient.dispatch(59756);
                    connectionManager2.dispatchResult(connectionManager2.resultFirst);
                    return null;
                } else if (connectionManager2.resultFirst == null || connectionManager2.resultSecond == null) {
                    return null;
                } else {
                    // Both outcomes failed, so one is reported based on the managers' priority
                    // fields. If the secondary manager's priority is lower (for example 1 against
                    // 3), resultSecond is reported. On a tie, resultFirst is reported.
                    ResolvableStatus bestResult = connectionManager2.secondaryClient.priority < connectionManager2.primaryClient.priority ? connectionManager2.resultSecond : connectionManager2.resultFirst;
                    connectionManager2.dispatchResult(bestResult);
                    return null;
                }
            }
            case 5: {
                ConnectionManager connectionManager3 = (ConnectionManager) args[0];
                int cause = ((Integer) args[1]).intValue();
                boolean flag = ((Boolean) args[2]).booleanValue();
                // Passes the cause code and flag to clientHandle first, then clears both result
                // slots so that no earlier outcome survives.
                connectionManager3.clientHandle.dispatch(321974, cause, flag);
                connectionManager3.resultSecond = null;
                connectionManager3.resultFirst = null;
                return null;
            }
            default:
                return null;
        }
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void processConnectionState(ConnectionManager connectionManager) {
        dispatchStatic(149647, connectionManager);
    }
}
