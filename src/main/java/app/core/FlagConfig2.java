/*
 * Registers four configuration flags in a FlagStore when the class loads, and reads the three
 * boolean ones back on request through dispatch. The static block first builds a Uri from a
 * decoded string and wraps it in a FlagStore. It then asks the store for each flag by a decoded
 * name, with a second argument of false, true, false and 0L in turn. handle picks one flag by
 * selector, calls its dispatch and unboxes the Boolean, or answers true outright for one case. The
 * flags are static finals, so they are set before any instance handles a call.
 */
package app.core;

import android.net.Uri;

@SuppressWarnings("ALL")
public final class FlagConfig2 implements Dispatch2 {

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagPrimary;

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagSecondary;

    @KeepMarker4
    public static final ConfigFlag<Boolean> flagTertiary;

    @KeepMarker4
    private static final ConfigFlag<Long> longValue;

    private Object handle(int salt, Object... args) {
        Boolean b;
        switch (salt % (0x4f9f5f50 ^ KeyState.key())) {
            case 777:
                // booleanValue() unboxes the flag's result, so a null answer would raise
                // NullPointerException; the local is then boxed again for the return.
                b = ((Boolean) FlagConfig2.flagTertiary.dispatch(272430)).booleanValue();
                break;
            case 1124:
                b = ((Boolean) FlagConfig2.flagPrimary.dispatch(53721)).booleanValue();
                break;
            case 1282:
                // This case answers true without consulting any flag.
                b = true;
                break;
            case 1640:
                b = ((Boolean) FlagConfig2.flagSecondary.dispatch(203364)).booleanValue();
                break;
            default:
                return null;
        }
        return b;
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return handle(salt, args);
    }

    static {
        int key = RandomSource.nextInt();
        // (~8870 & key | ~key & 0x22a6) is key XOR 0x22a6, since 0x22a6 equals 8870.
        short shift = (short) (~8870 & key | ~key & 0x22a6);
        short offset = (short) (RandomSource.nextInt() ^ 0x153c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // (shift & length) + (shift | length) equals shift + length; for example, shift 5 and
            // length 3 give 1 + 7 = 8.
            codes[length] = mapper.fromIndex(CharShift.apply(mapper.toIndex(codePoint) - ((shift & length) + (shift | length)), offset));
            length++;
        }
        Uri uri = (Uri) UriHelper.dispatchStatic(65231, new String(codes, 0, length));
        // This one store serves all four flag lookups below, so it must exist before them.
        FlagStore store = new FlagStore(uri);

        short shift1 = (short) (RandomSource3.nextInt() ^ 0xffffe659);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int delta = CharShift.apply(shift1, shift1) + shift1;
            // delta += length1
            int carry = length1;
            // Adds with XOR for the partial sum and a shifted AND for the carry until no carry is
            // left. For example, delta 6 and length1 3 give 5 with carry 4, then 1 with carry 8,
            // then 9 with carry 0.
            while (carry != 0) {
                int sum = delta ^ carry;
                carry = (delta & carry) << 1;
                delta = sum;
            }
            codes1[length1] = mapper.fromIndex(index - delta);
            length1 = IntOps.add(length1, 1);
        }
        flagPrimary = (ConfigFlag<Boolean>) store.dispatch(111276, new String(codes1, 0, length1), false);

        short shift2 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 8369);
        int mask = RandomSeeds.nextSeed();
        // (mask | 0x2056) & (~mask | ~8278) is mask XOR 0x2056, as 0x2056 equals 8278.
        short offset2 = (short) ((mask | 0x2056) & (~mask | ~8278));
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int length2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int index = mapper.toIndex(codePoint);
            int delta = CharShift.apply(shift2, length2);
            // (delta & index) + (delta | index) equals delta + index, so offset2 is subtracted
            // from that sum.
            codes2[length2] = mapper.fromIndex((delta & index) + (delta | index) - offset2);
            // length2 += 1
            int carry = 1;
            while (carry != 0) {
                int sum = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = sum;
            }
        }
        // The second argument is true here, while the other two boolean flags get false.
        flagSecondary = (ConfigFlag<Boolean>) store.dispatch(3840, new String(codes2, 0, length2), true);

        flagTertiary = (ConfigFlag<Boolean>) store.dispatch(341496,
                FlagNameDecoder.decode("", (short) KeyMixer.combine(RandomSeeds.nextSeed(), 22949)), false);

        // The only Long flag, registered with 0L.
        longValue = (ConfigFlag<Long>) store.dispatch(107437,
                FlagKeyDecoder.decode("", (short) KeyMixer.combine(RandomSeeds.nextSeed(), 29222)), 0L);
    }

}
