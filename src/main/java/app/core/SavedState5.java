/*
 * View saved state that adds one string, text, to the superclass state. writeToParcel writes the
 * superclass part and then text, and the Parcel constructor reads them back in that order; the two
 * orders must match, or restored fields are misread. toString builds a description from decoded
 * fragments, this object's identity hash in hex and text.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Saves and restores View state (e.g. text).
 */
@KeepMarker4
public class SavedState5 extends View.BaseSavedState {

    /**
     * The static CREATOR is what Parcelable requires for rebuilding instances from a Parcel.
     */
    @KeepMarker4
    public static final Parcelable.Creator<SavedState5> CREATOR = new EntryCreator();

    public String text;

    public SavedState5(Parcel parcel) {
        super(parcel);
        // Read only after super has consumed its share of the parcel, mirroring the write order.
        text = parcel.readString();
    }

    public SavedState5(Parcelable parcelable) {
        // text stays null here until the caller sets it.
        super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        dispatchState(306806, parcel, i);
    }

    private Object dispatchState(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460: {
                StringBuilder builder = new StringBuilder();
                int seed1 = KeyState4.key();
                int seed2 = KeyState4.key();
                StringBuilder prefixed = builder.append(StringDecoder2.decode("",
                        (short) (~382 & seed1 | ~seed1 & 0x17e), (short) (~17335 & seed2 | ~seed2 & 0x43b7)))
                        .append(Integer.toHexString(System.identityHashCode(this)));
                short mask = (short) KeyMixer2.mix(KeyState4.key(), 30311);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(current);
                    int value = category.byteLength(current);
                    // offset starts at three times mask, and the loop then adds index; for
                    // example, mask 2 and index 1 give 7.
                    int offset = mask + mask + mask;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codePoints[index] = category.toCodePoint(value - offset);
                    index = CacheLoadTask.add(index, 1);
                }
                // text is appended as is, so a null text shows as the word null.
                StringBuilder withText = prefixed.append(new String(codePoints, 0, index)).append(text);
                int seed3 = KeyState3.key();
                int seed4 = KeyState3.key();
                return withText.append(StringDecoder3.decode("", (short) ((seed3 | 0x75a4) & (~seed3 | ~30116)),
                        (short) ((seed4 | 0x6d24) & (~seed4 | ~27940)))).toString();
            }
            case 3683: {
                Parcel parcel = (Parcel) args[0];
                int flags = (int) args[1];
                // The superclass part is written first, because the Parcel constructor reads it
                // first.
                super.writeToParcel((android.os.Parcel) parcel, flags);
                parcel.writeString(text);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }

    @Override
    @KeepMarker4
    @NonNull
    public String toString() {
        // toString reaches the description branch through a fixed key.
        return (String) dispatchState(264376);
    }
}
