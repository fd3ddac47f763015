package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@KeepMarker4
@SafeParcelable.Class(creator = "LWb]Ei^gBtdnuEuifzvz")
public final class RecordParcel extends AbstractRecord {
    @KeepMarker4
    public static final Parcelable.Creator<RecordParcel> CREATOR = new StateCreator();
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "\u0010~\u0005\u0005 \u0012\u0004\u0016\b\u000b\u0013\t\u000b\u0016\u0010+\u001b#\u001b\u001c0%'&\u001e$\u001e", id = 1, type = "K:@@[M?QCFNDFQKfV^VWk`baY_Y")
    public final int version;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[kLbg`Ifjkit", id = 2, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final long expiry;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k<^pd_bQsaug", id = 14, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public int priority;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k=o_ipQwoe", id = 11, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public int level;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[kOZe`HlajNboh", id = 4, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String groupId;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[kK^]jja_qyXcniQujsWkxq", id = 10, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String countryId;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k;h^`L^ajahg", id = 17, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String appVersion;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k;ZfgekeOadmdkjy", id = 6, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final List<String> channelIds;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k=o_ipHcx", id = 12, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String originType;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k=e[kobbQebnwmrk", id = 8, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final long amount;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k@hmoL^ajahg", id = 13, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final String auxCode;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k:^adjMmvesRhvhku|jqp", id = 15, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final float balanceScore;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[kOZe`HlajTzrh", id = 5, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final int status;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[kLbg`krr", id = 16, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final long rawGroupId;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "iVZXqaQaQRXLLUMfTZPOaTTQGKC", defaultValueUnchecked = "3\"((C5'9+.6,.93N>F>?SHJIAGA", getter = "\\[k9\\kpeoccWjvkXnslw~~", id = 18, type = "\u0018\u0005\t\u0007 \u0010\u007f\u0010\u007f\u0001\u0007zz\u0004{\u0015\u0003\t~}\u0010\u0003\u0003\u007fuyq")
    public final boolean onAccount;
    public long extra;

    @KeepMarker4
    @SafeParcelable.Constructor
    public RecordParcel(@KeepMarker4 @SafeParcelable.Param(id = 1) int version, @KeepMarker4 @SafeParcelable.Param(id = 2) long expiry, @KeepMarker4 @SafeParcelable.Param(id = 11) int level, @KeepMarker4 @SafeParcelable.Param(id = 4) String groupId, @KeepMarker4 @SafeParcelable.Param(id = 5) int status, @KeepMarker4 @SafeParcelable.Param(id = 6) List<String> channelIds, @KeepMarker4 @SafeParcelable.Param(id = 12) String originType, @KeepMarker4 @SafeParcelable.Param(id = 8) long amount, @KeepMarker4 @SafeParcelable.Param(id = 14) int priority, @KeepMarker4 @SafeParcelable.Param(id = 10) String countryId, @KeepMarker4 @SafeParcelable.Param(id = 13) String auxCode, @KeepMarker4 @SafeParcelable.Param(id = 15) float balanceScore, @KeepMarker4 @SafeParcelable.Param(id = 16) long rawGroupId, @KeepMarker4 @SafeParcelable.Param(id = 17) String appVersion, @KeepMarker4 @SafeParcelable.Param(id = 18) boolean onAccount) {
        this.version = version;
        this.expiry = expiry;
        this.level = level;
        this.groupId = groupId;
        this.countryId = countryId;
        this.appVersion = appVersion;
        this.status = status;
        this.extra = -1L;
        this.channelIds = channelIds;
        this.originType = originType;
        this.amount = amount;
        this.priority = priority;
        this.auxCode = auxCode;
        this.balanceScore = balanceScore;
        this.rawGroupId = rawGroupId;
        this.onAccount = onAccount;
    }

    @KeepMarker4
    public RecordParcel(long expiry, int level, String groupId, int status, List<String> channelIds, String originType, long amount, int priority, String countryId, String optimizedCode, float balanceScore, long rawGroupId, String appVersion, boolean onAccount) {
        this(2, expiry, level, groupId, status, channelIds, originType, amount, priority, countryId, optimizedCode, balanceScore, rawGroupId, appVersion, onAccount);
    }

    private Object doDispatch(int sentinel, Object... args) {
        Object result = null;
        int key = sentinel % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 1:
                result = this.level;
                break;
            case 2:
                result = this.expiry;
                break;
            case 3:
                result = this.extra;
                break;
            case 4: {
                String str2 = this.groupId;
                int i = this.status;
                List<String> list = this.channelIds;
                String appVersionText = "";
                String str;
                if (list == null) {
                    str = "";
                } else {
                    short first = (short) IntOps2.xor(RandomSource3.nextInt(), -20556);
                    int nextInt = RandomSource3.nextInt();
                    str = TextUtils.join(ProviderHolder9.decode("(", first, (short) ((nextInt | 0xffff964b) & (~nextInt | ~-27061))), list);
                }
                int i4 = this.priority;
                String country = this.countryId;
                if (country == null) {
                    country = "";
                }
                String aux = this.auxCode;
                if (aux == null) {
                    aux = "";
                }
                float f = this.balanceScore;
                String version = this.appVersion;
                if (version != null) {
                    appVersionText = version;
                }
                boolean z = this.onAccount;
                int capacity = SizeOps.combine(NumOps.combine(String.valueOf(str2).length(), 51) + String.valueOf(str).length(), String.valueOf(country).length());
                int length = String.valueOf(aux).length();
                // adds length to capacity with xor and carry
                while (length != 0) {
                    int sum = capacity ^ length;
                    length = (capacity & length) << 1;
                    capacity = sum;
                }
                int total = capacity + String.valueOf(appVersionText).length();
                StringBuilder sb = new StringBuilder(total);
                String decodeString = ClearFieldTask.decodeString("a", (short) ViewStyle.mix(KeyState.key(), 22149), (short) IntOps2.xor(KeyState.key(), 19611));
                result = sb.append(decodeString).append(str2).append(decodeString).append(i).append(decodeString).append(str).append(decodeString).append(i4).append(decodeString).append(country).append(decodeString).append(aux).append(decodeString).append(f).append(decodeString).append(appVersionText).append(decodeString).append(z).toString();
                break;
            }
            case 3683: {
                Parcel dest = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                int headerStart = (Integer) RingBuffer.readParcelInt(203363, dest);
                EntityParcelFactory.writeToParcel(122786, dest, 1, this.version);
                long expiryValue = (Long) dispatch(49883);
                SendRequestTask.writeLong(364517, dest, 2, expiryValue);
                ParcelWriter.writeOptionalString(283940, dest, 4, this.groupId, false);
                EntityParcelFactory.writeToParcel(122786, dest, 5, this.status);
                ParcelStringListWriter.invoke(180348, dest, 6, this.channelIds, false);
                SendRequestTask.writeLong(364517, dest, 8, this.amount);
                ParcelWriter.writeOptionalString(283940, dest, 10, this.countryId, false);
                int levelValue = (Integer) dispatch(7675);
                EntityParcelFactory.writeToParcel(122786, dest, 11, levelValue);
                ParcelWriter.writeOptionalString(283940, dest, 12, this.originType, false);
                ParcelWriter.writeOptionalString(283940, dest, 13, this.auxCode, false);
                EntityParcelFactory.writeToParcel(122786, dest, 14, this.priority);
                ParcelWriteException.writeFloatToParcel(84418, dest, 15, this.balanceScore);
                SendRequestTask.writeLong(364517, dest, 16, this.rawGroupId);
                ParcelWriter.writeOptionalString(283940, dest, 17, this.appVersion, false);
                SavedStateCreator.dispatchWrite(184178, dest, 18, this.onAccount);
                DeliveryTask2.writeStatus(272429, dest, headerStart);
                break;
            }
            default:
                return super.dispatch(key, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int sentinel, Object... args) {
        return doDispatch(sentinel, args);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        doDispatch(333665, dest, flags);
    }
}
