/*
 * Rebuilds DescriptorResult objects from a Parcel for Android's Parcelable machinery.
 * createFromParcel and newArray each pass a fixed code and their argument to one private handler.
 * The handler reduces the code by a modulus derived from Constants3.key() and picks a branch. The
 * reading branch walks tagged fields up to an end position read first from the parcel, collecting
 * two ints and an optional ParcelFileDescriptor, and then checks the final position before
 * building the result.
 */
package app.core;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

@Keep2
public final class DescriptorCreator implements Parcelable.Creator {
   private Object handle(int code, Object... args) {
      Object result;
      // The remainder selects the branch, so the same handler serves both parcel reading and array
      // creation.
      switch(code % (0x4f9f5f50 ^ Constants3.key())) {
      case 1592: {
         Parcel parcel = (Parcel)args[0];
         // The end offset bounds the field loop, so fields written after this object are never
         // consumed here.
         int end = (Integer)IterableWrapper2.readFromParcel(69068, parcel);
         int first = 0;
         ParcelFileDescriptor descriptor = null;
         int third = 0;

         while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Each header is mapped to a field id, and fields may arrive in any order; a repeated
            // id overwrites the earlier value.
            switch((Integer)NamedPair4.hasMatch(49886, header)) {
            case 1:
               first = (Integer)TextPairBinder.dispatchStatic(168830, parcel, header);
               break;
            case 2:
               Parcelable.Creator<ParcelFileDescriptor> creator = ParcelFileDescriptor.CREATOR;
               descriptor = (ParcelFileDescriptor)((Parcelable)StateCreator.readOptional(257081, parcel, header, creator));
               break;
            case 3:
               third = (Integer)TextPairBinder.dispatchStatic(168830, parcel, header);
               break;
            default:
               // Unrecognised headers are passed on to be skipped, so the loop still advances
               // toward the end position.
               ParcelUtil2.dispatchParcel(207200, parcel, header);
            }
         }

         ParcelReader2.verifyParcel(260920, parcel, end);
         // Fields absent from the parcel keep their defaults: 0 for the ints and null for the
         // descriptor.
         result = new DescriptorResult(first, descriptor, third);
         break;
      }
      case 2602:
         // Array elements start as null and are filled by the Parcelable framework.
         result = new DescriptorResult[((Integer)args[0]).intValue()];
         break;
      default:
         // Codes that match no branch yield null.
         return null;
      }

      return result;
   }

   public Object invoke(int code, Object... args) {
      return this.handle(code, args);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return (Object)this.handle(339248, parcel);
   }

   @Override
   public final Object[] newArray(int size) {
      return (Object[])this.handle(6439, size);
   }
}
