/*
 * Saved view state that adds one string, sample, to what View.BaseSavedState stores. writeToParcel
 * writes the base state and then sample, and the Parcel constructor reads them back in that order.
 * CREATOR, a SavedViewStateCreator, is what the platform uses to rebuild the object. toString and
 * writeToParcel both go through dispatchState.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

@KeepMarker4
public class SavedViewState extends View.BaseSavedState {
    @KeepMarker4
    public static final Parcelable.Creator<SavedViewState> CREATOR = new SavedViewStateCreator();
    public String sample;

    public SavedViewState(Parcel source) {
        super(source);
        // Must read in the same order writeToParcel writes: base state first, then sample.
        this.sample = source.readString();
    }

    /**
     * sample stays null when the state is built from a superState.
     */
    public SavedViewState(Parcelable superState) {
        super(superState);
    }

    private Object dispatchState(int action, Object... args) {
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460: {
                // Joins a decoder prefix, this object's identity hash in hex, a decoder label,
                // sample and a decoder suffix. A null sample appears as the text null.
                StringBuilder builder = new StringBuilder();
                short key = (short) BlendOps.mix(KeyState.key(), 1888);
                int[] codes = new int["".length()];
                CodePointReader scanner = new CodePointReader("");
                int length = 0;
                while (scanner.hasNext()) {
                    int ch = scanner.next();
                    GlyphCodec codec = GlyphCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each code gains twice the key plus its position.
                    codes[length] = codec.fromCode(AddOps.add(PlusOps.add(SumOps.add(key, key), length), code));
                    length = PlusOps.add(length, 1);
                }
                return builder.append(new String(codes, 0, length)).append(Integer.toHexString(System.identityHashCode(this)))
                        .append(FieldDecoder.decode("", (short) MixOps.mix(KeyState.key(), 10759))).append(this.sample)
                        .append(SuffixDecoder.decode("", (short) MixOps.mix(SeedSource.seed(), 14829))).toString();
            }
            case 3683: {
                Parcel out = (Parcel) args[0];
                int flags = ((Integer) args[1]).intValue();
                super.writeToParcel(out, flags);
                out.writeString(this.sample);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int option, Object... args) {
        return dispatchState(option, args);
    }

    @Override
    public String toString() {
        // No arguments are passed, and the text-building case reads none.
        return (String) dispatchState(314257);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is boxed so it can travel through the Object varargs.
        dispatchState(264599, dest, Integer.valueOf(flags));
    }
}
