/*
 * View saved state that adds one int after View.BaseSavedState's data. The parcel constructor
 * reads that int after the base state, and the write case writes it in the same place. toString
 * joins a prefix, the identity hash in hex, a middle part, the value and a suffix. Each text part
 * is assembled one code point at a time from a CharCursor, with keys taken from KeyState and
 * RandomSeeds.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

@KeepMarker4
public class ValueSavedState extends View.BaseSavedState {
  @KeepMarker4
  public static final Parcelable.Creator<ValueSavedState> CREATOR =
          new ParcelCreatorAdapter();
  public int value;

  public ValueSavedState(Parcel source) {
    super(source);
    // Must be read after super so that it lines up with what the write case puts after the base
    // state.
    value = source.readInt();
  }

  public ValueSavedState(Parcelable superState) {
    // A state built this way starts with value 0.
    super(superState);
  }

    private Object dispatchView(int code, Object... args) {
        String result = null;
        // There is no superclass fallback, so an unmatched reduced code returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                {
                    StringBuilder builder = new StringBuilder();
                    int seed1 = RandomSeeds.nextSeed();
                    // (s | k) & (~s | ~k) equals s XOR k, so key1 is the seed XOR 0x713b,
                    // truncated to 16 bits.
                    short key1 = (short) ((seed1 | 0x713b) & (~seed1 | ~28987));
                    int seed2 = RandomSeeds.nextSeed();
                    // (~k & s) | (~s & k) is also s XOR k, here with 0x3f0b.
                    short offset1 = (short) (~16139 & seed2 | ~seed2 & 0x3f0b);
                    int[] prefixChars = new int[""
                            .length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int c = prefixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        prefixChars[prefixLength] = category.toCodePoint(
                                IntMath2.combine((key1 & prefixLength) + (key1 | prefixLength), category.byteLength(c)) + offset1);
                        prefixLength = CacheLoadTask.add(prefixLength, 1);
                    }
                    StringBuilder withHash = builder.append(new String(prefixChars, 0, prefixLength))
                            .append(Integer.toHexString(System.identityHashCode(this)));
                    short key2 = (short) PrefixFilteredLines.xor(KeyState.key(), 24178);
                    int seed3 = KeyState.key();
                    // Another s XOR k form, giving key XOR 0x3e4f.
                    short offset2 = (short) ((seed3 | 0x3e4f) & (~seed3 | ~15951));
                    int[] middleChars = new int["".length()];
                    CharCursor middleCursor = new CharCursor("");
                    int middleLength = 0;
                    while (middleCursor.hasNext()) {
                        int c = middleCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int shifted = category.byteLength(c) - (key2 + middleLength);
                        int carry = offset2;
                        // Adds offset2 without the + operator.
                        while (carry != 0) {
                            // Example: shifted 6 and carry 3 give sum 5 and carry 4, then sum 1
                            // and carry 8, then sum 9 and carry 0, which leaves 9.
                            int sum = shifted ^ carry;
                            carry = (shifted & carry) << 1;
                            shifted = sum;
                        }
                        middleChars[middleLength] = category.toCodePoint(shifted);
                        // (i & 1) + (i | 1) is i + 1, as in the other loops.
                        middleLength = (middleLength & 1) + (middleLength | 1);
                    }
                    StringBuilder withValue = withHash.append(new String(middleChars, 0, middleLength)).append(this.value);
                    short key3 = (short) (KeyState.key() ^ 0x266d);
                    int[] suffixChars = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int c = suffixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(c);
                        int base = category.byteLength(c);
                        int doubled = key3;
                        int carry = key3;
                        // Doubles key3 without the + operator.
                        while (carry != 0) {
                            // Starting from equal values, for example 7 and 7: the first pass
                            // gives 0 and carry 14, the second gives 14 and carry 0, so doubled
                            // ends at 14.
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        suffixChars[suffixLength] = category.toCodePoint(
                                base - IntMath2.combine(ArithmeticKt.add(doubled, key3), suffixLength));
                        suffixLength++;
                    }
                    result = withValue.append(new String(suffixChars, 0, suffixLength)).toString();
                    break;
                }
            case 3683:
                {
                    Parcel dest = (Parcel) args[0];
                    // The base state is written first so the int follows it, matching the reading
                    // constructor.
                    super.writeToParcel(dest, (Integer) args[1]);
                    dest.writeInt(this.value);
                    break;
                }
            default:
                return null;
        }

        return result;
    }

    public Object invoke(int code, Object... args) {
        return this.dispatchView(code, args);
    }

    @Override
    public String toString() {
        return (String) this.dispatchView(344953);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        this.dispatchView(310643, dest, flags);
    }
}
