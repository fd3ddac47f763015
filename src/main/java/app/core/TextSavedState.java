/*
 * Saved view state that adds a CharSequence and a checked flag to its superclass's state. The
 * parcel constructor reads the superclass fields, then the text, then an int in which 1 means
 * checked. The write case writes them in the same order, so the two must change together. toString
 * joins assembled strings with the identity hash in hex and the text, and other reduced codes go
 * to the superclass.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

@KeepMarker4
public class TextSavedState extends SavedStateBase {
  @KeepMarker4
  public static final Parcelable.Creator<TextSavedState> CREATOR =
          new LoaderCreator();
  public CharSequence text;
  public boolean checked;

  public TextSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    this.text = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(source);
    // Any value other than 1 reads as unchecked.
    this.checked = (source.readInt() == 1);
  }

  public TextSavedState(Parcelable superState) {
    // Until assigned, text stays null and checked stays false.
    super(superState);
  }

    private Object dispatchText(int code, Object... args) {
        String result = null;
        int reduced = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3460:
                // The text is appended through string concatenation, so a null text appears as
                // "null".
                result = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 22130),
                        (short) ViewStyle.mix(KeyState.key(), 17622))
                        + Integer.toHexString(System.identityHashCode(this))
                        + TextCodecKt.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 548),
                                (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 3173))
                        + this.text
                        + RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -21577));
                break;
            case 3683:
                {
                    Parcel dest = (Parcel) args[0];
                    int flags = (Integer) args[1];
                    // The superclass writes first, matching the order in which the constructor
                    // reads.
                    super.writeToParcel(dest, flags);
                    TextUtils.writeToParcel(this.text, dest, flags);
                    dest.writeInt(this.checked ? 1 : 0);
                    break;
                }
            default:
                // The reduced code, not the raw one, is passed on, and the superclass's result is
                // returned directly.
                return super.invoke(reduced, args);
        }

        return result;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return this.dispatchText(code, args);
    }

    @Override
    public String toString() {
        return (String) this.dispatchText(30319);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchText(237740, dest, flags);
    }
}
