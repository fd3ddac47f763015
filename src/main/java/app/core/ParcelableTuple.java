/*
 * Carries a version, a start, an end and a Feature array as a Parcelable described by
 * SafeParcelable annotations with field ids 1 to 4. writeToParcel goes into the private
 * dispatchParcel switch. That switch writes each field in id order between an opening header call
 * and a closing call that is given the header position. Codes the switch does not handle are
 * passed up to ParcelableBase.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@KeepMarker4
@SafeParcelable.Class(
   creator = ""
)
public class ParcelableTuple extends ParcelableBase {
   @KeepMarker4
   public static final Parcelable.Creator<ParcelableTuple> CREATOR = new ParcelCreatorImpl();
   @KeepMarker4
   @SafeParcelable.VersionField(
      getter = "",
      id = 1,
      type = ""
   )
   public final int version;
   @KeepMarker4
   @SafeParcelable.Field(
      defaultValue = "",
      defaultValueUnchecked = "",
      getter = "\\[k:nnokkQhzf",
      id = 2,
      type = ""
   )
   public final int start;
   @KeepMarker4
   @SafeParcelable.Field(
      defaultValue = "",
      defaultValueUnchecked = "",
      getter = "\\[k;hfjnPageng",
      id = 3,
      type = ""
   )
   public final int end;
   @Deprecated
   @KeepMarker4
   @SafeParcelable.Field(
      defaultValue = "",
      defaultValueUnchecked = "",
      getter = "\\[kK\\ikap",
      id = 4,
      type = ""
   )
   public final Feature[] ranges;

   @KeepMarker4
   @SafeParcelable.Constructor
   public ParcelableTuple(@KeepMarker4 @SafeParcelable.Param(id = 1) int version, @KeepMarker4 @SafeParcelable.Param(id = 2) int start, @KeepMarker4 @SafeParcelable.Param(id = 3) int end, @KeepMarker4 @SafeParcelable.Param(id = 4) Feature[] ranges) {
      this.version = version;
      this.start = start;
      this.end = end;
      this.ranges = ranges;
   }

   /**
    * Convenience constructor that fixes version at 1.
    */
   public ParcelableTuple(int start, int end, Feature[] ranges) {
      this(1, start, end, (Feature[])null);
   }

   private Object dispatchParcel(int opcode, Object... operands) {
      Integer result = null;
      // The default branch hands the reduced code, not the original opcode, to super.dispatch.
      int code = opcode % (0x4f9f5f50 ^ KeyState.key());
      switch(code) {
      case 1:
         return this.start;
      case 3683:
         Parcel parcel = (Parcel)operands[0];
         int flags = (Integer)operands[1];
         // The header position returned here must reach the closing writeStatus call after all
         // four fields are written.
         int headerPosition = (Integer)RingBuffer.readParcelInt(203363, parcel);
         int version = this.version;
         // Fields are written in id order 1, 2, 3, 4, matching the Param ids on the annotated
         // constructor.
         EntityParcelFactory.writeToParcel(122786, parcel, 1, version);
         int start = this.start;
         EntityParcelFactory.writeToParcel(122786, parcel, 2, start);
         int end = this.end;
         EntityParcelFactory.writeToParcel(122786, parcel, 3, end);
         Feature[] ranges = this.ranges;
         // ranges is written with the caller's parcel flags.
         ParcelableWriteTask.writeParcelArray(226385, parcel, 4, ranges, flags, false);
         DeliveryTask2.writeStatus(272429, parcel, headerPosition);
         break;
      default:
         return super.dispatch(code, operands);
      }

      return result;
   }

   @Override
   public Object dispatch(int opcode, Object... operands) {
      return this.dispatchParcel(opcode, operands);
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      this.dispatchParcel(279947, new Object[]{parcel, flags});
   }
}
