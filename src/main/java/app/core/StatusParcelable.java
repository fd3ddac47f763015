/*
 * A parcelable status container with a version, a resolvable status payload and metadata.
 * writeToParcel goes through an id-keyed dispatch that writes the three fields in order between a
 * header and a finishing call, using field ids 1, 2 and 3 that match the @SafeParcelable
 * annotations and constructor parameters. Other dispatch ids return the payload or are passed on
 * to the base class.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * 可序列化的状态容器
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
public final class StatusParcelable extends ParcelableBase {

    /**
     * Parcelable 创建器常量
     */
    @KeepMarker4
    public static final Parcelable.Creator<StatusParcelable> CREATOR = new StatusParcelableCreator();

    /**
     * Written as field id 1. The all-field constructor takes it as parameter id 1.
     */
    @KeepMarker4
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int version;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final ResolvableStatus payload;

    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final StatusMetadata metadata;

    /**
     * 构造函数（通过状态码创建）
     */
    public StatusParcelable(int code) {
        this(new ResolvableStatus(8, null), null);
    }

    /**
     * 构造函数（包含所有字段）
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public StatusParcelable(@KeepMarker4 @SafeParcelable.Param(id = 1) int version,
            @KeepMarker4 @SafeParcelable.Param(id = 2) ResolvableStatus payload,
            @KeepMarker4 @SafeParcelable.Param(id = 3) StatusMetadata metadata) {
        this.version = version;
        this.payload = payload;
        this.metadata = metadata;
    }

    private StatusParcelable(ResolvableStatus payload, StatusMetadata metadata) {
        this(1, payload, null);
    }

    private Object dispatch141(int id, Object... args) {
        ResolvableStatus result = null;
        // The reduced remainder is also what the default branch passes to super.dispatch, rather
        // than the original id.
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                result = this.payload;
                break;
            case 3683:
                {
                    Parcel dest = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    // The header position returned here must be kept until the fields are written,
                    // because the finishing call uses it.
                    int headerPosition = (Integer) RingBuffer.readParcelInt(203363, dest);
                    int version = this.version;
                    // Field ids 1, 2 and 3 must stay equal to the annotated Field and Param ids,
                    // or reading would place values in the wrong fields.
                    EntityParcelFactory.writeToParcel(122786, dest, 1, version);
                    ResolvableStatus payload = this.payload;
                    // Payload and metadata go through the nullable writer, so a null field is
                    // accepted here.
                    RemoteProxy.writeNullableParcelable(30704, dest, 2, payload, flags, false);
                    StatusMetadata metadata = this.metadata;
                    RemoteProxy.writeNullableParcelable(30704, dest, 3, metadata, flags, false);
                    // Finishing last, with the saved header position, closes the block only after
                    // all three fields have been written.
                    ParcelFinisher2.finishParcel(272429, dest, headerPosition);
                    break;
                }
            default:
                return super.dispatch(code, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatch141(id, args);
    }

    /**
     * 写入 Parcel
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writing goes through the dispatch, so the serialized layout is defined in dispatch141.
        dispatch141(268436, dest, flags);
    }
}
