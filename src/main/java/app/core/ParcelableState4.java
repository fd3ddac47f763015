/*
 * Adds one int to its superclass's saved state. The int is written to a Parcel after the
 * superclass's data and read back in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@Keep2
public class ParcelableState4 extends SavedState2 {

    /**
     * Значение.
     */
    public int value;

    public ParcelableState4(Parcelable superState, int value) {
        super(superState);
        this.value = value;
    }

    public ParcelableState4(Parcel source) {
        super(source);
        // This must run after super(source) so the int is read from the position where
        // writeToParcel put it, after the superclass fields.
        value=source.readInt();
    }

    private Object writeParcelBody(int args, Object... three) {

        switch (args % (0x4f9f5f50 ^ KeyState.key())) {
            case 3683:
                Parcel des = (Parcel) three[0];
                int flag = (Integer) three[1];
                super.writeToParcel(des, flag);
                des.writeInt(value);
                break;
        }
        return null;
    }

    public Object dispatch(int chain, Object... three) {
        return writeParcelBody(chain, three);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed into the varargs and unboxed in the dispatcher; the superclass data is
        // written first, then value.
        writeParcelBody(333665, dest, flags);
    }

    @Keep2
    public static final Parcelable.Creator<ParcelableState4> CREATOR = new ParcelItemCreator();
}
