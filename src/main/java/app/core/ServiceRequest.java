package app.core;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@PublicApi
@KeepForSdk
@SafeParcelable.Class(creator = "<[kK^lqe`cQerwhwyIymj~z~")
@SafeParcelable.Reserved(9)
public class ServiceRequest extends ParcelableBase {
    @PublicApi
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator13();
    @PublicApi
    @SafeParcelable.VersionField(getter = "\u0010~\u0005\u0005 \u0012\u0004\u0016\b\u000b\u0013\t\u000b\u0016\u0010+\u001b#\u001b\u001c0%'&\u001e$\u001e", id = 1, type = "K:@@[M?QCFNDFQKfV^VWk`baY_Y")
    public final int version;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 3, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public int flags;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 2, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final int requestedVersion;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 12, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public boolean includeAuth;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 4, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public String packageName;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 8, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public Account account;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 6, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public Feature[] features;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 7, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public Bundle extras;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 10, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public VersionedKey[] requiredFeatures;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 11, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public VersionedKey[] optionalFeatures;
    @PublicApi
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "H7==XJ<N@CKACNHcS[STh]_^V\\V", id = 5, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public IBinder callbackBinder;

    public ServiceRequest(int requestedVersion) {
        this.version = 4;
        this.flags = AvailabilityHelper.sdkVersion;
        this.requestedVersion = requestedVersion;
        this.includeAuth = true;
    }

    @PublicApi
    @SafeParcelable.Constructor
    public ServiceRequest(@PublicApi @SafeParcelable.Param(id = 1) int version, @PublicApi @SafeParcelable.Param(id = 2) int requestedVersion, @PublicApi @SafeParcelable.Param(id = 3) int flags, @PublicApi @SafeParcelable.Param(id = 4) String packageName, @PublicApi @SafeParcelable.Param(id = 5) IBinder callbackBinder, @PublicApi @SafeParcelable.Param(id = 6) Feature[] features, @PublicApi @SafeParcelable.Param(id = 7) Bundle extras, @PublicApi @SafeParcelable.Param(id = 8) Account account, @PublicApi @SafeParcelable.Param(id = 10) VersionedKey[] requiredFeatures, @PublicApi @SafeParcelable.Param(id = 11) VersionedKey[] optionalFeatures, @PublicApi @SafeParcelable.Param(id = 12) boolean includeAuth) {
        this.version = version;
        this.requestedVersion = requestedVersion;
        this.flags = flags;
        String val = RetryOnError.decodeString("\u001e+*k&/0)/)r'5,;940z5<C", (short) ViewStyle.mix(RandomSource.nextInt(), 8631));
        if (val.equals(packageName)) {
            this.packageName = val;
        } else {
            this.packageName = packageName;
        }
        if (version < 2) {
            this.account = callbackBinder != null ? (Account) AccountCaster.dispatchStatic(46046, (IAccountAccessor) AuthUrlBuilder.dispatchStatic(333826, callbackBinder)) : null;
        } else {
            this.callbackBinder = callbackBinder;
            this.account = account;
        }
        this.features = features;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.includeAuth = includeAuth;
    }

    // Code 1 returns the extras, 3683 writes this request into a parcel; others go to the base class.
    private final Object handleTransaction(int transactionCode, Object... args) {
        Bundle extras = null;
        int code = transactionCode % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                extras = this.extras;
                break;
            case 3683:
                Parcel in = (Parcel) args[0];
                int cleaner = (Integer) args[1];
                int failure = (Integer) RingBuffer.readParcelInt(203363, in);
                int version = this.version;
                EntityParcelFactory.writeToParcel(122786, in, 1, version);
                int requestedVersion = this.requestedVersion;
                EntityParcelFactory.writeToParcel(122786, in, 2, requestedVersion);
                int flags = this.flags;
                EntityParcelFactory.writeToParcel(122786, in, 3, flags);
                String packageName = this.packageName;
                ParcelWriter.writeOptionalString(283940, in, 4, packageName, false);
                IBinder callbackBinder = this.callbackBinder;
                BinderParcelWriter.writeBinderToParcel(191852, in, 5, callbackBinder, false);
                Feature[] features = this.features;
                ParcelableWriteTask.writeParcelArray(226385, in, 6, features, cleaner, false);
                Bundle extras2 = this.extras;
                BundleParcels.write(287777, in, 7, extras2, false);
                Account account = this.account;
                RemoteProxy.writeNullableParcelable(30704, in, 8, account, cleaner, false);
                VersionedKey[] requiredFeatures = this.requiredFeatures;
                ParcelableWriteTask.writeParcelArray(226385, in, 10, requiredFeatures, cleaner, false);
                VersionedKey[] optionalFeatures = this.optionalFeatures;
                ParcelableWriteTask.writeParcelArray(226385, in, 11, optionalFeatures, cleaner, false);
                boolean includeAuth = this.includeAuth;
                SavedStateCreator.dispatchWrite(184178, in, 12, includeAuth);
                DeliveryTask2.writeStatus(272429, in, failure);
                break;
            default:
                return super.dispatch(code, args);
        }
        return extras;
    }

    @Override
    public Object dispatch(int arg5, Object... arg6) {
        return this.handleTransaction(arg5, arg6);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.handleTransaction(22868, dest, flags);
    }
}
