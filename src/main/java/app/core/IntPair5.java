/*
 * A parcelable pair of int fields, kind and count, whose equals, hashCode, toString and
 * writeToParcel each pass a fixed selector to dispatch146. That method reduces the selector modulo
 * a value derived from KeyState.key() and switches on the remainder. One case clamps kind into 0
 * to 19, and others compare both fields, hash them, build a text form from a per-kind label and
 * the count, or write both fields to a Parcel under ids 1 and 2. Remainders it does not handle go
 * to the ParcelableBase dispatch, and the static reportMissing scans EMPTY_IDS for a value and
 * returns null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;
import java.util.Comparator;

@Keep
@SafeParcelable.Reserved({1000})
@SafeParcelable.Class(creator = "")
public class IntPair5 extends ParcelableBase {
    // Named kind codes cover 0 to 8 except 6; the text form in dispatch146 also gives its own
    // labels to codes 16 to 19.
    public static final int KIND_5 = 5;
    public static final int KIND_4 = 4;
    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_7 = 7;
    public static final int KIND_8 = 8;
    public static final int KIND_1 = 1;
    public static final int KIND_0 = 0;

    // First parcel field, id 1; it is stored unchecked, and only the kind-code case maps values
    // outside 0 to 19 to 4.
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public int kind;

    // Stores both values as given, with no range check; the Param ids 1 and 2 tie the constructor
    // arguments to the kind and count fields.
    @Keep
    @SafeParcelable.Constructor
    public IntPair5(@Keep @SafeParcelable.Param(id = 1) int kind, @Keep @SafeParcelable.Param(id = 2) int count) {
        this.kind = kind;
        this.count = count;
    }

    private static final int[] EXTRA_IDS = {9, 10};

    // Seventeen ids in ascending order from 0 to 19, leaving out 3, 9 and 15.
    private static final int[] KNOWN_IDS = {0, 1, 2, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 16, 17, 18, 19};

    // Has no entries, so the scan in reportMissing never sets found, whatever value it is given.
    public static final int[] EMPTY_IDS = {};

    // Second parcel field, id 2; the text form appends it as a decimal number after the label.
    @Keep
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public int count;

    // Creator that the Android Parcelable mechanism uses to rebuild instances from a parcel.
    @Keep
    public static final Parcelable.Creator<IntPair5> CREATOR = new IntPair5Creator();
    @Keep
    private static final Comparator<IntPair5> ORDER = new PriorityComparator();

    // Sends every selector to dispatch146, including those passed by the public overrides below.
    @Override
    public Object dispatch(int x, Object... y) {
        return dispatch146(x, y);
    }

    private Object dispatch146(int selector, Object... args) {
        // The remainder, not the raw selector, picks the case, and the default branch forwards the
        // remainder to super.dispatch.
        int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                // Boxed kind code; for example, kind 7 returns 7, while kind 20 or -1 returns 4.
                int i = this.kind;

                // Out-of-range kinds are reported as 4.
                return i > 19 || i < 0 ? 4 : i;
            // Equality needs the exact class IntPair5, so an instance of a subclass never equals a
            // plain one; after that, kind and count must both match.
            case 1749:
                Object other = args[0];

                if (this == other) {
                    return true;
                }
                if (other == null || (!IntPair5.class.equals(other.getClass()))) {
                    return false;
                }
                IntPair5 other2 = (IntPair5) other;

                return this.kind == other2.kind && this.count == other2.count;
            // Hashes kind and then count through Arrays.hashCode, the same fields the equality
            // case compares, so equal pairs give equal hashes.
            case 2175:

                return Arrays.hashCode(new Object[]{Integer.valueOf(this.kind), Integer.valueOf(this.count)});
            case 3460: {
                // Goes back through dispatch with selector 34534 and casts the result to Integer;
                // that value is the kind code that chooses the label.
                int kindCode = (Integer) dispatch(34534);
                String decode;

                // Codes 0 to 5, 7, 8 and 16 to 19 each have their own text routine; any other
                // code, such as 6 or 12, falls to default.
                switch (kindCode) {
                    case 0:
                        decode = StringDecoder.decode("", (short) ValueMixer.mix(RandomSeeds.nextSeed(), 26446));
                        break;
                    case 1:
                        decode = ContinuationState2.decodeString("", (short) ValueFolder.fold(RandomSeeds.nextSeed(), 11954));
                        break;
                    case 2:
                        decode = StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 19523));
                        break;
                    case 3: {
                        // Each inline branch builds its label from a reader over a string, mapping
                        // every code point through its CharMapper and shifting it by a per-branch
                        // base, the position index and sometimes an offset.
                        short base = (short) (RandomSeeds.nextSeed() ^ 0x12ec);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // base + base + base is three times base; with base 2 and index 1, the
                            // amount added to the value is 7.
                            codes[index] = mapper.fromValue(Adder.add(Adder.add(base + base + base, index), value));
                            index = Summation.sum(index, 1);
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    case 4: {
                        int seed = RandomSeeds.nextSeed();
                        // Equals seed XOR 0x7538, since 30008 and 0x7538 are the same number and
                        // (a | b) & (~a | ~b) is a ^ b.
                        short base = (short) ((seed | 0x7538) & (~seed | ~30008));
                        short offset = (short) ValueFolder.fold(RandomSeeds.nextSeed(), 9103);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // The offset is subtracted after base and index are added, so the net
                            // shift is base + index - offset.
                            codes[index] = mapper.fromValue(Adder.add(Adder.add(base, index), value) - offset);
                            index++;
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    case 5: {
                        int seed = RandomSource.nextInt();
                        short base = (short) ((seed | 0x3f95) & (~seed | ~16277));
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            int shift = Accumulator.plus(base, base) + base;
                            int carry = index;
                            // Adds index to shift bit by bit.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            // Here the value is lowered by the combined shift, the opposite
                            // direction from the branches that add.
                            codes[index] = mapper.fromValue(value - shift);
                            index++;
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    case 7: {
                        int seed = KeyState.key();
                        // (~16927 & seed | ~seed & 0x421f) is seed XOR 0x421f, because 16927
                        // equals 0x421f.
                        decode = PairKeyDecoder.decode("", (short) (~16927 & seed | ~seed & 0x421f), (short) ValueMixer.mix(KeyState.key(), 2122));
                        break;
                    }
                    case 8: {
                        short base = (short) ValueFolder.fold(RandomSeeds.nextSeed(), 19186);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x592c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            // Starts from base and gains index through the carry loop; for base 5
                            // and index 3 the loop yields 8, and the value and offset are added
                            // after it.
                            int shift = base;
                            int carry = index;
                            // Adds index to shift bit by bit.
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes[index] = mapper.fromValue(Summation.sum(Summation.sum(shift, value), offset));
                            index = Adder.add(index, 1);
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    case 16:
                        decode = ProviderHolder9.decode("", (short) ValueMixer.mix(RandomSource.nextInt(), 5511), (short) ValueMixer.mix(RandomSource.nextInt(), 22108));
                        break;
                    case 17: {
                        short base = (short) ValueMixer.mix(SeedState.current(), -29193);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            codes[index] = mapper.fromValue(Adder.add(Summation.sum(base, index), value));
                            index = Adder.add(index, 1);
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    case 18: {
                        int seed = RandomSeeds.nextSeed();
                        // The mask expression is seed XOR 0x1bd1, since 7121 equals 0x1bd1.
                        decode = StringDecoder.decode("", (short) (~7121 & seed | ~seed & 0x1bd1));
                        break;
                    }
                    case 19: {
                        int seed = RandomSeeds.nextSeed();
                        short base = (short) (~28329 & seed | ~seed & 0x6ea9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // The subtracted amount combines base twice with index, so the value
                            // moves down by it.
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - Adder.add(Accumulator.plus(base, base), index));
                            index++;
                        }
                        decode = new String(codes, 0, index);
                        break;
                    }
                    default:
                        // Unlabelled codes print as their digits, so kind code 12 appears as 12.
                        decode = Integer.toString(kindCode);
                        break;
                }
                int count = this.count;

                // String.valueOf turns a null label into the text null, so taking the length never
                // throws.
                int length = String.valueOf(decode).length();
                // Starting capacity is the label length plus 48; for a label of length 5 the loop
                // gives binary 101 plus 110000 with no carries, which is 53.
                int carry = 48;
                // Adds 48 to length bit by bit.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                // The capacity is only a starting size, and StringBuilder grows past it if the
                // appended pieces are longer.
                StringBuilder builder = new StringBuilder(length);
                int seed = SeedState.current();
                // The order is: a leading piece, the label, a separator piece, then the count; the
                // trailing piece built below is appended last.
                StringBuilder prefixed = builder.append(LabelDecoder.decode("", (short) ((seed | 0xfffff62d) & (~seed | ~-2515)))).append(decode)
                        .append(ProviderHolder9.decode("", (short) ValueMixer.mix(KeyState.key(), 2087), (short) ValueMixer.mix(KeyState.key(), 14002))).append(count);
                short base = (short) (RandomSeeds.nextSeed() ^ 0x718);
                short offset = (short) (RandomSeeds.nextSeed() ^ 0x1261);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // (base & index) + (base | index) is base + index, so each code point is
                    // shifted by base + index + offset.
                    codes[index] = mapper.fromValue(Adder.add(Adder.add((base & index) + (base | index), mapper.toValue(codePoint)), offset));
                    index = Summation.sum(index, 1);
                }
                return prefixed.append(new String(codes, 0, index)).toString();
            }
            case 3683:

                // args[0] is the target Parcel, and args[1] is the flags argument passed to
                // writeToParcel.
                Parcel parcel = (Parcel) args[0];
                ((Integer) args[1]).intValue();

                // An int header is obtained from the parcel through RingBuffer before the fields
                // and handed to DeliveryTask2.writeStatus after them, so both field writes happen
                // between these two calls.
                int header = (Integer) RingBuffer.readParcelInt(203363, parcel);

                // Field ids 1 and 2 match the @SafeParcelable.Field ids on kind and count and the
                // Param ids of the constructor.
                EntityParcelFactory.writeToParcel(122786, parcel, 1, this.kind);
                EntityParcelFactory.writeToParcel(122786, parcel, 2, this.count);
                DeliveryTask2.writeStatus(272429, parcel, header);
                return null;
            default:
                // Unhandled remainders are passed to ParcelableBase already reduced.
                return super.dispatch(reduced, args);
        }
    }

    // equals, hashCode, toString and writeToParcel call dispatch146 directly with fixed selectors;
    // which case answers depends on each selector's remainder.
    @Override
    public boolean equals(Object arg0) {
        return (boolean) dispatch146(366264, arg0);
    }

    @Override
    public int hashCode() {
        return (int) dispatch146(282276);
    }

    @Override
    public String toString() {
        return (String) dispatch146(137755);
    }

    @Override
    public void writeToParcel(Parcel arg0, int arg1) {
        dispatch146(95771, arg0, arg1);
    }

    // For remainder 4, takes an int in args[0] and checks whether it occurs in EMPTY_IDS; every
    // path returns null.
    public static Object reportMissing(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int value = (Integer) args[0];
                int[] ids = IntPair5.EMPTY_IDS;
                int length = ids.length;
                int found = 0;
                // The linear scan keeps going after a match, so found ends as 1 if any entry
                // equals value.
                for (int i = 0; i < length; i = Adder.add(i, 1)) {
                    if (ids[i] == value) {
                        found = 1;
                    }
                }
                // A message is built for a value outside EMPTY_IDS, but it is not used.
                if (found == 0) {
                    StringBuilder builder = new StringBuilder(81).append(value);
                    short base = (short) (KeyState.key() ^ 0x1b51);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int charValue = mapper.toValue(codePoint);
                        int doubled = Summation.sum(base, base);
                        // (doubled & base) + (doubled | base) is doubled + base, and then index
                        // and the character value are added.
                        codes[index] = mapper.fromValue(Accumulator.plus((doubled & base) + (doubled | base), index) + charValue);
                        // (index & 1) + (index | 1) is index + 1; for index 2 it is 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    builder.append(new String(codes, 0, index)).toString();
                    short suffixBase = (short) ValueMixer.mix(RandomSource.nextInt(), 30201);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int charValue = mapper.toValue(codePoint);
                        suffixCodes[suffixIndex] = mapper.fromValue(Adder.add(Summation.sum(Adder.add(suffixBase, suffixBase), suffixIndex), charValue));
                        // Advances by one like the loop above; for index 5 it is 1 + 5 = 6.
                        suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                    }
                    new String(suffixCodes, 0, suffixIndex);
                }
                return null;
            }
            default:
                return null;
        }
    }

}
