/*
 * Parcelable creator that rebuilds PatternList objects from a Parcel and allocates PatternList
 * arrays, with both callbacks routed through one KeyState-keyed dispatcher; it also offers a plain
 * long xor helper.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public final class ParcelCreator7 implements Parcelable.Creator {
    private Object dispatchParcel(int op,Object... args){
        switch (op % (0x4f9f5f50 ^ KeyState.key())){
            case 1592:
                Parcel parcel = (Parcel) args[0];
                return new PatternList(parcel);
            case 2602:
                // The size arrives boxed from newArray; a negative size throws
                // NegativeArraySizeException.
                Integer index = (Integer)args[0];
                return new PatternList[index];

        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return (Object) dispatchParcel(143561,source);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) dispatchParcel(244333,size);
    }

    public static long xor(long x, long y) {
        return x^y;
    }

    public Object invoke(int op,Object... args){
        return dispatchParcel(op,args);
    }
}
