/*
 * Keeps a client's binding to a remote service through a ServiceConnector3 and an
 * IGmsServiceBroker, and tracks a connection state held under stateLock. The broker reference is
 * held separately under serviceBrokerLock. Nearly all behaviour runs through dispatchInternal,
 * which picks a case from the remainder of an operation code; dispatchStatic does the same for the
 * static operations. Every state change passes through setState2, which stores state and service
 * together and then unbinds, rebinds or records the service, depending on the new state. Results
 * of binding and broker calls are posted to handler as messages carrying the current value of
 * currentAttempt, which disconnecting increments before tearing anything down.
 */
package app.core;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Generic over T, the IInterface type stored in service; the state-setting case casts the incoming
 * service to T without a check, so the caller must pass a matching type.
 */
@Retained
@KeepForSdk
public abstract class ServiceClient6<T extends IInterface> {


    @Retained
    @KeepForSdk
    public static final String LOOKUP_NAME_ONE;
    /**
     * Shared zero-length array assigned to both the required and optional feature lists of every
     * ServiceRequest built in the request case; a zero-length array has no elements to change, so
     * sharing one instance across requests is harmless.
     */
    public static final VersionedKey[] EMPTY_FEATURES;
    @Retained
    @KeepForSdk
    public static final String LOOKUP_NAME_TWO;
    @Retained
    @KeepForSdk
    public static final String[] LOOKUP_NAMES;
    /**
     * State 1 is the initial value of connectionState and the state whose transition unbinds any
     * live connection callback.
     */
    @Retained
    @KeepForSdk
    public static final int STATE_DISCONNECTED = 1;
    /**
     * Only state 4 makes the connected checks return true, and the state-setting case expects a
     * non-null service exactly when this state is set.
     */
    @Retained
    @KeepForSdk
    public static final int STATE_CONNECTED = 4;
    /**
     * While the state is 5, the service getter throws DeadObjectException instead of returning the
     * stored service.
     */
    @Retained
    @KeepForSdk
    public static final int STATE_DISCONNECTING = 5;
    /**
     * Attempt counter stamped onto every handler message and connection object this class creates;
     * the disconnect case and a rebind over a live callback increment it, so anything stamped
     * earlier carries a smaller number than anything stamped later.
     */
    @Retained
    @VisibleForTesting
    public AtomicInteger currentAttempt = new AtomicInteger(0);
    public final int clientVersion;
    public final Context context;
    @Retained
    @VisibleForTesting
    public Descriptor4 connectionInfo;
    /**
     * Wall-clock millis of the last connected notification; zero means none yet, and the dump
     * prints this line only when the value is positive.
     */
    public long lastConnectedTime;
    /**
     * Set with lastSuspendedCause in the suspension case; the dump prints both only when this is
     * positive.
     */
    public long lastSuspendedTime;
    public final Looper looper;
    public final Handler handler;
    /**
     * Monitor for serviceBroker; it is taken separately from stateLock and never while stateLock
     * is held in the shown cases.
     */
    public final Object serviceBrokerLock = new Object();
    public final String componentName;
    /**
     * Recorded together with lastErrorCode in the failure case; the dump skips the failure line
     * while this is zero.
     */
    public long lastFailedTime;
    /**
     * Monitor for connectionState, service and connectionCallback; it is re-entered when setState2
     * runs from dispatchStatic's compare-and-set case, which Java's re-entrant monitors allow.
     */
    public final Object stateLock = new Object();
    @Retained
    @GuardedBy("mLock")
    public int connectionState = STATE_DISCONNECTED;
    public final ServiceConnector3 connectionManager;
    public int lastSuspendedCause;
    public final AvailabilityHelper platformBridge;
    /**
     * Connection object handed to connectionManager when binding; it is non-null from a bind until
     * the transition to state 1 unbinds it and sets it back to null.
     */
    @Retained
    @GuardedBy("mLock")
    public BrokerServiceConnection connectionCallback;
    @Retained
    @VisibleForTesting
    public DispatchTarget4 deathListener;
    public ResolvableStatus availabilityState = null;
    @Retained
    @GuardedBy("mLock")
    public T service;
    @Retained
    @GuardedBy("mServiceBrokerLock")
    public IGmsServiceBroker serviceBroker;
    /**
     * Guarded by its own monitor; on disconnect each holder is dispatched once and then the list
     * is emptied, so none is dispatched twice.
     */
    @Retained
    public final ArrayList<ListenerHolder7<?>> pendingCallbacks = new ArrayList<>();
    /**
     * Set when dispatchStatic's posting case finds the state was 3; the class-lookup case then
     * skips its lookup and reports false.
     */
    public boolean classCheckDone = false;
    public int lastErrorCode;
    public final Invocable7 connectionCallbacks;
    public final Dispatcher104 connectionFailedListener;
    /**
     * Volatile so another thread's assignment is seen; readers copy it to a local first, so the
     * null check and the field access see one object.
     */
    public volatile ParcelableBundle connectionInfoHolder = null;

    static {
        // Each lookup name is produced by a helper from a key derived from KeyState.key() and a
        // constant. The form (x | c) & (~x | ~c) equals x XOR c; for x = 5, c = 3 it gives 7 & ~1
        // = 6.
        short nameKey = (short) IntOps2.xor(KeyState.key(), 15406);
        int nameState = KeyState.key();
        LOOKUP_NAME_ONE = StringDecoder.decode("", nameKey, (short) ((nameState | 0x4309) & (~nameState | ~17161)));
        short secondKey = (short) KeyMixer.mix(KeyState.key(), 25508);
        // The output array is sized by the input's char count, which is never smaller than its
        // code point count, so the array cannot overflow; index ends as the number of code points
        // written, and only that many entries become the string.
        int[] codes = new int["".length()];
        CodePointReader chars = new CodePointReader("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphMap glyph = GlyphMap.of(ch);
            int code = glyph.toCode(ch);
            // doubled is twice the key, and (doubled & key) + (doubled | key) equals doubled +
            // key, i.e. three times the key; for key 4, doubled 8 gives 0 + 12 = 12. That amount,
            // combined with the index by AddOps.sum, is subtracted from each code.
            int doubled = secondKey + secondKey;
            codes[index] = glyph.fromCode(code - AddOps.sum((doubled & secondKey) + (doubled | secondKey), index));
            index++;
        }
        LOOKUP_NAME_TWO = new String(codes, 0, index);
        // Built after the two names and before the name array; nothing in the initializer reads
        // it, so the order among these assignments does not matter.
        EMPTY_FEATURES = new VersionedKey[0];
        // Exactly two names, each made by a different helper from its own seeds.
        String[] names = new String[2];
        short listKey = (short) IntOps2.xor(RandomSeeds.nextSeed(), 10309);
        int listSeed = RandomSeeds.nextSeed();
        names[0] = TextUnmasker.unmask("", listKey, (short) (~17677 & listSeed | ~listSeed & 0x450d));
        int secondSeed = RandomSource3.nextInt();
        names[1] = TextShifter.shift("", (short) (~-21099 & secondSeed | ~secondSeed & ~0x526a));
        LOOKUP_NAMES = names;
    }

    /**
     * Uses a caller-supplied Handler instead of creating one, so messages this client posts go to
     * whatever handler a test or caller supplies. Each required reference is passed through
     * TimedRecord3.requireNonNull with a message, and the returned value is what is stored.
     * componentName is left null, so the name case falls back to the context's class name.
     */
    @Retained
    @KeepForSdk
    @VisibleForTesting
    protected ServiceClient6(Context context, Handler handler, ServiceConnector3 connectionManager, AvailabilityHelper platformBridge, int clientVersion, Invocable7 connectionCallbacks, Dispatcher104 connectionFailedListener) {
        this.context = (Context) TimedRecord3.requireNonNull(345336, context,
                StringDecoder6.decodeString("", (short) KeyBlender.blend(RandomSource.nextInt(), 13420)));
        this.handler = (Handler) TimedRecord3.requireNonNull(345336, handler,
                ContinuationState2.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffea6a)));
        // The looper is read from the handler parameter itself, so both fields refer to the same
        // message loop.
        this.looper = handler.getLooper();
        this.connectionManager = (ServiceConnector3) TimedRecord3.requireNonNull(345336, connectionManager,
                TextRotator.rotate("", (short) KeyBlender.blend(RandomSeeds.nextSeed(), 31151)));
        // The message for the platformBridge check is built code point by code point, adding key +
        // index to each code.
        short key = (short) KeyBlender.blend(RandomSource.nextInt(), 23912);
        int[] codes = new int["".length()];
        CodePointReader chars = new CodePointReader("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphMap glyph = GlyphMap.of(ch);
            int code = glyph.toCode(ch);
            int sum = key;
            int carry = index;
            // Adds carry into sum without the + operator: XOR gives the sum without carries, and
            // AND shifted left gives the carries, repeated until none remain. For sum 5 and carry
            // 3: 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so
            // the result is 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[index] = glyph.fromCode(AddOps.sum(sum, code));
            index = PlusOps.plus(index, 1);
        }
        // platformBridge is checked only after the message for it is built, so the argument order
        // of the checks follows the field order of this constructor.
        this.platformBridge = (AvailabilityHelper) TimedRecord3.requireNonNull(345336, platformBridge, new String(codes, 0, index));
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.componentName = null;
    }

    /**
     * Convenience form that takes the shared ServiceConnector3 for this context and the shared
     * AvailabilityHelper, checks both callbacks through AttrIds12.requireNonNull, and delegates to
     * the Looper-based constructor below.
     */
    @Retained
    @KeepForSdk
    protected ServiceClient6(Context context, Looper looper, int clientVersion, Invocable7 connectionCallbacks, Dispatcher104 connectionFailedListener, String componentName) {
        this(context, looper, ServiceConnector3.getInstance(context), AvailabilityHelper.getInstance(), clientVersion,
                (Invocable7) AttrIds12.requireNonNull(38372, connectionCallbacks),
                (Dispatcher104) AttrIds12.requireNonNull(38372, connectionFailedListener), componentName);
    }

    /**
     * Builds its own CallbackHandler on the given looper, so every message posted by the dispatch
     * cases is handled on that looper's thread. The context, looper, connectionManager and
     * platformBridge are each passed through requireNonNull with a built message before they are
     * stored.
     */
    @Retained
    @KeepForSdk
    @VisibleForTesting
    protected ServiceClient6(Context context, Looper looper, ServiceConnector3 connectionManager, AvailabilityHelper platformBridge, int clientVersion, Invocable7 connectionCallbacks, Dispatcher104 connectionFailedListener, String componentName) {
        int contextSeed = RandomSeeds.nextSeed();
        // ~c & x | ~x & c is another form of x XOR c; for x = 6, c = 3 it gives 4 | 1 = 5.
        short contextKey = (short) (~6398 & contextSeed | ~contextSeed & 0x18fe);
        int shiftSeed = RandomSeeds.nextSeed();
        short contextShift = (short) ((shiftSeed | 0x6371) & (~shiftSeed | ~25457));
        int[] codes = new int["".length()];
        CodePointReader chars = new CodePointReader("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            GlyphMap glyph = GlyphMap.of(ch);
            int code = glyph.toCode(ch);
            int sum = contextKey;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is lowered by key + index (added by the carry loop above) and then
            // by the second key.
            codes[index] = glyph.fromCode(code - sum - contextShift);
            index = PlusOps.plus(index, 1);
        }
        this.context = (Context) TimedRecord3.requireNonNull(345336, context, new String(codes, 0, index));
        this.looper = (Looper) TimedRecord3.requireNonNull(345336, looper,
                TextDescrambler.descramble("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 18134), (short) KeyBlender.blend(RandomSeeds.nextSeed(), 12551)));
        short connectorKey = (short) IntOps2.xor(RandomSource3.nextInt(), -32140);
        short connectorShift = (short) IntOps2.xor(RandomSource3.nextInt(), -14897);
        int[] connectorCodes = new int["".length()];
        CodePointReader connectorChars = new CodePointReader("");
        int connectorIndex = 0;
        while (connectorChars.hasNext()) {
            int ch = connectorChars.next();
            GlyphMap glyph = GlyphMap.of(ch);
            // (k & i) + (k | i) equals k + i; for k = 6, i = 3 it gives 2 + 7 = 9. The code is
            // lowered by that sum, then raised by connectorShift.
            connectorCodes[connectorIndex] = glyph.fromCode(SumOps.add(glyph.toCode(ch) - ((connectorKey & connectorIndex) + (connectorKey | connectorIndex)), connectorShift));
            // Same identity with 1, so the index advances by one: for index 2, (2 & 1) + (2 | 1) =
            // 0 + 3 = 3.
            connectorIndex = (connectorIndex & 1) + (connectorIndex | 1);
        }
        this.connectionManager = (ServiceConnector3) TimedRecord3.requireNonNull(345336, connectionManager, new String(connectorCodes, 0, connectorIndex));
        int helperSeed = RandomSource.nextInt();
        this.platformBridge = (AvailabilityHelper) TimedRecord3.requireNonNull(345336, platformBridge,
                TextRestorer.restore("", (short) ((helperSeed | 0x7d0) & (~helperSeed | ~2000))));
        // The handler is created only after the checks above, with this client and the looper
        // parameter.
        this.handler = new CallbackHandler(this, looper);
        this.clientVersion = clientVersion;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        // Kept as given, including null; the name case returns the context's class name when this
        // is null.
        this.componentName = componentName;
    }

    /**
     * Compare-and-set on the connection state: dispatchStatic's matching case takes stateLock,
     * calls setState2 only when connectionState equals expectedState, and returns whether it did.
     * For a current state of 3 and expected 2, nothing changes and false comes back.
     */
    @Retained
    public static final boolean setStateIfCurrent(ServiceClient6 client, int expectedState, int newState, IInterface newService) {
        return (Boolean) dispatchStatic(145835, client, expectedState, newState, newService);
    }

    /**
     * Value passed as the last argument to every connectionManager bind and unbind call in the
     * state-setting case.
     */
    @Retained
    @Nullable
    private final String getCallingPackage() {
        return (String) dispatchInternal(61426);
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        try {
            // The divisor comes from KeyState.key(), so which operation code reaches which case
            // depends on that value. Java's % keeps the sign of the code, so a negative code never
            // matches the non-negative labels and lands in default.
            switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
                case 6: {
                    // Asks platformBridge for an availability status for this context and the int
                    // from the version lookup; 0 means usable.
                    int status = ((Integer) platformBridge.invoke(230241, context, ((Integer) dispatch(349679)).intValue())).intValue();
                    // On a non-zero status the client goes back to state 1, stores an
                    // EventForwarder as deathListener, and posts message 3 carrying the attempt
                    // number and the status instead of binding.
                    if (status != 0) {
                        setState2(STATE_DISCONNECTED, null);
                        EventForwarder forwarder = new EventForwarder(this);
                        int value = RandomSource.nextInt();
                        this.deathListener = (DispatchTarget4) TimedRecord3.requireNonNull(345336, forwarder,
                                TextDescrambler.descramble("", (short) ((value | 0x1579) & (~value | ~5497)), (short) IntOps2.xor(RandomSource.nextInt(), 26511)));
                        handler.sendMessage(handler.obtainMessage(3, this.currentAttempt.get(), status, null));
                        break;
                    } else {
                        // With status 0 the forwarder is handed to another operation rather than
                        // stored here.
                        dispatch(247020, new EventForwarder(this));
                        break;
                    }
                }
                case 7:
                    // Guard that throws IllegalStateException when not connected and otherwise
                    // returns null.
                    if (isConnected()) {
                        break;
                    } else {
                        int seed = RandomSeeds.nextSeed();
                        throw new IllegalStateException(StringDecoder.decode("", (short) ((seed | 0x126d) & (~seed | ~4717)), (short) (RandomSeeds.nextSeed() ^ 0x761c)));
                    }
                case 9:
                    return null;
                case 10:
                    return new Bundle();
                case 11:
                    return looper;
                case 12:
                    return Collections.emptySet();
                case 13:
                    // State and service are read under stateLock, so a concurrent transition
                    // cannot change them between the checks and the return.
                    synchronized (stateLock) {
                        // While disconnecting, callers get DeadObjectException, the same exception
                        // a dead remote binder raises, so they can treat both alike.
                        if (connectionState == STATE_DISCONNECTING) {
                            throw new DeadObjectException();
                        }
                        dispatch(92095);
                        boolean present = true;
                        if (service == null) {
                            present = false;
                        }
                        int value = RandomSource.nextInt();
                        short key = (short) (~28398 & value | ~value & 0x6eee);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int index = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            codes[index] = glyph.fromCode(glyph.toCode(ch) - AddOps.sum(SumOps.add(key, key), index));
                            index = AddOps.sum(index, 1);
                        }
                        // With state 4 and no service, the present flag is false and
                        // ArgumentChecks.checkState receives false before anything is returned.
                        ArgumentChecks.checkState(226385, present, new String(codes, 0, index));
                        return service;
                    }
                case 16: {
                    IInterface connectedService = (IInterface) args[0];
                    // Records when a connection was reported; the dump prints this time only when
                    // it is positive.
                    this.lastConnectedTime = System.currentTimeMillis();
                    break;
                }
                case 17:
                    // The failure's error code comes from the ResolvableStatus through its own
                    // dispatch, and the dump later prints it through StatusCodeNames.
                    this.lastErrorCode = ((Integer) ((ResolvableStatus) args[0]).dispatch(207199)).intValue();
                    this.lastFailedTime = System.currentTimeMillis();
                    break;
                case 18:
                    // The cause is kept as an int; the dump names causes 1 and 2 and prints any
                    // other value as a number.
                    this.lastSuspendedCause = ((Integer) args[0]).intValue();
                    this.lastSuspendedTime = System.currentTimeMillis();
                    break;
                case 19: {
                    int statusCode = ((Integer) args[0]).intValue();
                    IBinder binder = (IBinder) args[1];
                    // Posts message 1 with the attempt number from args[3] as arg1 and a
                    // BinderSessionStub holding the status code, binder and bundle, so the result
                    // is handled on the handler's looper.
                    handler.sendMessage(handler.obtainMessage(1, ((Integer) args[3]).intValue(), -1, new BinderSessionStub(this, statusCode, binder, (Bundle) args[2])));
                    break;
                }
                case 20: {
                    int state = ((Integer) args[0]).intValue();
                    IInterface stateService = (IInterface) args[1];
                    break;
                }
                case 21: {
                    int statusCode = ((Integer) args[0]).intValue();
                    Bundle bundle = (Bundle) args[1];
                    // Posts message 7 with the attempt number from args[2] and a
                    // HostedEventHandler for the status code, with null in place of the bundle.
                    handler.sendMessage(handler.obtainMessage(7, ((Integer) args[2]).intValue(), -1, new HostedEventHandler(this, statusCode, null)));
                    break;
                }
                case 31: {
                    int newState = ((Integer) args[0]).intValue();
                    IInterface newService = (IInterface) args[1];
                    // Passes a flag that is true exactly when "new state is 4" and "service is
                    // non-null" agree; state 4 with a null service, or state 2 with a service,
                    // gives false.
                    DiagnosticInfo.throwFormatted(333823, (newState == 4) == (newService != null));
                    synchronized (stateLock) {
                        // State and service are stored together under stateLock before any bind or
                        // unbind, so readers never see a state paired with another state's
                        // service.
                        this.connectionState = newState;
                        this.service = (T) newService;
                        dispatch(211055, Integer.valueOf(newState), newService);
                        switch (newState) {
                            // Moving to state 1 unbinds the live connection callback with the
                            // saved connection info and clears the callback, so a second move to
                            // state 1 does nothing.
                            case 1:
                                if (this.connectionCallback != null) {
                                    this.connectionManager.invoke(310802, this.connectionInfo.value, this.connectionInfo.name, this.connectionInfo.level, this.connectionCallback, getCallingPackage());
                                    this.connectionCallback = null;
                                    break;
                                }
                                break;
                            case 2:
                            // States 2 and 3 start a bind. A callback left from an earlier bind is
                            // unbound first, and the attempt counter is incremented so results
                            // stamped for that bind no longer match the counter.
                            case 3: {
                                if (!(this.connectionCallback == null || this.connectionInfo == null)) {
                                    TextUnmasker.unmask("", (short) IntOps2.xor(RandomSource3.nextInt(), -2575), (short) (RandomSource3.nextInt() ^ 0xffffb28f));
                                    String previousValue = this.connectionInfo.value;
                                    String previousName = this.connectionInfo.name;
                                    // Capacity is the two values' lengths plus 70; String.valueOf
                                    // turns a null into "null", so a null value still counts 4
                                    // chars (4 + 70 + 4 = 78 when both are null).
                                    int capacity = SumOps.add(PlusOps.plus(String.valueOf(previousValue).length(), 70), String.valueOf(previousName).length());
                                    StringBuilder builder = new StringBuilder(capacity);
                                    short key = (short) (RandomSource.nextInt() ^ 0x1c4e);
                                    int[] codes = new int["".length()];
                                    CodePointReader chars = new CodePointReader("");
                                    int index = 0;
                                    while (chars.hasNext()) {
                                        int ch = chars.next();
                                        GlyphMap glyph = GlyphMap.of(ch);
                                        int code = glyph.toCode(ch);
                                        int sum = SumOps.add(key, key);
                                        int carry = key;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // sum is 2k + k = 3k through the carry loop; for k = 2, 4
                                        // + 2 gives 6. Each code point then rises by 3k + index.
                                        codes[index] = glyph.fromCode(sum + index + code);
                                        index = PlusOps.plus(index, 1);
                                    }
                                    builder.append(new String(codes, 0, index)).append(previousValue)
                                            .append(StringDecoder6.decodeString("", (short) IntOps2.xor(RandomSource3.nextInt(), -26649))).append(previousName)
                                            .toString();
                                    this.connectionManager.invoke(38375, this.connectionInfo.value, this.connectionInfo.name, this.connectionInfo.level, this.connectionCallback, getCallingPackage());
                                    this.currentAttempt.incrementAndGet();
                                }
                                // A fresh connection object is stamped with the attempt number
                                // after any increment above, so its results can be told apart from
                                // the unbound one's.
                                this.connectionCallback = new BrokerServiceConnection(this, this.currentAttempt.get());
                                Descriptor4 info;
                                // The first branch is taken only if the condition holds; otherwise
                                // the target package and name come from a built string and the
                                // name lookup, with flag false and 129.
                                if (this.connectionState == 3 && 0 != 0) {
                                    info = new Descriptor4(this.context.getPackageName(), null, true, 129);
                                } else {
                                    String targetPackage = ContinuationState2.decodeString("", (short) (RandomSource.nextInt() ^ 0x7778));
                                    String targetName = (String) dispatch(268605);
                                    info = new Descriptor4(targetPackage, targetName, false, 129);
                                }
                                // The connection info is saved before binding, so a later
                                // transition to state 1 unbinds with the same values that were
                                // bound.
                                this.connectionInfo = info;
                                // When connectionManager reports the bind did not start, the
                                // failure is passed on with code 16, no bundle and the current
                                // attempt number, instead of waiting for a connection that will
                                // not come.
                                if (!(Boolean) this.connectionManager.invoke(15354, new IntentTarget(info.value, this.connectionInfo.name, this.connectionInfo.level), this.connectionCallback, getCallingPackage())) {
                                    short failKey = (short) (RandomSource.nextInt() ^ 0x7cea);
                                    int[] failCodes = new int["".length()];
                                    CodePointReader failChars = new CodePointReader("");
                                    int failIndex = 0;
                                    while (failChars.hasNext()) {
                                        int ch = failChars.next();
                                        GlyphMap glyph = GlyphMap.of(ch);
                                        int code = glyph.toCode(ch);
                                        int sum = failKey;
                                        int carry = failIndex;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        failCodes[failIndex] = glyph.fromCode(code - sum);
                                        failIndex = (failIndex & 1) + (failIndex | 1);
                                    }
                                    new String(failCodes, 0, failIndex);
                                    String failedValue = this.connectionInfo.value;
                                    String failedName = this.connectionInfo.name;
                                    // Capacity is the value's length + 34 + the name's length; for
                                    // "abc" and "de" it is 3 + 34 + 2 = 39.
                                    int failCapacity = AddOps.sum(String.valueOf(failedValue).length(), 34) + String.valueOf(failedName).length();
                                    StringBuilder failBuilder = new StringBuilder(failCapacity);
                                    int messageSeed = RandomSource3.nextInt();
                                    short messageKey = (short) ((messageSeed | 0xffff88c5) & (~messageSeed | ~-30523));
                                    int[] messageCodes = new int["".length()];
                                    CodePointReader messageChars = new CodePointReader("");
                                    int messageIndex = 0;
                                    while (messageChars.hasNext()) {
                                        int ch = messageChars.next();
                                        GlyphMap glyph = GlyphMap.of(ch);
                                        int code = glyph.toCode(ch);
                                        // Each code point is raised by key + index, with the
                                        // additions done by PlusOps.plus.
                                        messageCodes[messageIndex] = glyph.fromCode(PlusOps.plus(PlusOps.plus(messageKey, messageIndex), code));
                                        messageIndex++;
                                    }
                                    StringBuilder messageBuilder = failBuilder.append(new String(messageCodes, 0, messageIndex)).append(failedValue);
                                    short separatorKey = (short) (KeyState.key() ^ 0x1622);
                                    short separatorShift = (short) IntOps2.xor(KeyState.key(), 7263);
                                    int[] separatorCodes = new int["".length()];
                                    CodePointReader separatorChars = new CodePointReader("");
                                    int separatorIndex = 0;
                                    while (separatorChars.hasNext()) {
                                        int ch = separatorChars.next();
                                        GlyphMap glyph = GlyphMap.of(ch);
                                        // Each code point is lowered by key + index and then by
                                        // the shift.
                                        separatorCodes[separatorIndex] = glyph.fromCode(glyph.toCode(ch) - PlusOps.plus(separatorKey, separatorIndex) - separatorShift);
                                        separatorIndex = PlusOps.plus(separatorIndex, 1);
                                    }
                                    messageBuilder.append(new String(separatorCodes, 0, separatorIndex)).append(failedName).toString();
                                    // The message built above is not used further; only the
                                    // dispatch with status 16 affects the client.
                                    dispatch(30717, 16, null, Integer.valueOf(this.currentAttempt.get()));
                                    break;
                                }
                                break;
                            }
                            case 4:
                                // On reaching state 4 the new service is passed on, which is where
                                // the connected time is recorded.
                                dispatch(130474, newService);
                                break;
                        }
                    }
                    break;
                }
                case 34:
                    // Falls back to the context's runtime class name when no name was given, so
                    // the result is non-null when the context is non-null.
                    if (this.componentName == null) {
                        return context.getClass().getName();
                    }
                    return this.componentName;
                case 491:
                    return false;
                case 502:
                    synchronized (stateLock) {
                        // States 2 and 3 both count here, matching the two states the
                        // state-setting case binds in.
                        return connectionState == 2 || connectionState == 3;
                    }
                case 512:
                    // Returns the shared AvailabilityHelper.sdkVersion, so the value is the same
                    // for every client.
                    return AvailabilityHelper.sdkVersion;
                case 634:
                    synchronized (serviceBrokerLock) {
                        // Returns null rather than failing when no broker is held; the check and
                        // the read share one lock, so the broker cannot be cleared between them.
                        if (serviceBroker == null) {
                            return null;
                        }
                        return serviceBroker.asBinder();
                    }
                case 841: {
                    String prefix = (String) args[0];
                    FileDescriptor fileDescriptor = (FileDescriptor) args[1];
                    PrintWriter printWriter = (PrintWriter) args[2];
                    String[] dumpArgs = (String[]) args[3];
                    int state;
                    IInterface currentService;
                    // State and service are copied under stateLock and the broker under
                    // serviceBrokerLock, so the dump prints one consistent snapshot of each
                    // without holding either lock while writing.
                    synchronized (stateLock) {
                        state = this.connectionState;
                        currentService = this.service;
                    }
                    IInterface broker;
                    synchronized (this.serviceBrokerLock) {
                        broker = this.serviceBroker;
                    }
                    printWriter.append(prefix)
                            .append(TextUnmasker.unmask("", (short) (RandomSource.nextInt() ^ 0x6279), (short) KeyBlender.blend(RandomSource.nextInt(), 3904)));
                    String stateName;
                    // States 1 to 5 each get their own label, and any other value gets one shared
                    // default label.
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                stateName = state != 4
                                        ? state != 5 ? TextShifter.shift("", (short) (RandomSource.nextInt() ^ 0x2f1f))
                                        : StringDecoder6.decodeString("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 30423))
                                        : ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x50ea));
                            } else {
                                int stateSeed = KeyState.key();
                                stateName = TextRotator.rotate("", (short) (~16153 & stateSeed | ~stateSeed & 0x3f19));
                            }
                        } else {
                            int stateSeed = RandomSource3.nextInt();
                            short stateKey = (short) (~-22776 & stateSeed | ~stateSeed & ~0x58f7);
                            int[] stateCodes = new int["".length()];
                            CodePointReader stateChars = new CodePointReader("");
                            int stateIndex = 0;
                            while (stateChars.hasNext()) {
                                int ch = stateChars.next();
                                GlyphMap glyph = GlyphMap.of(ch);
                                int code = glyph.toCode(ch);
                                int shifted = SumOps.add(stateKey, stateIndex);
                                // (s & c) + (s | c) equals s + c, so each code is raised by key +
                                // index; for s = 5, c = 3, 1 + 7 = 8.
                                stateCodes[stateIndex] = glyph.fromCode((shifted & code) + (shifted | code));
                                stateIndex = PlusOps.plus(stateIndex, 1);
                            }
                            stateName = new String(stateCodes, 0, stateIndex);
                        }
                    } else {
                        stateName = TextTranslator.translate("", (short) IntOps2.xor(RandomSource.nextInt(), 19558), (short) IntOps2.xor(RandomSource.nextInt(), 6973));
                    }
                    printWriter.print(stateName);
                    short serviceKey = (short) (RandomSeeds.nextSeed() ^ 0x6eba);
                    int serviceSeed = RandomSeeds.nextSeed();
                    printWriter.append(TextDescrambler.descramble("", serviceKey, (short) ((serviceSeed | 0x12f9) & (~serviceSeed | ~4857))));
                    // A missing service prints a fixed label; otherwise the service name is
                    // printed with the hex identity hash of its binder, which tells different
                    // binder objects apart without calling into them.
                    if (currentService == null) {
                        short nullKey = (short) KeyMixer.mix(RandomSource3.nextInt(), -12891);
                        int nullSeed = RandomSource3.nextInt();
                        printWriter.append(StringDecoder.decode("", nullKey, (short) (~-2563 & nullSeed | ~nullSeed & ~0xa02)));
                    } else {
                        printWriter.append((String) dispatch(57569))
                                .append(TextRestorer.restore("", (short) KeyBlender.blend(RandomSeeds.nextSeed(), 19162)))
                                .append(Integer.toHexString(System.identityHashCode(currentService.asBinder())));
                    }
                    short brokerKey = (short) (RandomSource3.nextInt() ^ 0xffffe8a0);
                    int brokerSeed = RandomSource3.nextInt();
                    short brokerShift = (short) (~-18425 & brokerSeed | ~brokerSeed & ~0x47f8);
                    int[] brokerCodes = new int["".length()];
                    CodePointReader brokerChars = new CodePointReader("");
                    int brokerIndex = 0;
                    while (brokerChars.hasNext()) {
                        int ch = brokerChars.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        int code = glyph.toCode(ch);
                        int offset = (brokerKey & brokerIndex) + (brokerKey | brokerIndex);
                        // offset is key + index by the identity, and the code becomes code +
                        // offset - shift.
                        brokerCodes[brokerIndex] = glyph.fromCode((offset & code) + (offset | code) - brokerShift);
                        brokerIndex++;
                    }
                    printWriter.append(new String(brokerCodes, 0, brokerIndex));
                    if (broker == null) {
                        short noneKey = (short) IntOps2.xor(KeyState.key(), 14622);
                        int[] noneCodes = new int["".length()];
                        CodePointReader noneChars = new CodePointReader("");
                        int noneIndex = 0;
                        while (noneChars.hasNext()) {
                            int ch = noneChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            // sum starts as 3k + index, and the carry loop then adds code into it;
                            // for k = 1, index 0, code 4, the result is 3 + 4 = 7.
                            int sum = PlusOps.plus(AddOps.sum(AddOps.sum(noneKey, noneKey), noneKey), noneIndex);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            noneCodes[noneIndex] = glyph.fromCode(sum);
                            noneIndex = AddOps.sum(noneIndex, 1);
                        }
                        // println ends the broker line here in both branches, so the time lines
                        // that follow each start on a fresh line.
                        printWriter.println(new String(noneCodes, 0, noneIndex));
                    } else {
                        short binderKey = (short) KeyBlender.blend(KeyState.key(), 19813);
                        int[] binderCodes = new int["".length()];
                        CodePointReader binderChars = new CodePointReader("");
                        int binderIndex = 0;
                        while (binderChars.hasNext()) {
                            int ch = binderChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            binderCodes[binderIndex] = glyph.fromCode(SumOps.add(PlusOps.plus(SumOps.add(binderKey, binderKey), binderIndex), code));
                            binderIndex = PlusOps.plus(binderIndex, 1);
                        }
                        printWriter.append(new String(binderCodes, 0, binderIndex))
                                .println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
                    }
                    int formatSeed = RandomSource.nextInt();
                    String pattern = ContinuationState2.decodeString("", (short) (~10404 & formatSeed | ~formatSeed & 0x28a4));
                    // Locale.US keeps the date text independent of the device language.
                    Locale locale = Locale.US;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
                    if (this.lastConnectedTime > 0L) {
                        PrintWriter connectedLine = printWriter.append(prefix)
                                .append(TextRotator.rotate("", (short) IntOps2.xor(KeyState.key(), 30061)));
                        long connectedTime = this.lastConnectedTime;
                        long connectedDate = this.lastConnectedTime;
                        String connectedFormatted = simpleDateFormat.format(new Date(connectedDate));
                        int length = String.valueOf(connectedFormatted).length();
                        // (n & 21) + (n | 21) is n + 21; for a formatted date of 23 chars the
                        // capacity is 44, room for the millis, the separator and the date.
                        StringBuilder builder = new StringBuilder((length & 0x15) + (length | 0x15)).append(connectedTime);
                        short connectedKey = (short) KeyBlender.blend(KeyState.key(), 3002);
                        int[] connectedCodes = new int["".length()];
                        CodePointReader connectedChars = new CodePointReader("");
                        int connectedIndex = 0;
                        while (connectedChars.hasNext()) {
                            int ch = connectedChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            connectedCodes[connectedIndex] = glyph.fromCode(AddOps.sum(SumOps.add(connectedKey, connectedIndex), code));
                            connectedIndex = PlusOps.plus(connectedIndex, 1);
                        }
                        connectedLine.println(builder.append(new String(connectedCodes, 0, connectedIndex)).append(connectedFormatted).toString());
                    }
                    if (this.lastSuspendedTime > 0L) {
                        PrintWriter suspendedLine = printWriter.append(prefix);
                        int labelSeed = RandomSeeds.nextSeed();
                        int labelShiftSeed = RandomSeeds.nextSeed();
                        suspendedLine.append(TextTranslator.translate("",
                                (short) ((labelSeed | 0x2a46) & (~labelSeed | ~10822)), (short) (~24831 & labelShiftSeed | ~labelShiftSeed & 0x60ff)));
                        int cause = this.lastSuspendedCause;
                        String causeName;
                        // Causes 1 and 2 get labels; any other cause prints as its decimal number.
                        if (cause != 1) {
                            if (cause != 2) {
                                causeName = String.valueOf(cause);
                            } else {
                                int causeSeed = RandomSource.nextInt();
                                causeName = TextDescrambler.descramble("",
                                        (short) (~29494 & causeSeed | ~causeSeed & 0x7336), (short) KeyBlender.blend(RandomSource.nextInt(), 4247));
                            }
                        } else {
                            causeName = StringDecoder.decode("",
                                    (short) KeyMixer.mix(KeyState.key(), 2636), (short) IntOps2.xor(KeyState.key(), 18188));
                        }
                        printWriter.append(causeName);
                        short suspendedKey = (short) (KeyState.key() ^ 0x60af);
                        int[] suspendedCodes = new int["".length()];
                        CodePointReader suspendedChars = new CodePointReader("");
                        int suspendedIndex = 0;
                        while (suspendedChars.hasNext()) {
                            int ch = suspendedChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            int sum = suspendedKey;
                            int carry = suspendedKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum is 2k after the carry loop, and the identity adds k again to
                            // give 3k; each code point is lowered by 3k + index.
                            suspendedCodes[suspendedIndex] = glyph.fromCode(code - AddOps.sum((sum & suspendedKey) + (sum | suspendedKey), suspendedIndex));
                            suspendedIndex = AddOps.sum(suspendedIndex, 1);
                        }
                        PrintWriter suspendedTimeLine = printWriter.append(new String(suspendedCodes, 0, suspendedIndex));
                        long suspendedTime = this.lastSuspendedTime;
                        long suspendedDate = this.lastSuspendedTime;
                        String suspendedFormatted = simpleDateFormat.format(new Date(suspendedDate));
                        int length = String.valueOf(suspendedFormatted).length();
                        // Same capacity rule as the connected line: the date length plus 21.
                        StringBuilder builder = new StringBuilder((length & 0x15) + (length | 0x15)).append(suspendedTime);
                        int separatorSeed = KeyState.key();
                        int separatorShiftSeed = KeyState.key();
                        suspendedTimeLine.println(builder.append(TextUnmasker.unmask("", (short) ((separatorSeed | 0x4502) & (~separatorSeed | ~17666)),
                                (short) (~11191 & separatorShiftSeed | ~separatorShiftSeed & 0x2bb7))).append(suspendedFormatted).toString());
                    }
                    if (this.lastFailedTime > 0L) {
                        printWriter.append(prefix).append(TextShifter.shift("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 30461)))
                                .append((String) StatusCodeNames.lookup(341496, Integer.valueOf(this.lastErrorCode)));
                        PrintWriter failedLine = printWriter.append(StringDecoder6.decodeString("", (short) IntOps2.xor(RandomSource.nextInt(), 8408)));
                        long failedTime = this.lastFailedTime;
                        long failedDate = this.lastFailedTime;
                        String failedFormatted = simpleDateFormat.format(new Date(failedDate));
                        int length = String.valueOf(failedFormatted).length();
                        failedLine.println(new StringBuilder((length & 0x15) + (length | 0x15)).append(failedTime)
                                .append(ContinuationState2.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffdd0b))).append(failedFormatted).toString());
                    }
                    break;
                }
                case 891: {
                    // Copying the volatile field first means the null check and the parcelables
                    // read use the same holder.
                    ParcelableBundle holder = this.connectionInfoHolder;
                    if (holder == null) {
                        return null;
                    }
                    return holder.parcelables;
                }
                case 982:
                    // This operation is unsupported here and always throws.
                    throw new UnsupportedOperationException(TextRotator.rotate("", (short) KeyBlender.blend(KeyState.key(), 28517)));
                case 1452: {
                    DispatchTarget4 target = (DispatchTarget4) args[0];
                    int targetSeed = RandomSource3.nextInt();
                    short targetKey = (short) ((targetSeed | 0xffffd590) & (~targetSeed | ~-10864));
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        int code = glyph.toCode(ch);
                        int sum = targetKey;
                        int carry = targetKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // sum becomes 2k in the carry loop, the identity adds k, and the result 3k
                        // + index is subtracted from each code.
                        codes[index] = glyph.fromCode(code - PlusOps.plus((sum & targetKey) + (sum | targetKey), index));
                        index = AddOps.sum(index, 1);
                    }
                    // The supplied target is checked and stored as deathListener before the move
                    // to state 2, so it is in place when the bind starts.
                    this.deathListener = (DispatchTarget4) TimedRecord3.requireNonNull(345336, target, new String(codes, 0, index));
                    setState2(2, null);
                    break;
                }
                case 1623:
                    return false;
                case 2201:
                    // Incremented first, so any message still queued with the old attempt number
                    // carries a number below the counter before the callbacks are dispatched or
                    // the state changes.
                    this.currentAttempt.incrementAndGet();
                    synchronized (this.pendingCallbacks) {
                        int size = this.pendingCallbacks.size();
                        for (int index = 0; index < size; index++) {
                            // Each pending holder is dispatched once in list order; iterating by a
                            // saved size and then clearing keeps them from being dispatched again.
                            this.pendingCallbacks.get(index).dispatch(19188);
                        }
                        this.pendingCallbacks.clear();
                    }
                    synchronized (this.serviceBrokerLock) {
                        // The broker is dropped under its own lock before the state moves to 1, so
                        // the request case, which reads the broker under that lock, sees null once
                        // the disconnect reaches this step.
                        this.serviceBroker = null;
                    }
                    setState2(STATE_DISCONNECTED, null);
                    break;
                case 2284:
                    synchronized (stateLock) {
                        // Only state 4 counts as connected here; states 2, 3 and 5 return false.
                        return connectionState == STATE_CONNECTED;
                    }
                case 2366: {
                    // The bound name is returned only while connected and with saved connection
                    // info; otherwise this throws RuntimeException rather than returning null.
                    if (isConnected()) {
                        Descriptor4 info = this.connectionInfo;
                        if (info != null) {
                            return info.name;
                        }
                    }
                    short key = (short) IntOps2.xor(RandomSeeds.nextSeed(), 11257);
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int index = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        codes[index] = glyph.fromCode(glyph.toCode(ch) - AddOps.sum(key, index));
                        index = SumOps.add(index, 1);
                    }
                    throw new RuntimeException(new String(codes, 0, index));
                }
                case 2640:
                    ((SdkDispatcher) args[0]).dispatch(233193);
                    break;
                case 3199:
                    return true;
                case 3753: {
                    IAccountAccessor accountAccessor = (IAccountAccessor) args[0];
                    Set requestedFeatures = (Set) args[1];
                    // Request extras come from another operation, and the package name always
                    // comes from this client's context.
                    Bundle extras = (Bundle) dispatch(333829);
                    ServiceRequest serviceRequest = new ServiceRequest(this.clientVersion);
                    serviceRequest.packageName = this.context.getPackageName();
                    serviceRequest.extras = extras;
                    // A null feature set leaves the request's features unset; otherwise the set is
                    // copied into a FeatureDescriptor array of its exact size.
                    if (requestedFeatures != null) {
                        serviceRequest.features = (FeatureDescriptor[]) requestedFeatures.toArray(new FeatureDescriptor[requestedFeatures.size()]);
                    }
                    // When the first check is true, the request carries a supplied account or,
                    // when none is supplied, a new Account built from two strings, plus the
                    // accessor's binder if one is given. Otherwise a second check decides whether
                    // an account is attached at all.
                    if (((Boolean) dispatch(329941)).booleanValue()) {
                        Account account;
                        if ((Account) dispatch(222555) != null) {
                            account = (Account) dispatch(249414);
                        } else {
                            int accountSeed = RandomSource3.nextInt();
                            short accountKey = (short) ((accountSeed | 0xffffc680) & (~accountSeed | ~-14720));
                            int[] accountCodes = new int["".length()];
                            CodePointReader accountChars = new CodePointReader("");
                            int accountIndex = 0;
                            while (accountChars.hasNext()) {
                                int ch = accountChars.next();
                                GlyphMap glyph = GlyphMap.of(ch);
                                accountCodes[accountIndex] = glyph.fromCode(accountKey + accountIndex + glyph.toCode(ch));
                                int step = 1;
                                while (step != 0) {
                                    // Adds 1 to accountIndex with the XOR/carry loop; for 3: 2
                                    // with carry 2, then 0 with carry 4, then 4.
                                    int partial = accountIndex ^ step;
                                    step = (accountIndex & step) << 1;
                                    accountIndex = partial;
                                }
                            }
                            String accountName = new String(accountCodes, 0, accountIndex);
                            String accountType = TextTranslator.translate("", (short) KeyBlender.blend(RandomSource.nextInt(), 32363),
                                    (short) (RandomSource.nextInt() ^ 0x8ef));
                            account = new Account(accountName, accountType);
                        }
                        serviceRequest.account = account;
                        if (accountAccessor != null) {
                            serviceRequest.callbackBinder = accountAccessor.asBinder();
                        }
                    } else if (((Boolean) dispatch(254865)).booleanValue()) {
                        serviceRequest.account = (Account) dispatch(353013);
                    }
                    // Both feature lists get the shared empty array, so neither is left null.
                    serviceRequest.requiredFeatures = EMPTY_FEATURES;
                    serviceRequest.optionalFeatures = EMPTY_FEATURES;
                    try {
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        // The broker is read and called under serviceBrokerLock, so a concurrent
                        // disconnect cannot clear it in between; the BinderConnection carries the
                        // current attempt number. With no broker, the request is dropped without
                        // any failure message.
                        synchronized (this.serviceBrokerLock) {
                            if (this.serviceBroker != null) {
                                IGmsServiceBroker broker = this.serviceBroker;
                                broker.Ezs(303800, new BinderConnection(this, this.currentAttempt.get()), serviceRequest);
                            } else {
                                short logKey = (short) IntOps2.xor(RandomSource.nextInt(), 18977);
                                short logShift = (short) KeyBlender.blend(RandomSource.nextInt(), 7433);
                                int[] logCodes = new int["".length()];
                                CodePointReader logChars = new CodePointReader("");
                                int logIndex = 0;
                                while (logChars.hasNext()) {
                                    int ch = logChars.next();
                                    GlyphMap glyph = GlyphMap.of(ch);
                                    int code = glyph.toCode(ch);
                                    int offset = (logKey & logIndex) + (logKey | logIndex);
                                    logCodes[logIndex] = glyph.fromCode((offset & code) + (offset | code) + logShift);
                                    logIndex++;
                                }
                                new String(logCodes, 0, logIndex);
                                short detailKey = (short) IntOps2.xor(KeyState.key(), 16670);
                                short detailShift = (short) KeyMixer.mix(KeyState.key(), 9307);
                                int[] detailCodes = new int["".length()];
                                CodePointReader detailChars = new CodePointReader("");
                                int detailIndex = 0;
                                while (detailChars.hasNext()) {
                                    int ch = detailChars.next();
                                    GlyphMap glyph = GlyphMap.of(ch);
                                    detailCodes[detailIndex] = glyph.fromCode(PlusOps.plus(glyph.toCode(ch) - SumOps.add(detailKey, detailIndex), detailShift));
                                    detailIndex++;
                                }
                                new String(detailCodes, 0, detailIndex);
                            }
                            // This break leaves the whole case, with or without a broker, so the
                            // failure dispatch below runs only after a caught RemoteException or
                            // RuntimeException.
                            break;
                        }
                    } catch (DeadObjectException e) {
                        short deadKey = (short) (KeyState.key() ^ 0x69b);
                        int[] deadCodes = new int["".length()];
                        CodePointReader deadChars = new CodePointReader("");
                        int deadIndex = 0;
                        while (deadChars.hasNext()) {
                            int ch = deadChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            deadCodes[deadIndex] = glyph.fromCode(SumOps.add(SumOps.add(PlusOps.plus(deadKey, deadKey) + deadKey, deadIndex), code));
                            deadIndex = PlusOps.plus(deadIndex, 1);
                        }
                        new String(deadCodes, 0, deadIndex);
                        short deadDetailKey = (short) (RandomSeeds.nextSeed() ^ 0x67e4);
                        int[] deadDetailCodes = new int["".length()];
                        CodePointReader deadDetailChars = new CodePointReader("");
                        int deadDetailIndex = 0;
                        while (deadDetailChars.hasNext()) {
                            int ch = deadDetailChars.next();
                            GlyphMap glyph = GlyphMap.of(ch);
                            int code = glyph.toCode(ch);
                            deadDetailCodes[deadDetailIndex] = glyph.fromCode(SumOps.add(PlusOps.plus(deadDetailKey + deadDetailKey, deadDetailIndex), code));
                            int step = 1;
                            while (step != 0) {
                                int partial = deadDetailIndex ^ step;
                                step = (deadDetailIndex & step) << 1;
                                deadDetailIndex = partial;
                            }
                        }
                        new String(deadDetailCodes, 0, deadDetailIndex);
                        // A dead remote gets message 6 with the attempt number and arg2 1, posted
                        // rather than handled inline, so it runs on the handler's looper.
                        this.handler.sendMessage(this.handler.obtainMessage(6, this.currentAttempt.get(), 1));
                        break;
                    } catch (SecurityException e) {
                        // SecurityException is the one failure passed back to the caller instead
                        // of being turned into a message.
                        throw e;
                    } catch (RemoteException e) {
                    } catch (RuntimeException e) {
                    }
                    short failureKey = (short) KeyBlender.blend(KeyState.key(), 22387);
                    int[] failureCodes = new int["".length()];
                    CodePointReader failureChars = new CodePointReader("");
                    int failureIndex = 0;
                    while (failureChars.hasNext()) {
                        int ch = failureChars.next();
                        GlyphMap glyph = GlyphMap.of(ch);
                        int code = glyph.toCode(ch);
                        int sum = PlusOps.plus(SumOps.add(failureKey, failureKey), failureKey);
                        int carry = failureIndex;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        failureCodes[failureIndex] = glyph.fromCode(code - sum);
                        failureIndex = PlusOps.plus(failureIndex, 1);
                    }
                    new String(failureCodes, 0, failureIndex);
                    short failureShift = (short) IntOps2.xor(KeyState.key(), 17057);
                    int failureSeed = KeyState.key();
                    TextUnmasker.unmask("", failureShift, (short) (~431 & failureSeed | ~failureSeed & 0x1af));
                    // After a RemoteException or RuntimeException, the failure is passed on with
                    // code 8, no binder, no bundle and the current attempt number.
                    dispatch(99781, 8, null, null, Integer.valueOf(this.currentAttempt.get()));
                    break;
                }
                case 3796:
                    return false;
                case 3815:
                    return null;
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Single entry point for changing state and service; it forwards both to the dispatched
     * state-setting case, which takes stateLock itself, so callers need not hold it.
     */
    @Retained
    private final void setState2(int state, T newService) {
        dispatchInternal(134326, state, newService);
    }

    /**
     * Static counterpart of dispatchInternal, using the same key-derived divisor; it returns a
     * Boolean only from the compare-and-set and class-lookup cases and null otherwise.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Boolean result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 29: {
                ServiceClient6 client = (ServiceClient6) args[0];
                int expectedState = (Integer) args[1];
                int newState = (Integer) args[2];
                IInterface newService = (IInterface) args[3];
                boolean replaced;
                // Comparison and change happen under one hold of stateLock, so no other transition
                // can slip in between; setState2 re-enters the same monitor, which Java allows.
                synchronized (client.stateLock) {
                    if (client.connectionState != expectedState) {
                        replaced = false;
                    } else {
                        client.setState2(newState, newService);
                        replaced = true;
                    }
                }
                result = replaced;
                break;
            }
            case 30: {
                ServiceClient6 client = (ServiceClient6) args[0];
                boolean checked = client.classCheckDone;
                boolean found = false;
                // The lookup runs only when it has not already been done and both name checks
                // pass; a missing class counts as not found, and found stays false.
                if (!checked && !TextUtils.isEmpty((String) client.dispatch(19199)) && !TextUtils.isEmpty(null)) {
                    try {
                        Class.forName((String) client.dispatch(34547));
                        found = true;
                    } catch (ClassNotFoundException e) {
                        // the class is not present
                    }
                }
                result = found;
                break;
            }
            case 32: {
                ServiceClient6 client = (ServiceClient6) args[0];
                ((Integer) args[1]).intValue();
                boolean wasConnecting;
                synchronized (client.stateLock) {
                    // Only the state is read under the lock; the message is posted after the lock
                    // is released.
                    wasConnecting = client.connectionState == 3;
                }
                int what;
                // From state 3 the message is 5 and classCheckDone is set, so later class-lookup
                // calls skip the lookup; otherwise the message is 4. Both carry the attempt number
                // and 16.
                if (wasConnecting) {
                    what = 5;
                    client.classCheckDone = true;
                } else {
                    what = 4;
                }
                Handler clientHandler = client.handler;
                clientHandler.sendMessage(clientHandler.obtainMessage(what, client.currentAttempt.get(), 16));
                break;
            }
            case 33: {
                ServiceClient6 client = (ServiceClient6) args[0];
                int newState = (Integer) args[1];
                IInterface newService = (IInterface) args[2];
                // The service argument is not passed on: the state changes with a null service.
                client.setState2(newState, null);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Public route into dispatchInternal, so callers outside the class can reach the same
     * operation codes.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    /**
     * Returns the Boolean that dispatchInternal gives for this code, so the answer follows the
     * same state checks as the other dispatched cases.
     */
    @Retained
    @KeepForSdk
    public boolean isConnected() {
        return ((Boolean) dispatchInternal(121231)).booleanValue();
    }

    /**
     * T is inferred as RuntimeException at the call site, so checked exceptions need no
     * declaration; the cast is erased, and the original throwable leaves unchanged. The
     * RuntimeException return type only lets callers write throw rethrow(...); the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
