/*
 * Rebuilds ParcelableKey objects from a Parcel and allocates arrays of them for Android's
 * Parcelable mechanism. createFromParcel reads header-tagged fields up to an end position: field 1
 * becomes the number, field 2 the text, and others are skipped. The end is then checked before the
 * key is built.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelableKeyCreator implements Parcelable.Creator {
   private Object parseParcel(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 1592:
            Parcel parcel = (Parcel) args[0];
            // end marks where this object's data stops in the parcel.
            int end = (Integer) IterableWrapper2.readFromParcel(69068, parcel);
            // If a field is absent, the key gets these defaults: 0 and null.
            int number = 0;
            String text = null;

            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               int fieldId = (Integer) NamedPair4.hasMatch(49886, header);
               // Fields may come in any order; a repeated id overwrites the earlier value.
               switch (fieldId) {
                  case 1:
                     Object numberValue = TextPairBinder.dispatchStatic(168830, parcel, header);
                     number = (Integer) numberValue;
                     break;
                  case 2:
                     Object textValue = DialogButtonListener.dispatchStatic(372191, parcel, header);
                     text = (String) textValue;
                     break;
                  default:
                     // The loop moves forward only if this call advances dataPosition past the
                     // unknown field.
                     ParcelUtil2.dispatchParcel(207200, parcel, header);
               }
            }

            ParcelReader2.verifyParcel(260920, parcel, end);
            return new ParcelableKey(number, text);
         case 2602:
            // Returns an array of the requested size with all elements null.
            return new ParcelableKey[(Integer) args[0]];
         default:
            return null;
      }
   }

   public Object dispatch(int action, Object... args) {
      return parseParcel(action, args);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      Object result = parseParcel(208790, parcel);
      return result;
   }

   @Override
   public final Object[] newArray(int size) {
      Object result = parseParcel(175267, size);
      return (Object[]) result;
   }
}
