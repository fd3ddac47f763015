/*
 * Coordinates connecting a group of API clients, plus an optional sign-in client, and reports the
 * combined outcome to an ApiStatusManager. Public and static methods only forward an integer code
 * to one of two switch dispatchers, which reduce it modulo a key-derived value and choose a case
 * by the remainder. Shared state lives in the fields: connectionState marks the phase (0 or 1),
 * pendingCount counts outstanding client callbacks, and connectionResult holds a failure kept for
 * later. Case 586 resets that state, builds the sign-in client when needed and submits a
 * StateSyncManager. Result callbacks first check the phase, record the status, and count down
 * through case 13, which ends either in the finishing case 8 or in a failure report through case
 * 5.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionManager2 implements Connectable {
    public final Context context;
    public final Lock lock;
    public final ApiStatusManager statusManager;
    public final ClientConfig clientSettings;
    @KeepMarker4
    public final Map<TypedKey<?>, Boolean> requestedApis;
    public final AvailabilityHelper helper;
    @KeepMarker4
    public final ClientFactory<? extends Connection3, EmptySettings> clientBuilder;

    /**
     * Case 586 resets this to 0 and case 12 sets it to 1. Case 2 compares it with the phase a
     * caller expects and treats a mismatch as a failure.
     */
    public int connectionState = 0;

    /**
     * Set in case 586 when any requested option's check returns true. Case 12 will not start while
     * this is true and resolved is still false, and case 10 clears it.
     */
    public boolean awaitingConnect;
    /**
     * Starts true in case 586 and is cleared by any waiting option whose map value is false. Case
     * 3 needs it true before a status can count as needing resolution.
     */
    public boolean signInRequired;
    /**
     * Becomes true only in case 7, once a sign-in response and its inner result both report
     * success. This releases the wait in case 12.
     */
    public boolean resolved;
    public boolean hasAccount;
    public boolean hasSavedAccount;
    public IAccountAccessor accountAccessor;
    /**
     * Case 836 merges each non-null callback bundle into this one. Case 8 passes null to the
     * callbacks when nothing was collected.
     */
    public final Bundle extras = new Bundle();
    /**
     * Case 4 stores a qualifying failure here. Because no int exceeds Integer.MAX_VALUE, the first
     * stored status is kept until case 586 resets it to null.
     */
    public ResolvableStatus connectionResult;

    /**
     * Case 4 sets this to Integer.MAX_VALUE whenever it stores a status. Case 13 copies it into
     * the status manager's resultPriority before reporting the stored failure.
     */
    public int priority;
    @KeepMarker4
    public final Set<ApiHolder> pendingClients = new HashSet<>();
    /**
     * Sign-in client, or null when none was built.
     **/
    public Connection3 client;
    /**
     * How many Clients are we waiting for callbacks from?
     */
    public int pendingCount;
    /**
     * Holds the tasks submitted by cases 586 and 12. Case 9 cancels each one, allowing
     * interruption, and then empties the list.
     */
    @KeepMarker4
    public ArrayList<Future<?>> futures = new ArrayList<>();

    /**
     * Stores every argument as given, with no checks. The lock is kept as a field, while cases 8
     * and 586 work through the status manager's own lock and maps.
     */
    @KeepMarker4
    public ConnectionManager2(ApiStatusManager statusManager, ClientConfig clientSettings,
                              Map<TypedKey<?>, Boolean> requestedApis, AvailabilityHelper helper,
                              ClientFactory<? extends Connection3, EmptySettings> clientBuilder, Lock lock, Context context) {
        this.statusManager = statusManager;
        this.clientSettings = clientSettings;
        this.requestedApis = requestedApis;
        this.helper = helper;
        this.clientBuilder = clientBuilder;
        this.lock = lock;
        this.context = context;
    }

    @Override
    public final void connect() {
        dispatchInstance(335398);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void storeResult(ConnectionManager2 manager, ResolvableStatus status, TypedKey key, boolean value) {
        dispatchStatic(376030, manager, status, key, value);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final boolean needsResolution(ConnectionManager2 manager, ResolvableStatus status) {
        return (boolean) dispatchStatic(42210, manager, status);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @KeepMarker4
    public static final Set getAllowedScopes(ConnectionManager2 manager) {
        return (Set) dispatchStatic(306966, manager);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private final void finishConnect() {
        dispatchInstance(376034);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void handleSignInResponse(ConnectionManager2 manager, SignInResponse response) {
        dispatchStatic(249412, manager, response);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final boolean isStateMatching(ConnectionManager2 manager, int expectedState) {
        return (boolean) dispatchStatic(19187, manager, expectedState);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void performSignIn(ConnectionManager2 manager) {
        dispatchStatic(165001, manager);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    private final void setSignedIn(boolean signedIn) {
        dispatchInstance(57566, signedIn);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void setFailure(ConnectionManager2 manager, ResolvableStatus status) {
        dispatchStatic(76745, manager, status);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final void notifyConnected(ConnectionManager2 manager) {
        dispatchStatic(15360, manager);
    }

    @KeepMarker4
    @GuardedBy("mLock")
    public static final boolean isDoneCounting(ConnectionManager2 manager) {
        return (boolean) dispatchStatic(165004, manager);
    }


    /**
     * Handles the cases that need the manager passed as an argument. Each case casts args in a
     * fixed order, and a remainder without a case returns null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key2())) {
            case 2: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                int expectedState = (Integer) args[1];
                boolean matches;
                // When the phases differ, a ResolvableStatus with code 8 goes through setFailure
                // and false is returned. Callers rely on this result to drop callbacks that arrive
                // in the wrong phase.
                if (manager.connectionState != expectedState) {
                    // Diagnostic text is built here and then discarded
                    String dump = (String) manager.statusManager.holder.dispatch(349170);
                    StateCheckText.decode("", (short) KeyMix.mix(KeyState.key2(), 15139));
                    String self = String.valueOf(manager);
                    int capacity = SizeOps.add(String.valueOf(self).length(), 23);
                    StringBuilder builder = new StringBuilder(capacity);
                    int codeKey = CodeKey.current();
                    short shift = (short) ((codeKey | 0x40ce) & (~codeKey | ~16590));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int sum = shift;
                        int carry = count;
                        // Adds count to shift using xor for the digit sum and a shifted AND for
                        // the carry. For example, shift 5 and count 3 give 6 with carry 2, then 4
                        // with carry 4, then 0 with carry 8, and end at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = mapper.fromIndex(index - sum);
                        count = IntOps.add(count, 1);
                    }
                    builder.append(new String(codes, 0, count)).append(self).toString();
                    int pending = manager.pendingCount;
                    new StringBuilder(33)
                            .append(PendingCountText.decode("",
                            (short) KeyMix.mix(KeyState.key2(), 1946))).append(pending).toString();
                    String currentName = (String) StateNames.lookup(226394, manager.connectionState);
                    String expectedName = (String) StateNames.lookup(226394, expectedState);
                    int length = String.valueOf(currentName).length();
                    int extra = 70;
                    // Adds 70 to length with the same xor-and-carry loop.
                    while (extra != 0) {
                        int partial = length ^ extra;
                        extra = (length & extra) << 1;
                        length = partial;
                    }
                    int expectedLength = String.valueOf(expectedName).length();
                    // The expression (a & b) + (a | b) equals a + b, so the builder's capacity is
                    // the two name lengths added together.
                    StringBuilder stateBuilder = new StringBuilder((length & expectedLength) + (length | expectedLength));
                    short firstKey = (short) KeyMix.mix(KeyState.key2(), 30851);
                    int stateKey = KeyState.key2();
                    stateBuilder.append(StateChangeText.decode("",
                            firstKey, (short) (~17456 & stateKey | ~stateKey & 0x4430))).append(currentName)
                            .append(StateChangeSuffix.decode("", (short) KeyBlend.blend(SeedKey.current(), 28707),
                            (short) KeyBlend.blend(SeedKey.current(), 18038))).append(expectedName).toString();
                    new Exception();
                    setFailure(manager, new ResolvableStatus(8, null));
                    matches = false;
                } else {
                    matches = true;
                }
                result = matches;
                break;
            }

            case 3: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                ResolvableStatus status = (ResolvableStatus) args[1];
                // True only when sign-in is still required and the status's check returns false.
                result = manager.signInRequired && !(Boolean) status.dispatch(345332);
                break;
            }

            case 4: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                ResolvableStatus status = (ResolvableStatus) args[1];
                TypedKey key = (TypedKey) args[2];
                boolean value = (Boolean) args[3];
                ClientFactory factory = key.factory;
                // A status is kept only if one of three conditions holds: value is false, the
                // status check is true, or the helper returns a non-null Intent for the status
                // code. It must also be the case that no result has been stored yet.
                if ((!value || (Boolean) status.dispatch(237896)
                        || (Intent) manager.helper.dispatch(203377, null, Integer.valueOf(status.code), null) != null)
                        && (manager.connectionResult == null || Integer.MAX_VALUE < manager.priority)) {
                    manager.connectionResult = status;
                    manager.priority = Integer.MAX_VALUE;
                }
                // Runs whether or not the status was kept above. It records the client's status
                // under its holder and replaces any earlier entry for that holder.
                manager.statusManager.results.put((ApiHolder) key.dispatch(191851), status);
                break;
            }

            case 5: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                ResolvableStatus status = (ResolvableStatus) args[1];
                manager.dispatchInstance(314643);
                // Before the failure is handed to the status manager and its callbacks, the
                // outstanding futures and the sign-in client are dealt with.
                manager.setSignedIn(BoolOps.combine((Boolean) status.dispatch(184178), true));
                manager.statusManager.dispatch(153482, status);
                manager.statusManager.callbacks.dispatch(223531, status);
                break;
            }

            case 6: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                // Without client settings the scope set is empty. Otherwise it starts with the
                // settings' scopes and adds the per-API scopes only for APIs that have no recorded
                // result yet.
                if (manager.clientSettings == null) {
                    result = Collections.emptySet();
                    break;
                }
                HashSet scopes = new HashSet<>(manager.clientSettings.scopes);
                result = scopes;
                Map optionsByApi = manager.clientSettings.optionsByApi;
                for (TypedKey key : (Set<TypedKey>) optionsByApi.keySet()) {
                    if (!manager.statusManager.results.containsKey((ApiHolder) key.dispatch(57556))) {
                        scopes.addAll(((ApiScopeHolder) optionsByApi.get(key)).scopes);
                    }
                }
                break;
            }

            case 7: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                SignInResponse response = (SignInResponse) args[1];
                // A sign-in response is handled only while the phase check for 0 passes. Otherwise
                // it is ignored.
                if (!isStateMatching(manager, 0)) {
                    break;
                }
                ResolvableStatus status = (ResolvableStatus) response.dispatch(253243);
                // On an outer success, the inner result must succeed too. If it does, the account
                // data is stored and notifyConnected runs. If it fails, the inner status is
                // reported as the failure.
                if ((Boolean) status.dispatch(264756)) {
                    SignInResult signInResult = response.metadata;
                    ResolvableStatus resultStatus = signInResult.status;
                    if (!(Boolean) resultStatus.dispatch(46047)) {
                        String statusText = String.valueOf(resultStatus);
                        int capacity = IntOps.add(String.valueOf(statusText).length(), 48);
                        StringBuilder builder = new StringBuilder(capacity);
                        short firstKey = (short) KeyMix.mix(CodeKey.current(), 12645);
                        int secondKey = CodeKey.current();
                        builder.append(SignInFailureText.decode("",
                                firstKey, (short) ((secondKey | 0x69ba) & (~secondKey | ~27066)))).append(statusText).toString();
                        new Exception();
                        int labelKey = CodeKey.current();
                        SignInFailureLabel.decode("", (short) (~19170 & labelKey | ~labelKey & 0x4ae2));
                        setFailure(manager, resultStatus);
                        break;
                    }
                    manager.resolved = true;
                    manager.accountAccessor = (IAccountAccessor) signInResult.dispatch(176503);
                    manager.hasAccount = signInResult.hasAccount;
                    manager.hasSavedAccount = signInResult.hasSavedAccount;
                    notifyConnected(manager);
                    break;
                }
                // When the outer status fails but needsResolution accepts it, sign-in is performed
                // and the connection continues. Any other outer failure is reported as is.
                if (needsResolution(manager, status)) {
                    performSignIn(manager);
                    notifyConnected(manager);
                    break;
                }
                setFailure(manager, status);
                break;
            }

            case 10: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                // Clears awaitingConnect and the blocked APIs, and gives every pending holder that
                // still lacks a result a status with code 17. After this, none of them is left
                // unresolved.
                manager.awaitingConnect = false;
                manager.statusManager.holder.blockedApis = Collections.emptySet();
                for (ApiHolder holder : manager.pendingClients) {
                    if (!manager.statusManager.results.containsKey(holder)) {
                        manager.statusManager.results.put(holder, new ResolvableStatus(17, null));
                    }
                }
                break;
            }

            case 12: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                // Proceeds only when no callbacks are outstanding, and either there is no wait for
                // sign-in or sign-in has resolved. It then enters phase 1 and resets the counter
                // to the full client count.
                if (manager.pendingCount != 0 || manager.awaitingConnect && !manager.resolved) {
                    break;
                }
                ArrayList<ClientOption> toConnect = new ArrayList<>();
                manager.connectionState = 1;
                manager.pendingCount = manager.statusManager.clients.size();
                for (ApiHolder holder : manager.statusManager.clients.keySet()) {
                    // Clients that already have a result are counted down right away and may
                    // trigger finishConnect. The remaining clients are gathered into a single
                    // ClientConnectTask.
                    if (manager.statusManager.results.containsKey(holder)) {
                        if (isDoneCounting(manager)) {
                            manager.finishConnect();
                        }
                        continue;
                    }
                    toConnect.add((ClientOption) manager.statusManager.clients.get(holder));
                }
                // When every client already had a result, no task is submitted.
                if (!toConnect.isEmpty()) {
                    manager.futures.add(((ExecutorService) ExecutorHolder3.getExecutor(103601))
                            .submit(new ClientConnectTask(manager, toConnect)));
                }
                break;
            }

            case 13: {
                ConnectionManager2 manager = (ConnectionManager2) args[0];
                // Counts one callback down. It returns true only when the counter reaches exactly
                // 0 with no stored failure. For example, a count of 1 becomes 0, and with
                // connectionResult null the result is true. Reaching 0 with a stored failure
                // reports that failure and its priority, and a count below 0 reports code 8.
                int remaining = manager.pendingCount - 1;
                manager.pendingCount = remaining;
                boolean done = false;
                if (remaining <= 0) {
                    ResolvableStatus status;
                    if (remaining < 0) {
                        // Diagnostic text is built here and then discarded
                        String dump = (String) manager.statusManager.holder.dispatch(326148);
                        int codeKey = CodeKey.current();
                        short shift = (short) (~6641 & codeKey | ~codeKey & 0x19f1);
                        short offset = (short) (CodeKey.current() ^ 0x5daa);
                        int[] codes = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int count = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forCode(codePoint);
                            int index = mapper.toIndex(codePoint);
                            codes[count] = mapper.fromIndex(IntOps.add(shift, count) + index - offset);
                            count = StepOps.add(count, 1);
                        }
                        new String(codes, 0, count);
                        new Exception();
                        int labelKey = MaskKey.current();
                        PendingFailureLabel.decode("",
                                (short) ((labelKey | 0xffffe69a) & (~labelKey | ~-6502)));
                        status = new ResolvableStatus(8, null);
                        setFailure(manager, status);
                    } else {
                        // Get the last result
                        status = manager.connectionResult;
                        if (status == null) {
                            done = true;
                        } else {
                            manager.statusManager.resultPriority = manager.priority;
                            setFailure(manager, status);
                        }
                    }
                }
                result = done;
                break;
            }

            default:
                return null;
        }
        return result;
    }


    /**
     * Handles the cases that act on this manager's own fields. Like dispatchStatic, it reduces the
     * code with the same key and returns null for unmatched remainders.
     */
    private Object dispatchInstance(int code, Object... args) {
        Object result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key2())) {
            // The helper is installed and waiters on condition are signalled while the status
            // manager's lock is held. The finally block releases the lock even if the helper's
            // dispatch throws.
            case 8: {
                ApiStatusManager statusManager = this.statusManager;
                statusManager.lock.lock();
                try {
                    ((Boolean) statusManager.holder.dispatch(38371)).booleanValue();
                    statusManager.connectionHelper = new ConnectionHelper2(statusManager);
                    statusManager.connectionHelper.dispatch(119533);
                    statusManager.condition.signalAll();
                } finally {
                    statusManager.lock.unlock();
                }

                ((ExecutorService) ExecutorHolder3.getExecutor(103601)).execute(new TaskRunner9(this));
                // The account accessor is handed over only when sign-in reported an account. The
                // sign-in client is then released through setSignedIn(false).
                Connection3 signInClient = client;
                if (signInClient != null) {
                    if (hasAccount) {
                        signInClient.dispatch(98570, accountAccessor, hasSavedAccount);
                    }
                    setSignedIn(false);
                }

                // Only clients with a recorded result are dispatched here, and the callbacks then
                // receive the collected extras.
                for (ApiHolder holder : this.statusManager.results.keySet()) {
                    this.statusManager.clients.get(holder).dispatch(347531);
                }
                // Get any extras passed in
                Bundle bundle = extras.isEmpty() ? null : extras;
                this.statusManager.callbacks.dispatch(166194, bundle);
                break;
            }

            // The expression (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 +
            // 3 = 3. Every future is therefore cancelled once, and the list is cleared afterwards.
            case 9: {
                ArrayList<Future<?>> pending = futures;
                int size = pending.size();
                int index = 0;
                while (index < size) {
                    Object future = pending.get(index);
                    index = (index & 1) + (index | 1);
                    ((Future) future).cancel(true);
                }
                futures.clear();
                break;
            }

            // Does nothing when there is no sign-in client. Otherwise the extra call is made only
            // for a connected client with signedIn true. The client is dropped only when
            // allowSignIn is set, while the account accessor is always cleared.
            case 11: {
                boolean signedIn = (Boolean) args[0];
                ClientOption option = client;
                if (option != null) {
                    if (option.isConnected() && signedIn) {
                        client.dispatch(319718);
                    }
                    client.dispatch(101963);
                    if (clientSettings.allowSignIn) {
                        client = null;
                    }
                    accountAccessor = null;
                }
                break;
            }

            // Clears the results, the stored failure and the flags, and returns to phase 0. Then
            // each requested API is paired with its client option and a WeakTaskRunner that
            // carries its map value.
            case 586: {
                statusManager.results.clear();
                awaitingConnect = false;
                connectionResult = null;
                connectionState = 0;
                signInRequired = true;
                resolved = false;
                hasAccount = false;
                Map<ClientOption, WeakTaskRunner> tasks = new HashMap<>();
                boolean skipSignIn = false;

                for (TypedKey<?> key : requestedApis.keySet()) {
                    ClientOption option = statusManager.clients.get((ApiHolder) key.dispatch(53719));
                    ClientFactory<?, ?> factory = key.factory;
                    skipSignIn |= Integer.MAX_VALUE == 1;

                    boolean value = requestedApis.get(key).booleanValue();
                    // An option whose check returns true makes the manager wait for sign-in. A
                    // true map value adds its holder to pendingClients, and a false one clears
                    // signInRequired.
                    if ((Boolean) option.dispatch(122743)) {
                        awaitingConnect = true;
                        if (value) {
                            pendingClients.add((ApiHolder) key.dispatch(276265));
                        } else {
                            signInRequired = false;
                        }
                    }

                    tasks.put(option, new WeakTaskRunner(this, key, value));
                }

                if (skipSignIn) {
                    awaitingConnect = false;
                }

                // The sign-in client is built only when some option needs it. The session id comes
                // from the holder's identity hash, and one SessionEventHandler serves as both
                // callback arguments.
                if (awaitingConnect) {
                    clientSettings.sessionId = System.identityHashCode(statusManager.holder);
                    SessionEventHandler replay = new SessionEventHandler(this, null);
                    ClientFactory<? extends Connection3, EmptySettings> builder = clientBuilder;
                    Looper looper = (Looper) statusManager.holder.dispatch(234073);
                    ClientConfig settings = clientSettings;
                    client = (Connection3) (ClientOption) builder.dispatch(322309,
                            context, looper, settings, settings.callbacks, replay, replay);
                }

                // The counter is set to the full client count before the sync task is submitted,
                // so countdowns always start from the total.
                pendingCount = statusManager.clients.size();

                futures.add(((ExecutorService) ExecutorHolder3.getExecutor(103601))
                        .submit(new StateSyncManager(this, tasks)));
                break;
            }

            // Handles the same cleanup as the failure path, but signs in with true and reports
            // null to the status manager. It returns true.
            case 704: {
                dispatchInstance(314643);
                setSignedIn(true);
                statusManager.dispatch(168830, new Object[]{null});
                result = true;
                break;
            }

            // Only callbacks that arrive in phase 1 are merged and counted. A null bundle still
            // counts down but adds no extras.
            case 836: {
                Bundle bundle = (Bundle) args[0];
                if (!isStateMatching(this, 1)) {
                    break;
                }
                if (bundle != null) {
                    extras.putAll(bundle);
                }
                if (isDoneCounting(this)) {
                    finishConnect();
                }
                break;
            }

            // Always throws, so the call is rejected and never queued.
            case 1015: {
                BaseApiCall<?, ?> baseApiCall = (BaseApiCall<?, ?>) args[0];
                throw new IllegalStateException(CallRejectText.decode("",
                        (short) KeyMix.mix(SeedKey.current(), 6024)));
            }

            case 1579:
                break;

            // Appends the call to the holder's queue and returns the same call to the caller.
            case 3377: {
                BaseApiCall<?, ?> baseApiCall = (BaseApiCall<?, ?>) args[0];
                result = baseApiCall;
                ((Queue) statusManager.holder.queue).add(baseApiCall);
                break;
            }

            // The integer argument is unboxed but otherwise ignored. The case always reports a
            // failure with code 8.
            case 3686: {
                ((Integer) args[0]).intValue();
                setFailure(this, new ResolvableStatus(8, null));
                break;
            }

            // Handles a per-client result only while in phase 1. It stores the result through
            // storeResult and then counts one callback down.
            case 3795: {
                ResolvableStatus status = (ResolvableStatus) args[0];
                TypedKey key = (TypedKey) args[1];
                boolean value = (Boolean) args[2];
                if (!isStateMatching(this, 1)) {
                    break;
                }
                storeResult(this, status, key, value);
                if (isDoneCounting(this)) {
                    finishConnect();
                }
                break;
            }

            default:
                return null;
        }
        return result;
    }
}
