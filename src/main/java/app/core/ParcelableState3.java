/*
 * Reads and writes a gjl object field by field through an aol parcel, tagging the fields with ids
 * 1 to 7. Case 2 builds a new object from the parcel, and case 3 writes an existing one. The ids
 * and their field order must match between the two cases.
 */
package app.core;

import android.content.res.ColorStateList;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

@KeepMarker4
public final class ParcelableState3 extends ParcelizerBase {
    public static Object dispatchParcel(int key, Object... parameters) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Each read passes the field's current value as the fallback together with its id.
                // Once all fields are filled in, key 164992 is invoked on the object.
                aol parcel = (aol) parameters[0];
                gjl iconCompat = new gjl();
                iconCompat.i = (Integer) parcel.invoke(368379, iconCompat.i, 1);
                iconCompat.b = (byte[]) parcel.invoke(103613, iconCompat.b, 2);
                iconCompat.O = (Parcelable) parcel.invoke(234093, iconCompat.O, 3);
                iconCompat.l = (Integer) parcel.invoke(280128, iconCompat.l, 4);
                iconCompat.k = (Integer) parcel.invoke(318498, iconCompat.k, 5);
                iconCompat.P = (ColorStateList) (Parcelable) parcel.invoke(15384, iconCompat.P, 6);
                iconCompat.T = (String) parcel.invoke(61435, iconCompat.T, 7);
                iconCompat.invoke(164992);
                return iconCompat;
            case 3:
                gjl iconCompat2 = (gjl) parameters[0];
                aol parcel2 = (aol) parameters[1];
                // Before any field is written, the parcel is called with two true flags and its
                // Boolean answer is passed to the object. The byte array and the string are each
                // written as two calls: the field id first, then the value.
                parcel2.invoke(280150, true, true);
                iconCompat2.invoke(234059, ((Boolean) parcel2.invoke(349170)).booleanValue());
                parcel2.invoke(34606, iconCompat2.i, 1);
                byte[] bytes = iconCompat2.b;
                parcel2.invoke(211083, 2);
                parcel2.invoke(318530, new Object[]{bytes});
                parcel2.invoke(7756, iconCompat2.O, 3);
                parcel2.invoke(88324, iconCompat2.l, 4);
                parcel2.invoke(165064, iconCompat2.k, 5);
                parcel2.invoke(276346, iconCompat2.P, 6);
                String text = iconCompat2.T;
                parcel2.invoke(291660, 7);
                parcel2.invoke(299374, text);
                return null;
            default:
                return null;
        }
    }
}
