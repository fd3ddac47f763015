/*
 * Parcelable saved state that adds one boolean flag to SavedStateBase. The flag is written after
 * the base fields and read back in the same order by the Parcel constructor. toString and
 * writeToParcel both go through dispatchState2, and any state without its own case goes to the
 * superclass dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

@KeepMarker4
public class SavedState extends SavedStateBase {
    @KeepMarker4
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator24();
    public boolean flag;

    public SavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // Must stay after the superclass read to match the write order; unboxing throws if the
        // parcel holds a null value here.
        this.flag = (Boolean) parcel.readValue(null);
    }

    /**
     * The flag keeps its default of false when built from a Parcelable.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    private Object dispatchState2(int state1, Object... args) {
        String text = null;
        int key = state1 % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 3460: {
                int firstSeed = RandomSeeds.nextSeed();
                int secondSeed = RandomSeeds.nextSeed();
                // The text joins run-time built pieces with the identity hash in hex and the
                // current flag value.
                text = StringDecoder.decodeString("", (short) ((firstSeed | 0x202) & (~firstSeed | ~514)),
                        (short) (~1576 & secondSeed | ~secondSeed & 0x628)) + Integer.toHexString(System.identityHashCode(this))
                        + CharShiftDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 8796)) + this.flag
                        + DualShiftDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffec5d), (short) ShortMath2.xor(RandomSource3.nextInt(), -3549));
                break;
            }
            case 3683: {
                Parcel parcel = (Parcel) ((Object) args[0]);
                super.writeToParcel(parcel, (Integer) args[1]);
                // Written after the base fields; the Parcel constructor relies on this order.
                parcel.writeValue(this.flag);
                break;
            }
            default:
                // The remainder, not the original state, is passed to the superclass.
                return super.dispatch(key, args);
        }

        return text;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return this.dispatchState2(i, args);
    }

    @Override
    public String toString() {
        return (String) this.dispatchState2(237517);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        this.dispatchState2(26705, parcel, flags);
    }
}
