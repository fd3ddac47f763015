package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Base class for API transactions that run against a client of type {@code A}.
 *
 * @param <R> the result type of the transaction
 * @param <A> the client type the transaction runs against
 */
@KeepMarker4
@KeepForSdk
public abstract class BaseApiCall<R extends Dispatchable94, A extends KeepMarker> extends PendingResultImpl<R> implements Dispatchable8<R> {

    /**
     * The {@link TypedKey} for this transaction. {@code null} if no API was specified when constructing it.
     */
    @KeepMarker4
    @KeepForSdk
    public final TypedKey<?> api;

    /**
     * The {@link ApiHolder} of the client this transaction runs against.
     */
    @KeepMarker4
    @KeepForSdk
    public final ApiHolder<A> client;

    /**
     * Creates an API transaction with {@code api} associated.
     *
     * @param api      the API to associate with this transaction
     * @param registry the registry handed to the pending result
     */
    @KeepMarker4
    @KeepForSdk
    protected BaseApiCall(@KeepMarker4 @NonNull TypedKey<?> api, @KeepMarker4 @NonNull ClientRegistry registry) {
        super((ClientRegistry) (Object) TimedRecord3.requireNonNull(345336, registry, registryMessage()));
        short key = (short) BitMixer.xor(RandomSource.nextInt(), 28810);
        short offset = (short) (RandomSource.nextInt() ^ 0x3561);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.decode(codePoint);
            int mixed = SumOps.sum(key, index);
            codes[index] = shifter.encode(AddOps.add((mixed & value) + (mixed | value), offset));
            // index + 1 written as a carry loop
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        TimedRecord3.requireNonNull(345336, api, new String(codes, 0, index));
        client = (ApiHolder) api.dispatch(34534);
        this.api = api;
    }

    /**
     * Testing use only. Not officially supported for external use.
     */
    @KeepMarker4
    @KeepForSdk
    @VisibleForTesting
    protected BaseApiCall(@KeepMarker4 @NonNull ResultHandler7<R> handler) {
        super(handler);
        this.client = null;
        this.api = null;
    }

    /**
     * Creates a transaction bound to the given client holder, without an API.
     *
     * @param client   the client holder to associate with this transaction
     * @param registry the registry handed to the pending result
     */
    @KeepMarker4
    @KeepForSdk
    @Deprecated
    protected BaseApiCall(@KeepMarker4 @NonNull ApiHolder<A> client, @KeepMarker4 @NonNull ClientRegistry registry) {
        super((ClientRegistry) (Object) TimedRecord3.requireNonNull(345336, registry, deprecatedRegistryMessage()));
        this.client = (ApiHolder) (Object) AttrIds12.requireNonNull(38372, client);
        this.api = null;
    }

    /** Decodes the message passed along with the registry check of the API constructor. */
    private static String registryMessage() {
        short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -849);
        short offset = (short) BitMixer.xor(RandomSource3.nextInt(), -30161);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codes[index] = shifter.encode(shifter.decode(codePoint) - AddOps.add(key, index) - offset);
            index = AddOps.add(index, 1);
        }
        return new String(codes, 0, index);
    }

    /** Decodes the message passed along with the registry check of the client holder constructor. */
    private static String deprecatedRegistryMessage() {
        int seed = KeyState.key();
        short key = (short) ((seed | 0x7bb5) & (~seed | ~31669));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.decode(codePoint);
            // key + index written as a carry loop
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = shifter.encode(PlusOps.plus(shift, value));
            index = PlusOps.plus(index, 1);
        }
        return new String(codes, 0, index);
    }

    /**
     * Turns a {@link RemoteException} into a failed result.
     */
    @KeepMarker4
    @KeepForSdk
    private void reportRemoteFailure(@KeepMarker4 @NonNull RemoteException remoteException) {
        schema(53743, remoteException);
    }

    private Object schema(int _Injected_dispatchInt, Object... _Local_allArgs) {
        try {
            ApiHolder<A> result = null;
            int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
            switch (dispatchKey) {
                case 293:
                    super.dispatch(72910, (Dispatchable94) (Object) _Local_allArgs[0]);
                    break;
                case 934: {
                    BitMatrix2 _Local_statusCode = (BitMatrix2) _Local_allArgs[0];
                    boolean condition = BooleanOps.xor((Boolean) _Local_statusCode.dispatch(118952), true);
                    int seed = RandomSource.nextInt();
                    String message = TextCodecKt.decodeString("",
                            (short) (~13009 & seed | ~seed & 0x32d1), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 29784));
                    ArgumentCheck.dispatch(257080, condition, message);
                    dispatch(326152, (Dispatchable94) dispatch(3841, _Local_statusCode));
                    break;
                }
                case 25: {
                    RemoteException remoteException = (RemoteException) _Local_allArgs[0];
                    dispatch(39304, new BitMatrix2(8, remoteException.getLocalizedMessage(), null));
                    break;
                }
                case 3: {
                    KeepMarker clientArg = (KeepMarker) _Local_allArgs[0];
                    KeepMarker obj = clientArg instanceof ServiceClient ? ((ServiceClient) clientArg).stateHolder : clientArg;
                    try {
                        // Lets the compiler accept the DeadObjectException handler below.
                        if (false) {
                            throw (DeadObjectException) null;
                        }
                        dispatch(84415, obj);
                    } catch (DeadObjectException e) {
                        reportRemoteFailure(e);
                        throw e;
                    } catch (RemoteException e) {
                        reportRemoteFailure(e);
                    }
                    break;
                }
                case 2:
                    result = client;
                    break;
                default:
                    return super.dispatch(dispatchKey, _Local_allArgs);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int _Injected_i, Object... _Local_allArgs) {
        return schema(_Injected_i, _Local_allArgs);
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
