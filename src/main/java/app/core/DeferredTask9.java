/*
 * Runnable that makes one deferred call against the owner's RemoteCallback service and then tells
 * the owner the task has stopped. When the service is absent it only logs an error through the
 * owner's LogHost. Otherwise it either hands the call back to the owner (when fromCache is set) or
 * calls the service directly, choosing which call by whether fallback's firstText is empty. A
 * RemoteException from the direct call is logged rather than propagated.
 */
package app.core;

import android.os.RemoteException;
import android.text.TextUtils;

public final class DeferredTask9 implements Runnable {

    public final ServiceConnector6 owner;
    public final boolean fromCache;
    public final boolean notify;
    public final ParcelRecord callback;
    public final RecordInfo listener;
    public final ParcelRecord fallback;

    public DeferredTask9(ServiceConnector6 serviceConnector6, boolean z, boolean z2, ParcelRecord parcelRecord, RecordInfo recordInfo, ParcelRecord parcelRecord2) {
        this.owner = serviceConnector6;
        this.fromCache = z;
        this.notify = z2;
        this.callback = parcelRecord;
        this.listener = recordInfo;
        this.fallback = parcelRecord2;
    }

    private Object runTask(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                {
                    // The service is read once, so the null check and the later calls use the same
                    // reference even if the owner's field changes meanwhile.
                    RemoteCallback iRemoteCallback = this.owner.service;
                    if (iRemoteCallback == null) {
                        ((LogHost) this.owner.dispatch(57914)).errorLogger
                                .dispatch(107437,
                                StringDecoder7.decodeString("",
                                (short) SeedMixer.mix(RandomSeeds.nextSeed(), 11498), (short) SeedMixer.mix(RandomSeeds.nextSeed(), 30473)));
                    } else {
                        if (this.fromCache) {
                            // When notify is true, the owner receives null in place of callback.
                            this.owner.dispatch(341497, iRemoteCallback, this.notify ? null : this.callback, this.listener);
                        } else {
                            try {
                                // Lets the compiler accept the RemoteException catch below
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // TextUtils.isEmpty treats null and zero-length text alike, so a
                                // missing firstText takes the two-argument call with listener;
                                // otherwise only callback is sent. fallback must be non-null here.
                                if (TextUtils.isEmpty(this.fallback.firstText)) {
                                    iRemoteCallback.dispatch(58749, this.callback, this.listener);
                                } else {
                                    iRemoteCallback.dispatch(176159, this.callback);
                                }
                            } catch (RemoteException e) {
                                ((LogHost) this.owner.dispatch(107795)).errorLogger
                                        .dispatch(207200,
                                        StructDecoder.decodeString("",
                                        (short) PrefixFilteredLines.xor(ViewStyle.seed(), -329)), e);
                            }
                        }
                        // This runs after both the cached and the direct path, including when the
                        // direct call threw RemoteException. It does not run when the service was
                        // null.
                        ServiceConnector6.onStopTask(this.owner);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns true when the float array has at least one element; a null array throws
                // NullPointerException.
                return Boolean.valueOf(((float[]) args[0]).length != 0);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return runTask(i, objArr);
    }

    @Override
    public final void run() {
        // run uses a fixed opcode, so the task body runs only if that opcode reduces to the
        // handled case.
        runTask(256415);
    }
}
