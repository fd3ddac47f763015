/*
 * Holds the outcome of an asynchronous operation and hands it to waiting threads, callbacks,
 * status listeners or a chained follow-up result. Every operation goes through one integer-keyed
 * entry point that reduces the code to a case. Producers store a result once; the store opens a
 * one-shot latch, posts the result to a registered callback on the handler's looper, and notifies
 * queued listeners. Consumers block on the latch, register a callback (optionally with a timeout
 * message), cancel, or chain a transformed result. The result ends with a release step, which
 * takes out the result, marks the holder released and detaches the registered holder. Most shared
 * state is read and written under a single lock object; the latch, the atomic holder reference and
 * the volatile fields are read outside it.
 */
package app.core;

import android.os.Looper;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.common.util.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends ResultHolder4, and every opcode that reduces to a value with no case here is passed on
 * to the superclass's dispatch.
 */
@KeepMarker4
@KeepForSdk
@KeepName
public abstract class PendingResultImpl<R extends Dispatchable94> extends ResultHolder4<R> {

    /**
     * Per-thread flag. Case 10 ORs it into transformStarted, so a thread whose flag is true marks
     * the transform as started.
     */
    @KeepMarker4
    public static final ThreadLocal<Boolean> uiThreadFlag = new FlagThreadLocal();

    /**
     * Monitor for the cancel token, the started, cancelled and released flags, the result, the
     * callback and the listener list in the cases that synchronize on it.
     */
    public final Object lock = new Object();
    /**
     * Counted down once when a result is stored in case 32. After that, blocking waits in cases 12
     * and 13 return at once, and case 5 reports true.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    /**
     * Listeners that arrived before a result. Each is called with the status in case 32 and then
     * dropped, so a listener is called at most once from this list.
     */
    @KeepMarker4
    public final ArrayList<Dispatcher88> statusListeners = new ArrayList();
    /**
     * Posts callback deliveries to its looper and carries the delayed timeout message (what 2) set
     * up by case 17.
     */
    @KeepMarker4
    public final ResultHandler7<R> resultHandler;
    /**
     * Weak reference, so this result does not keep the client registry reachable. It is passed on
     * to the chained result built in case 18.
     */
    @KeepMarker4
    public final WeakReference<ClientRegistry> apiClientRef;
    /**
     * Holder set by case 8 and detached exactly once in case 31 by getAndSet(null), even if
     * release runs on several threads.
     */
    @KeepMarker4
    public final AtomicReference<Dispatchable152> resultHolder = new AtomicReference();
    /**
     * Only ever set to true, by case 10 or case 18. No case here resets it to false.
     */
    public boolean transformStarted = false;
    /**
     * Non-null once case 18 has chained a follow-up result. Cases 12, 13, 16, 17 and 18 reject
     * further waits, callbacks and chains after that.
     */
    @KeepMarker4
    public volatile PendingResult2<R> transformedResult;
    /**
     * Set in case 6 and cancelled in case 14. Case 32 clears it, because a completed result can no
     * longer be cancelled remotely.
     */
    public ICancelToken cancelToken;

    /**
     * Status taken from the stored result in case 32. It is passed to each listener, including
     * late ones in case 11.
     */
    public BitMatrix2 status;

    @KeepMarker4
    public R result;
    /**
     * Callback waiting for a result that has not arrived yet. It is cleared on cancel, on release
     * and on a null registration.
     */
    @KeepMarker4
    public Actionable<? super R> resultCallback;
    /**
     * Created in case 32 only when a result arrives with no callback and is a Dispatchable105. The
     * guardian receives a reference to this holder.
     */
    @KeepMarker4
    @KeepName
    public ResultGuardian resultGuardian;
    /**
     * Once true, case 7 releases any offered result instead of storing it, and case 18 refuses to
     * chain.
     */
    public boolean cancelled;

    /**
     * Set by case 9 after it passes on its status-derived result. Later offers in case 7 are then
     * released instead of stored.
     */
    public boolean started;
    /**
     * Volatile so that the checks outside the lock in cases 12, 13 and 18 see a release made under
     * the lock on another thread.
     */
    public volatile boolean released;

    /**
     * Callbacks are delivered on the main looper, and no client registry is tracked.
     */
    @Deprecated
    @KeepMarker4
    public PendingResultImpl() {
        this.resultHandler = new ResultHandler7(Looper.getMainLooper());
        this.apiClientRef = new WeakReference(null);
    }

    /**
     * Callbacks are delivered on the given looper, and no client registry is tracked.
     */
    @Deprecated
    @KeepMarker4
    @KeepForSdk
    protected PendingResultImpl(Looper looper) {
        this.resultHandler = new ResultHandler7(looper);
        this.apiClientRef = new WeakReference(null);
    }

    @KeepForSdk
    @KeepMarker4
    protected PendingResultImpl(ClientRegistry clientRegistry) {
        // The looper comes from the registry when there is one. A null registry falls back to the
        // main looper and is stored as an empty weak reference.
        this.resultHandler = new ResultHandler7(clientRegistry != null ? (Looper) clientRegistry.dispatch(57571) : Looper.getMainLooper());
        this.apiClientRef = new WeakReference(clientRegistry);
    }

    /**
     * Accepts a prepared handler. This constructor is meant for tests.
     */
    @KeepMarker4
    @KeepForSdk
    @VisibleForTesting
    protected PendingResultImpl(@KeepMarker4 @NonNull ResultHandler7<R> resultHandler) {
        int key = RandomSource.nextInt();
        // Rejects a null handler through the numbered non-null check before it is stored.
        this.resultHandler = (ResultHandler7) TimedRecord3.requireNonNull(345336, resultHandler, TextDecoder2.decode("", (short) (key ^ 4149)));
        this.apiClientRef = new WeakReference(null);
    }

    /**
     * Reads the result through invoke with a fixed opcode, so the case that opcode reaches decides
     * what is returned.
     */
    @KeepMarker4
    private final R getResult() {
        return (R) invoke(283969);
    }

    /**
     * Stores the result through invoke with a fixed opcode. Cases 7 and 14 call it while holding
     * the lock.
     */
    @KeepMarker4
    private final void setResult(R r) {
        invoke(138164, r);
    }

    /**
     * Routes every dispatched call into invoke, so internal dispatch(...) calls and outside
     * callers reach the same switch.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return invoke(i, objArr);
    }

    // Operations of this result, selected by the reduced opcode.
    public Object invoke(int i, Object... objArr) {
        ICancelToken iCancelToken = null;
        Actionable actionable;
        TimeUnit timeUnit;
        DispatchFactory factory;
        Dispatchable94 dispatchable94;
        long longValue;
        boolean z;
        boolean z2;
        // Java's remainder takes the sign of i, so only codes whose remainder matches a case reach
        // this class's logic. Any other remainder is passed to the superclass as the reduced
        // value, not as the original code.
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            // Completion test: true exactly when the latch has been counted down, without blocking
            // or taking the lock.
            case 5:
                return Boolean.valueOf(this.latch.getCount() == 0);
            // Stores the remote cancel token under the lock so that case 14 reads a consistent
            // value.
            case 6:
                iCancelToken = (ICancelToken) objArr[0];
                synchronized (this.lock) {
                    this.cancelToken = iCancelToken;
                }
                return null;
            // Offers a result. The result is stored only if nothing has started or cancelled the
            // holder. Otherwise the offered value is handed to safeRelease so that it is not left
            // unreleased.
            case 7:
                dispatchable94 = (Dispatchable94) objArr[0];
                synchronized (this.lock) {
                    // The first dispatched query's answer is discarded. The second must be false,
                    // and the holder must not be released, before the value is stored.
                    if (!this.started && !this.cancelled) {
                        ((Boolean) dispatch(188018)).booleanValue();
                        boolean booleanValue = ((Boolean) dispatch(276269)).booleanValue();
                        short key = (short) (RandomSource.nextInt() ^ 15136);
                        short shift = (short) (RandomSource.nextInt() ^ 27314);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.next();
                            GlyphMap glyph = GlyphMap.of(cp);
                            codes[n] = glyph.fromCode(glyph.toCode(cp) - (key + n) + shift);
                            n++;
                        }
                        ArgumentChecks.checkState(226385, !booleanValue, new String(codes, 0, n));
                        z2 = !this.released;
                        short key2 = (short) XorOps.mix(RandomSource.nextInt(), 32482);
                        int[] codes2 = new int["".length()];
                        CodePointCursor cursor2 = new CodePointCursor("");
                        int n2 = 0;
                        while (cursor2.hasNext()) {
                            int cp = cursor2.next();
                            GlyphMap glyph = GlyphMap.of(cp);
                            codes2[n2] = glyph.fromCode(glyph.toCode(cp) - (AddOps.add(key2 + key2, key2) + n2));
                            n2 = AddOps.add(n2, 1);
                        }
                        ArgumentChecks.checkState(226385, z2, new String(codes2, 0, n2));
                        setResult((R) dispatchable94);
                        return null;
                    }
                    // Reached only when the holder is already started or cancelled, for example
                    // after cancel(). The late result is released instead of overwriting the
                    // stored one.
                    safeRelease(376059, dispatchable94);
                }
                return null;
            // Registers the holder that case 31 detaches and notifies. A second call replaces the
            // first holder.
            case 8:
                this.resultHolder.set((Dispatchable152) objArr[0]);
                return null;
            // Fails the holder with a status. If a dispatched query under the lock is true,
            // nothing happens. Otherwise a result built from the status is passed on and the
            // holder is marked started.
            case 9:
                BitMatrix2 status = (BitMatrix2) objArr[0];
                synchronized (this.lock) {
                    if (((Boolean) dispatch(19190)).booleanValue()) {
                        return null;
                    }
                    dispatch(53725, (Dispatchable94) dispatch(4, status));
                    // Set after the status-derived result is passed on, so that any later result
                    // offered through case 7 is released rather than stored.
                    this.started = true;
                    return null;
                }
            case 10:
                // Sticky OR: a false thread-local flag never clears a transformStarted that is
                // already true.
                this.transformStarted = this.transformStarted || uiThreadFlag.get().booleanValue();
                return null;
            // Adds a status listener. A null listener fails the check before the lock is taken.
            case 11: {
                Dispatcher88 dispatcher882 = (Dispatcher88) objArr[0];
                z = dispatcher882 != null;
                short key = (short) MaskOps.mix(KeyState.key(), 6020);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes[n] = glyph.fromCode(glyph.toCode(cp) - SumOps.add(key + key + key, n));
                    n = AddOps.add(n, 1);
                }
                PrefixFilteredLines.checkNotNull(257080, z, new String(codes, 0, n));
                synchronized (this.lock) {
                    // If a dispatched query is true the listener is called at once with the
                    // current status. Otherwise it waits in the list for case 32, which calls it
                    // and clears the list.
                    if (((Boolean) dispatch(161159)).booleanValue()) {
                        dispatcher882.invoke(216012, this.status);
                    } else {
                        this.statusListeners.add(dispatcher882);
                    }
                }
                return null;
            }
            // Blocking wait with no timeout. A static check runs first, then checks that the
            // holder is not released and that nothing is chained.
            case 12: {
                short key = (short) KeyOps.mix(NoiseSource.nextInt(), 31403);
                short shift = (short) (NoiseSource.nextInt() ^ 6900);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes[n] = glyph.fromCode(key + n + glyph.toCode(cp) - shift);
                    n++;
                }
                StateCheckException.dispatchStatic(72905, new String(codes, 0, n));
                z = FlagOps.mix(this.released, true);
                short key2 = (short) (KeyState.key() ^ 31490);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes2[n2] = glyph.fromCode(AddOps.add(SumOps.add(SumOps.add(AddOps.add(key2, key2), key2), n2), glyph.toCode(cp)));
                    n2++;
                }
                ArgumentChecks.checkState(226385, z, new String(codes2, 0, n2));
                // A chained result owns the delivery, so waiting directly is refused once case 18
                // has run.
                z2 = this.transformedResult == null;
                short key3 = (short) (KeyState.key() ^ 30904);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int cp = cursor3.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes3[n3] = glyph.fromCode(PlusOps.add(PlusOps.add(key3, key3), n3) + glyph.toCode(cp));
                    n3++;
                }
                ArgumentChecks.checkState(226385, z2, new String(codes3, 0, n3));
                try {
                    // Waits on the latch without holding the lock, so case 32 can store the result
                    // while this thread blocks.
                    this.latch.await();
                } catch (InterruptedException e) {
                    // An interrupt does not propagate. It is turned into the interrupted status,
                    // and the readiness check below then decides whether a result can be returned.
                    dispatch(280110, BitMatrix2.INTERRUPTED);
                }
                boolean ready = ((Boolean) dispatch(326150)).booleanValue();
                short key4 = (short) XorOps.mix(RandomSource.nextInt(), 22284);
                int[] codes4 = new int["".length()];
                CodePointCursor cursor4 = new CodePointCursor("");
                int n4 = 0;
                while (cursor4.hasNext()) {
                    int cp = cursor4.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes4[n4] = glyph.fromCode(glyph.toCode(cp) - PlusOps.add(key4 + key4, n4));
                    n4 = AddOps.add(n4, 1);
                }
                ArgumentChecks.checkState(226385, ready, new String(codes4, 0, n4));
                return getResult();
            }
            // Timed wait. Arguments are a Long amount and a TimeUnit, for example 500 and
            // MILLISECONDS for half a second.
            case 13: {
                longValue = ((Long) objArr[0]).longValue();
                timeUnit = (TimeUnit) objArr[1];
                // The static check runs only for positive timeouts. A zero or negative amount
                // skips it and acts as a poll.
                if (longValue > 0L) {
                    short key = (short) (KeyState.key() ^ 11747);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphMap glyph = GlyphMap.of(cp);
                        codes[n] = glyph.fromCode(glyph.toCode(cp) - (key + n));
                        n++;
                    }
                    StateCheckException.dispatchStatic(72905, new String(codes, 0, n));
                }
                z = !this.released;
                short key2 = (short) KeyOps.mix(EntropySource.nextInt(), -8046);
                int[] codes2 = new int["".length()];
                CodePointCursor cursor2 = new CodePointCursor("");
                int n2 = 0;
                while (cursor2.hasNext()) {
                    int cp = cursor2.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes2[n2] = glyph.fromCode(AddOps.add(key2, n2) + glyph.toCode(cp));
                    n2 = PlusOps.add(n2, 1);
                }
                ArgumentChecks.checkState(226385, z, new String(codes2, 0, n2));
                z2 = this.transformedResult == null;
                ArgumentChecks.checkState(226385, z2, ProviderHolder9.decode("", (short) (RandomSource.nextInt() ^ 26155), (short) MaskOps.mix(RandomSource.nextInt(), 478)));
                try {
                    // await returns false when time runs out. With 0 ms and no result yet it
                    // returns false at once and passes on the timeout status.
                    if (!this.latch.await(longValue, timeUnit)) {
                        dispatch(364524, BitMatrix2.TIMEOUT);
                    }
                } catch (InterruptedException e2) {
                    // An interrupt during the timed wait passes on the interrupted status, as in
                    // case 12.
                    dispatch(211044, BitMatrix2.INTERRUPTED);
                }
                // Readiness is checked again after the timeout or interrupt handling, and only
                // then is the result read.
                boolean ready = ((Boolean) dispatch(49886)).booleanValue();
                short key3 = (short) MaskOps.mix(RandomSource.nextInt(), 29648);
                short shift = (short) XorOps.mix(RandomSource.nextInt(), 18347);
                int[] codes3 = new int["".length()];
                CodePointCursor cursor3 = new CodePointCursor("");
                int n3 = 0;
                while (cursor3.hasNext()) {
                    int cp = cursor3.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes3[n3] = glyph.fromCode(AddOps.add(PlusOps.add(key3, n3) + glyph.toCode(cp), shift));
                    n3++;
                }
                ArgumentChecks.checkState(226385, ready, new String(codes3, 0, n3));
                return getResult();
            }
            // Cancels. Under the lock it does nothing if the holder is already cancelled or
            // released, so repeated calls have no further effect.
            case 14:
                synchronized (this.lock) {
                    if (!this.cancelled) {
                        if (!this.released) {
                            if (this.cancelToken != null) {
                                // The remote cancel is attempted first; a RemoteException is
                                // ignored and local cancellation still proceeds.
                                try {
                                    this.cancelToken.cancel();
                                } catch (RemoteException e3) {
                                }
                            }
                            // Any result already stored is released before the cancelled result
                            // replaces it.
                            safeRelease(376059, this.result);
                            // The flag is set before the cancelled result is stored, so code that
                            // checks it while storing sees the holder as cancelled.
                            this.cancelled = true;
                            setResult((R) dispatch(241735, BitMatrix2.CANCELED));
                        }
                    }
                }
                return null;
            // Reads the cancelled flag under the lock so the answer agrees with case 14.
            case 15:
                synchronized (this.lock) {
                    z2 = this.cancelled;
                }
                return Boolean.valueOf(z2);
            // Sets a callback. A null callback only clears any pending one. Otherwise the holder
            // must not be released and must not be chained.
            case 16:
                actionable = (Actionable) objArr[0];
                synchronized (this.lock) {
                    if (actionable == null) {
                        this.resultCallback = null;
                        return null;
                    }
                    z = !this.released;
                    short key = (short) (NoiseSource.nextInt() ^ 20402);
                    short shift = (short) (NoiseSource.nextInt() ^ 7639);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphMap glyph = GlyphMap.of(cp);
                        codes[n] = glyph.fromCode(SumOps.add(AddOps.add(key, n), glyph.toCode(cp)) - shift);
                        n = SumOps.add(n, 1);
                    }
                    ArgumentChecks.checkState(226385, z, new String(codes, 0, n));
                    z2 = this.transformedResult == null;
                    short key2 = (short) KeyOps.mix(NoiseSource.nextInt(), 28978);
                    int[] codes2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphMap glyph = GlyphMap.of(cp);
                        codes2[n2] = glyph.fromCode(AddOps.add(AddOps.add(AddOps.add(PlusOps.add(key2, key2), key2), n2), glyph.toCode(cp)));
                        n2++;
                    }
                    ArgumentChecks.checkState(226385, z2, new String(codes2, 0, n2));
                    // If the first dispatched query is true the callback is ignored. If the second
                    // is true it is posted at once with the current result. Otherwise it is kept
                    // for case 32 to post.
                    if (((Boolean) dispatch(92103)).booleanValue()) {
                        return null;
                    }
                    if (((Boolean) dispatch(38375)).booleanValue()) {
                        this.resultHandler.dispatch(34534, actionable, getResult());
                    } else {
                        this.resultCallback = actionable;
                    }
                    return null;
                }
            // Sets a callback with a timeout. It works like case 16, but when no result is ready a
            // delayed message is also scheduled.
            case 17:
                actionable = (Actionable) objArr[0];
                longValue = ((Long) objArr[1]).longValue();
                timeUnit = (TimeUnit) objArr[2];
                synchronized (this.lock) {
                    if (actionable == null) {
                        this.resultCallback = null;
                        return null;
                    }
                    z = !this.released;
                    ArgumentChecks.checkState(226385, z, StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 27795)));
                    z2 = this.transformedResult == null;
                    short key = (short) (KeyState.key() ^ 2552);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int cp = cursor.next();
                        GlyphMap glyph = GlyphMap.of(cp);
                        codes[n] = glyph.fromCode(glyph.toCode(cp) - PlusOps.add(SumOps.add(key, key), n));
                        n = AddOps.add(n, 1);
                    }
                    ArgumentChecks.checkState(226385, z2, new String(codes, 0, n));
                    if (((Boolean) dispatch(95940)).booleanValue()) {
                        return null;
                    }
                    if (((Boolean) dispatch(333824)).booleanValue()) {
                        this.resultHandler.dispatch(191851, actionable, getResult());
                    } else {
                        this.resultCallback = actionable;
                        ResultHandler7 resultHandler = this.resultHandler;
                        // Posts what 2 for this holder after the timeout converted to
                        // milliseconds, for example 3 SECONDS becomes 3000 ms. Case 32 removes it
                        // if the result arrives first.
                        resultHandler.sendMessageDelayed(resultHandler.obtainMessage(2, this), timeUnit.toMillis(longValue));
                    }
                }
                return null;
            // Chains a follow-up result. The holder must not be released or cancelled, must have
            // no callback and must have no earlier chain.
            case 18: {
                factory = (DispatchFactory) objArr[0];
                // The released check runs before the lock is taken. The other preconditions are
                // checked under it.
                z = !this.released;
                short key = (short) (KeyState.key() ^ 18565);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int cp = cursor.next();
                    GlyphMap glyph = GlyphMap.of(cp);
                    codes[n] = glyph.fromCode(glyph.toCode(cp) - AddOps.add(key, n));
                    n = PlusOps.add(n, 1);
                }
                ArgumentChecks.checkState(226385, z, new String(codes, 0, n));
                ChainedResult chained;
                synchronized (this.lock) {
                    z2 = this.transformedResult == null;
                    ArgumentChecks.checkState(226385, z2, KeyedDecoder.decode("", (short) (EntropySource.nextInt() ^ -18937)));
                    boolean noCallback = this.resultCallback == null;
                    short key2 = (short) MaskOps.mix(RandomSource.nextInt(), 5342);
                    short shift = (short) (RandomSource.nextInt() ^ 14677);
                    int[] codes2 = new int["".length()];
                    CodePointCursor cursor2 = new CodePointCursor("");
                    int n2 = 0;
                    while (cursor2.hasNext()) {
                        int cp = cursor2.next();
                        GlyphMap glyph = GlyphMap.of(cp);
                        codes2[n2] = glyph.fromCode(glyph.toCode(cp) - AddOps.add(key2, n2) - shift);
                        n2++;
                    }
                    ArgumentChecks.checkState(226385, noCallback, new String(codes2, 0, n2));
                    boolean notCancelled = !this.cancelled;
                    short key3 = (short) MaskOps.mix(RandomSource.nextInt(), 15430);
                    ArgumentChecks.checkState(226385, notCancelled, ClearFieldTask.decodeString("", key3, (short) (RandomSource.nextInt() ^ 30945)));
                    // Marks the transform as started and creates the chained holder with the same
                    // weak client reference.
                    this.transformStarted = true;
                    this.transformedResult = new PendingResult2(this.apiClientRef);
                    // The returned chained object comes from the new holder, configured with the
                    // caller's factory.
                    chained = (ChainedResult) this.transformedResult.dispatch(218711, factory);
                    // If a dispatched query is true, the current result is posted to the chained
                    // holder now. Otherwise the chained holder becomes the callback and is served
                    // by case 32.
                    if (((Boolean) dispatch(260921)).booleanValue()) {
                        this.resultHandler.dispatch(287776, this.transformedResult, getResult());
                    } else {
                        this.resultCallback = this.transformedResult;
                    }
                }
                return chained;
            }
            // Returns null and changes no state.
            case 19:
                return null;
            // Releases the holder. It must not already be released, and a dispatched readiness
            // check must pass. The result is then taken out and the callback dropped.
            case 31:
                synchronized (this.lock) {
                    z = !this.released;
                    ArgumentChecks.checkState(226385, z, KeyedDecoder.decode("", (short) (RandomSource.nextInt() ^ 7427)));
                    ArgumentChecks.checkState(226385, ((Boolean) dispatch(303128)).booleanValue(), ProviderHolder9.decode("", (short) (EntropySource.nextInt() ^ -4061), (short) XorOps.mix(EntropySource.nextInt(), -13979)));
                    dispatchable94 = this.result;
                    this.result = null;
                    this.resultCallback = null;
                    // Once set, cases 7, 12, 13, 16, 17, 18 and 31 fail their state checks, and
                    // case 14 does nothing.
                    this.released = true;
                }
                // Detached outside the lock. getAndSet ensures that only one release notifies the
                // registered holder, and it receives this instance.
                Dispatchable152 andSet = this.resultHolder.getAndSet(null);
                if (andSet != null) {
                    andSet.dispatch(342261, this);
                }
                // Returns the result taken out under the lock; later releases are rejected by the
                // released check.
                return dispatchable94;
            // Stores a delivered result. This case takes no lock of its own.
            case 32:
                this.result = (R) objArr[0];
                // A completed result can no longer be cancelled remotely, so the token is dropped
                // before the latch is opened.
                this.cancelToken = null;
                // Wakes every thread blocked in case 12 or 13 and makes case 5 report completion.
                this.latch.countDown();
                this.status = (BitMatrix2) this.result.dispatch(34084);
                // A cancelled holder never calls back. Without a callback, a Dispatchable105
                // result gets a guardian. Otherwise the pending timeout is removed and the
                // callback is posted on the handler.
                if (this.cancelled) {
                    this.resultCallback = null;
                } else if (this.resultCallback == null) {
                    if (this.result instanceof Dispatchable105) {
                        this.resultGuardian = new ResultGuardian(this, null);
                    }
                } else {
                    // Removes the delayed message scheduled by case 17 before delivery, so the
                    // timeout path does not run after a real result.
                    this.resultHandler.removeMessages(2);
                    this.resultHandler.dispatch(141970, this.resultCallback, getResult());
                }
                // Listeners are called in the order they were added. The list is cleared
                // afterwards, so a second store does not call them again.
                ArrayList arrayList = this.statusListeners;
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    ((Dispatcher88) arrayList.get(i2)).dispatch(377166, this.status);
                }
                this.statusListeners.clear();
                return null;
            // Unmatched values go to the superclass with the reduced code op.
            default:
                return super.dispatch(op, objArr);
        }
    }

    /**
     * Static helper that releases a result if it supports release.
     */
    public static Object safeRelease(int i, Object... objArr) {
        // Uses the same reduction as invoke. Any value other than 33 does nothing and returns
        // null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 33: {
                Dispatchable94 dispatchable94 = (Dispatchable94) objArr[0];
                // Only Dispatchable105 values are released. Other results, including null, are
                // left alone.
                if (dispatchable94 instanceof Dispatchable105) {
                    // A RuntimeException from the release is caught and not rethrown, so
                    // cancelling or discarding a late result cannot fail because of it.
                    try {
                        ((Dispatchable105) dispatchable94).dispatch(110987);
                    } catch (RuntimeException e) {
                        String valueOf = String.valueOf(dispatchable94);
                        new StringBuilder(String.valueOf(valueOf).length() + 18).append(ClearFieldTask.decodeString("", (short) (EntropySource.nextInt() ^ -25316), (short) XorOps.mix(EntropySource.nextInt(), -876))).append(valueOf).toString();
                        short key = (short) (KeyState.key() ^ 26038);
                        short shift = (short) MaskOps.mix(KeyState.key(), 13731);
                        int[] codes = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int cp = cursor.next();
                            GlyphMap glyph = GlyphMap.of(cp);
                            codes[n] = glyph.fromCode(SumOps.add(glyph.toCode(cp) - (key + n), shift));
                            n = SumOps.add(n, 1);
                        }
                        new String(codes, 0, n);
                    }
                }
                // Always returns null, whether or not the value was released.
                return null;
            }
            default:
                return null;
        }
    }
}
