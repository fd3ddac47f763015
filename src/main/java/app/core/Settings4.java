/*
 * Immutable holder of twelve settings values (four strings, five ints and three booleans), each
 * set once by the constructor. All access goes through a private dispatch method keyed by an
 * integer. Low keys each return one field, and three further cases compute equality, a hash and a
 * text form. equals, hashCode and toString forward to dispatch with fixed keys, and invoke exposes
 * the same dispatch to callers that know only Record3.
 */
package app.core;

@KeepMarker4
public final class Settings4 extends Record3 {

    /**
     * Equality, hashing and the text form call methods on the four strings, so these are assumed
     * non-null.
     */
    public final String name;

    public final String address;

    public final String region;

    public final String label;

    /**
     * Like the other fields, the five ints feed equality, hashing and the text form in declaration
     * order.
     */
    public final int width;

    public final int height;

    public final int depth;

    public final int rank;

    public final int level;

    public final boolean enabled;

    public final boolean visible;

    public final boolean locked;

    /**
     * Stores each argument as given, with no checks or copies.
     */
    private Settings4(String name, String address, String region, String label, int width, int height, int depth, int rank, int level, boolean enabled, boolean visible, boolean locked) {

        this.name = name;
        this.address = address;
        this.region = region;
        this.label = label;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.rank = rank;
        this.level = level;
        this.enabled = enabled;
        this.visible = visible;
        this.locked = locked;
    }

    /**
     * The trailing byte is never read; it only selects this public overload, which delegates to
     * the private constructor.
     */
    public Settings4(String name, String address, String region, String label, int width, int height, int depth, int rank, int level, boolean enabled, boolean visible, boolean locked, byte marker) {
        this(name, address, region, label, width, height, depth, rank, level, enabled, visible, locked);
    }

    /**
     * Selects a case by key modulo a key-derived divisor. Field cases return their value boxed,
     * and unknown keys return null.
     */
    private Object dispatch(int key, Object... args) {
        Object result;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = width;
                break;
            case 2:
                result = address;
                break;
            case 3:
                result = rank;
                break;
            case 4:
                result = depth;
                break;
            case 5:
                result = level;
                break;
            case 6:
                result = region;
                break;
            case 7:
                result = height;
                break;
            case 8:
                result = name;
                break;
            case 9:
                result = label;
                break;
            case 10:
                result = enabled;
                break;
            case 11:
                result = visible;
                break;
            case 12:
                result = locked;
                break;
            case 1749: {
                // The same reference is equal. Otherwise the argument must be a Record3, and each
                // of the twelve values fetched from it through invoke must match this object's
                // field, strings by equals and the rest by ==. Any matching Record3 counts, not
                // only a Settings4, and null or any other type is unequal.
                Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    if (other instanceof Record3) {
                        Record3 expected = (Record3) other;
                        if (!name.equals((String) expected.invoke(337664)) || !address.equals((String) expected.invoke(145808))
                                || !region.equals((String) expected.invoke(53724)) || !label.equals((String) expected.invoke(15357))
                                || width != ((Integer) expected.invoke(23023)).intValue()
                                || height != ((Integer) expected.invoke(184183)).intValue()
                                || depth != ((Integer) expected.invoke(107440)).intValue()
                                || rank != ((Integer) expected.invoke(103602)).intValue()
                                || level != ((Integer) expected.invoke(349172)).intValue()
                                || enabled != ((Boolean) expected.invoke(249415)).booleanValue()
                                || visible != ((Boolean) expected.invoke(364526)).booleanValue()
                                || locked != ((Boolean) expected.invoke(111285)).booleanValue()) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                result = equal;
                break;
            }
            case 2175: {
                // Builds the hash with multiplier 1000003, starting from 1000003 ^
                // name.hashCode(), since 0xf4243 is 1000003. Each later field is XOR-ed in, in
                // declaration order, with a multiplication between fields.
                int hash = (HashOps.xor(HashOps.xor(((name.hashCode() ^ 0xf4243) * 1000003 ^ address.hashCode()) * 1000003, region.hashCode())
                        * 1000003, label.hashCode()) * 1000003 ^ width) * 1000003;
                int heightValue = height;
                // (a | b) & (~a | ~b) equals a ^ b, so height and rank are XOR-ed in just like the
                // other fields.
                int hash1 = XorOps.xor(((hash | heightValue) & (~hash | ~heightValue)) * 1000003, depth) * 1000003;
                int rankValue = rank;
                int hash2 = ((hash1 | rankValue) & (~hash1 | ~rankValue)) * 1000003;
                int levelValue = level;
                // ~l & h | ~h & l is also an XOR. Booleans contribute 1231 for true and 1237 for
                // false, the same values Boolean.hashCode uses.
                result = XorOps.xor(XorOps.xor(XorOps.xor((~levelValue & hash2 | ~hash2 & levelValue) * 1000003, enabled ? 1231 : 1237) * 1000003, visible ? 1231 : 1237)
                        * 1000003, !locked ? 1237 : 1231);
                break;
            }
            case 3460: {
                // Builds the text form: fixed label segments, each produced by key-derived code
                // point shifts or a decoder call, alternate with the field values in declaration
                // order. It starts with name and ends with a closing segment after locked.
                short shift = (short) (MaskProvider.value() ^ 0xffff86c2);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[count] = codec.fromValue(codec.toValue(codePoint) - CacheLoadTask.add((shift & shift) + (shift | shift) + shift, count));
                    count = CacheLoadTask.add(count, 1);
                }
                String prefix = new String(codePoints, 0, count);
                StringBuilder builder = new StringBuilder(prefix).append(name);
                int seed = SeedProvider.value();
                int seed1 = SeedProvider.value();
                StringBuilder builder1 = builder.append(PairKeyDecoder.decode("",
                        (short) (~29931 & seed | ~seed & 0x74eb), (short) (~2559 & seed1 | ~seed1 & 0x9ff))).append(address)
                        .append(ShiftDecoder.decode("", (short) MixOps.xor(KeyProvider.value(), 17334))).append(region);
                int keyValue = KeyProvider.value();
                StringBuilder builder2 = builder1.append(OffsetDecoder.decode("",
                        (short) ((keyValue | 0x41c5) & (~keyValue | ~16837)))).append(label);
                short shift2 = (short) (KeyProvider.value() ^ 0x1db3);
                int[] codePoints2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints2[count2] = codec.fromValue(codec.toValue(codePoint) - IntMath2.add(IntMath2.add(shift2, shift2), count2));
                    count2 = ArithmeticKt.add(count2, 1);
                }
                StringBuilder builder3 = builder2.append(new String(codePoints2, 0, count2)).append(width);
                int keyValue2 = KeyProvider.value();
                StringBuilder builder4 = builder3.append(IndexDecoder.decode("",
                        (short) (~6712 & keyValue2 | ~keyValue2 & 0x1a38))).append(height);
                short shift3 = (short) MixOps.xor(KeyState.key(), 5801);
                int[] codePoints3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int count3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = shift3;
                    int carry = count3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints3[count3] = codec.fromValue(ArithmeticKt.add(sum, value));
                    count3 = ArithmeticKt.add(count3, 1);
                }
                StringBuilder builder5 = builder4.append(new String(codePoints3, 0, count3)).append(depth);
                int seed2 = SeedProvider.value();
                StringBuilder builder6 = builder5.append(DualKeyDecoder.decode("",
                        (short) (~13492 & seed2 | ~seed2 & 0x34b4), (short) MixOps.xor(SeedProvider.value(), 16326))).append(rank);
                short shift4 = (short) XorOps.xor(SeedProvider.value(), 11023);
                int seed3 = SeedProvider.value();
                StringBuilder builder7 = builder6.append(TwinKeyDecoder.decode("", shift4,
                        (short) (~8634 & seed3 | ~seed3 & 0x21ba))).append(level);
                short shift5 = (short) (SeedProvider.value() ^ 0x2d94);
                int seed4 = SeedProvider.value();
                StringBuilder builder8 = builder7.append(MixedKeyDecoder.decode("", shift5,
                        (short) (~8123 & seed4 | ~seed4 & 0x1fbb))).append(enabled)
                        .append(SingleKeyDecoder.decode("",
                        (short) MixOps.xor(MaskProvider.value(), -405))).append(visible);
                int seed5 = SeedProvider.value();
                StringBuilder builder9 = builder8.append(PairKeyDecoder.decode("",
                        (short) (~13277 & seed5 | ~seed5 & 0x33dd), (short) (SeedProvider.value() ^ 0x55))).append(locked);
                // Builds the closing segment that follows locked, after which the completed text
                // is returned.
                short shift6 = (short) (SeedProvider.value() ^ 0xe5f);
                int[] codePoints4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int count4 = 0;
                while (reader4.hasNext()) {
                    int codePoint = reader4.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int sum = shift6;
                    int carry = shift6;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = ArithmeticKt.add(sum, shift6);
                    int shifted = (offset & count4) + (offset | count4);
                    codePoints4[count4] = codec.fromValue((shifted & value) + (shifted | value));
                    count4 = (count4 & 1) + (count4 | 1);
                }
                result = builder9.append(new String(codePoints4, 0, count4)).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * For the matching key, returns Math.log10 of a Double argument (for example, 1000.0 gives
     * 3.0); any other key yields null.
     */
    public static Object log10Value(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 15:
                return Math.log10((Double) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int key, Object... args) {
        // Callers that hold only a Record3 reach the same field and equality cases through this
        // override.
        return dispatch(key, args);
    }

    @Override
    public final boolean equals(Object o) {
        // Unboxes the Boolean from the equality case; a null result from an unmatched key would
        // throw NullPointerException on unboxing.
        return (Boolean) dispatch(301035, o);
    }

    @Override
    public final int hashCode() {
        // Unboxes the Integer produced by the hash case.
        return (Integer) dispatch(366690);
    }

    @Override
    public final String toString() {
        // Returns the string built by the text-form case.
        return (String) dispatch(91711);
    }

}
