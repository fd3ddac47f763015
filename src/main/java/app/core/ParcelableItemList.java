/*
 * Holds a list of GeoCircle items, an int code and a label, and serializes them through the
 * SafeParcelable field scheme with ids 1, 2 and 3, reserving id 1000. toString and writeToParcel
 * both call dispatchPrivate2 with fixed ids. Its reduced id picks a list copy, the text form or
 * the Parcel writer, and any other value goes to ParcelableBase.dispatch. Reading back is handled
 * by the PageListCreator held in CREATOR.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
@SafeParcelable.Reserved(1000)
@SafeParcelable.Class(creator = "")
public class ParcelableItemList extends ParcelableBase {
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public final int code;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public final List<GeoCircle> items;
    @KeepMarker4
    public static final Parcelable.Creator<ParcelableItemList> CREATOR = new PageListCreator();
    public static final int typeFour = 4;
    public static final int typeOne = 1;
    public static final int typeTwo = 2;
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public final String label;

    /**
     * Stores the arguments by reference, with no null checks, so the list object stays shared with
     * the caller.
     */
    @KeepMarker4
    @SafeParcelable.Constructor
    public ParcelableItemList(@KeepMarker4 @SafeParcelable.Param(id = 1) List<GeoCircle> items, @KeepMarker4 @SafeParcelable.Param(id = 2) int code, @KeepMarker4 @SafeParcelable.Param(id = 3) String label) {
        this.items = items;
        this.code = code;
        this.label = label;
    }

    // The method id is reduced by a runtime key before it selects a case
    private Object dispatchPrivate2(int id, Object... args) {
        Object obj2;
        int reducedId = id % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedId) {
            case 1: {
                // Returns a fresh ArrayList filled by addAll, so the caller can change it without
                // touching items. addAll throws NullPointerException if items is null.
                ArrayList arrayList = new ArrayList();
                obj2 = arrayList;
                arrayList.addAll(this.items);
                break;
            }
            case 3460: {
                // The text form is built in order from a prefix, the items, the code, the label
                // and a closing suffix, and each fixed piece is produced at run time from keys.
                StringBuilder builder = new StringBuilder().append(StringDecoder3.decode("", (short) BitMath.xor(RandomSource3.nextInt(), -14703)));
                short itemsShift = (short) BitMath.xor(RandomSource3.nextInt(), -27299);
                short itemsOffset = (short) KeyMixer.combine(RandomSource3.nextInt(), -30841);
                int[] itemsLabel = new int["".length()];
                CodePointReader itemsReader = new CodePointReader("");
                int itemsIndex = 0;
                while (itemsReader.hasNext()) {
                    int point = itemsReader.next();
                    CharMapper codePoint = CharMapper.of(point);
                    itemsLabel[itemsIndex] = codePoint.toSurrogate(codePoint.codeOf(point) - AddOps.sum(itemsShift, itemsIndex) - itemsOffset);
                    itemsIndex = CacheLoadTask.add(itemsIndex, 1);
                }
                StringBuilder withItems = builder.append(new String(itemsLabel, 0, itemsIndex)).append(this.items);
                int codeValue = this.code;
                StringBuilder codeBuilder = new StringBuilder(30);
                short codeShift = (short) KeyBlend.mix(KeyState.key(), 11098);
                int codeSeed = KeyState.key();
                // The pattern (~k & s) | (~s & k) equals s XOR k, here with k = 3454 written once
                // in decimal and once in hex. The same form with 11862 appears for suffixShift,
                // and the label seed uses (s|k)&(~s|~k), which is also an XOR.
                short codeOffset = (short) (~3454 & codeSeed | ~codeSeed & 0xd7e);
                int[] codeLabel = new int["".length()];
                CodePointReader codeReader = new CodePointReader("");
                int codeIndex = 0;
                while (codeReader.hasNext()) {
                    int point = codeReader.next();
                    CharMapper codePoint = CharMapper.of(point);
                    int value = codePoint.codeOf(point);
                    int shifted = codeShift;
                    int carry = codeIndex;
                    // Adds the index to the shift without the + operator
                    while (carry != 0) {
                        int partial = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = partial;
                    }
                    // Since a+b equals (a&b)+(a|b), this adds value to shifted: for example, 6 and
                    // 3 give 2 plus 7, which is 9. The next line adds codeOffset the same way.
                    int withValue = (shifted & value) + (shifted | value);
                    codeLabel[codeIndex] = codePoint.toSurrogate((withValue & codeOffset) + (withValue | codeOffset));
                    codeIndex = AddOps.sum(codeIndex, 1);
                }
                StringBuilder withCode = withItems.append(codeBuilder.append(new String(codeLabel, 0, codeIndex)).append(codeValue)
                        .append(TextCodecKt.decodeString("", (short) BitMath.xor(RandomSource3.nextInt(), -4683), (short) BitMath.xor(RandomSource3.nextInt(), -9985))).toString());
                // String.valueOf turns a null label into the four-character text null, so a null
                // label still takes the prefixed branch below.
                String labelText = String.valueOf(this.label);
                int labelLength = labelText.length();
                int labelSeed = KeyState2.key();
                String labelPrefix = StringIndexOutOfBoundsException20.decode("", (short) ((labelSeed | 0x35c8) & (~labelSeed | ~13768)));
                // Only an empty label leaves the prefix on its own. Any other label, including the
                // null case, is appended after the prefix.
                StringBuilder withLabel = withCode.append(labelLength != 0 ? labelPrefix.concat(labelText) : new String(labelPrefix));
                int suffixSeed = KeyState3.key();
                short suffixShift = (short) (~11862 & suffixSeed | ~suffixSeed & 0x2e56);
                short suffixOffset = (short) (KeyState3.key() ^ 0x1a54);
                int[] suffix = new int["".length()];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int point = suffixReader.next();
                    CharMapper codePoint = CharMapper.of(point);
                    suffix[suffixIndex] = codePoint.toSurrogate(suffixShift + suffixIndex + codePoint.codeOf(point) - suffixOffset);
                    suffixIndex = StepOps.add(suffixIndex, 1);
                }
                obj2 = withLabel.append(new String(suffix, 0, suffixIndex)).toString();
                break;
            }
            case 3683: {
                Parcel parcel2 = (Parcel) args[0];
                ((Integer) args[1]).intValue();
                // The header position is taken before any field is written and is passed to
                // DeliveryTask2.writeStatus after the last one, so new field writes belong between
                // these two calls.
                int headerPosition = ((Integer) RingBuffer.readParcelInt(203363, parcel2)).intValue();
                // Field numbers 1, 2 and 3 match the Param and Field ids declared above, so
                // changing one side alone breaks the agreement with the annotations.
                ParcelListWriter.writeList(364516, parcel2, 1, this.items, false);
                EntityParcelFactory.writeToParcel(122786, parcel2, 2, this.code);
                ParcelWriter.writeOptionalString(283940, parcel2, 3, this.label, false);
                DeliveryTask2.writeStatus(272429, parcel2, headerPosition);
                obj2 = null;
                break;
            }
            default:
                // ParcelableBase receives the reduced id, not the original one.
                obj2 = super.dispatch(reducedId, args);
                break;
        }
        return obj2;
    }

    @Override // app.core.ParcelableBase
    public Object dispatch(int id, Object... args) {
        return dispatchPrivate2(id, args);
    }

    @Override
    public String toString() {
        return (String) dispatchPrivate2(298909, new Object[0]);
    }

    @Override // app.core.ParcelableBase, android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel and the boxed flags travel in args in that order, as the writer case expects.
        dispatchPrivate2(76586, out, Integer.valueOf(flags));
    }
}
