/*
 * Holds an immutable snapshot of six values: an optional ratio, a retry count, an enabled flag, a
 * level, and a start and end time. Value semantics come from handle, whose switch is keyed by the
 * id's remainder modulo a value from KeyState.key(). Its cases hold single-field reads, a
 * field-by-field comparison, a hash and a text rendering, and equals, hashCode and toString each
 * pass a fixed id into it. The static isPackageInstalled builds a package name and checks a gate
 * through NotificationStyles10. It then asks a SignatureVerifier about that package's signing
 * data.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

@KeepMarker4
public final class PackageSnapshot extends ValueType2 {

    /**
     * May be null; the comparison treats null as matching only null, and the hash counts it as 0.
     */
    public final Double ratio;
    public final int retries;
    public final boolean enabled;
    public final int level;
    /**
     * Both times are folded from 64 to 32 bits through LongBits.fold before entering the hash.
     */
    public final long startTime;
    public final long endTime;

    /**
     * Stores the values as given, with no range checks.
     */
    private PackageSnapshot(
            @KeepMarker4 @Nullable Double ratio, int retries, boolean enabled, int level, long startTime, long endTime) {
        this.ratio = ratio;
        this.retries = retries;
        this.enabled = enabled;
        this.level = level;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * The marker argument is not used; the result is the same as from the private constructor.
     */
    public PackageSnapshot(
            Double ratio, int retries, boolean enabled, int level, long startTime, long endTime, AccessMarker marker) {
        this(ratio, retries, enabled, level, startTime, endTime);
    }

    private Object handle(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // Cases 1 to 6 each return one field boxed (Double, Integer, Boolean or Long), the
            // form another ValueType2's comparison reads back through dispatch.
            case 1:
                result = ratio;
                break;
            case 2:
                result = retries;
                break;
            case 3:
                result = endTime;
                break;
            case 4:
                result = level;
                break;
            case 5:
                result = startTime;
                break;
            case 6:
                result = enabled;
                break;
            // Equal when other is this very object, or a ValueType2 whose six values, read through
            // its own dispatch, all match; any other type, including null, is unequal because
            // instanceof fails.
            case 1749:
                {
                    Object other = args[0];
                    boolean same = true;
                    if (other != this) {
                        if (other instanceof ValueType2) {
                            ValueType2 that = (ValueType2) other;
                            Double thisRatio = ratio;
                            // Non-null ratios use Double.equals, so NaN matches NaN while 0.0 and
                            // -0.0 differ. The casts assume the other object answers these ids
                            // with Double, Integer, Boolean and Long values.
                            if ((thisRatio == null ? (Double) that.dispatch(184177) != null : !thisRatio.equals((Double) that.dispatch(211036)))
                                    || this.retries != ((Integer) that.dispatch(356843)).intValue()
                                    || this.enabled != ((Boolean) that.dispatch(76746)).booleanValue()
                                    || this.level != ((Integer) that.dispatch(15352)).intValue()
                                    || this.startTime != ((Long) that.dispatch(237899)).longValue()
                                    || this.endTime != ((Long) that.dispatch(49884)).longValue()) {
                                same = false;
                            }
                        } else {
                            same = false;
                        }
                    }
                    result = same;
                    break;
                }
            case 2175:
                {
                    Double thisRatio = ratio;
                    int ratioHash;
                    if (thisRatio == null) {
                        ratioHash = 0;
                    } else {
                        ratioHash = thisRatio.hashCode();
                    }
                    // (a | m) & (~a | ~m) equals a ^ m, and 0xf4243 is 1000003, so this is
                    // (ratioHash ^ 1000003) * 1000003 with int overflow; for a null ratio it is
                    // 1000003 * 1000003, which wraps to -721379959.
                    int hash = ((ratioHash | 0xf4243) & (~ratioHash | ~1000003)) * 1000003;
                    int retriesValue = this.retries;
                    // The ~x & h | ~h & x form is again x ^ h. Retries is xored in and multiplied,
                    // then xored with 1231 or 1237, the values Boolean.hashCode gives for true and
                    // false. Level is then mixed in through ViewStyle.mix.
                    int combined = ViewStyle.mix(((~retriesValue & hash | ~hash & retriesValue) * 1000003 ^ (enabled ? 1231 : 1237)) * 1000003, level) * 1000003;
                    long start = startTime;
                    // Each long is folded from its own value and its top 32 bits shifted down, and
                    // the cast keeps the low 32 bits of the fold.
                    int startHash = (int) LongBits.fold(start, start >>> 32);
                    long end = this.endTime;
                    // startHash is xored in by the same identity and the end time joins last, so
                    // all six values feed the hash in a fixed order.
                    result = ForwardingCollection.xor((~startHash & combined | ~combined & startHash) * 1000003, (int) LongBits.fold(end, end >>> 32));
                    break;
                }
            case 3460:
                {
                    // The output lists ratio, retries, enabled, level, startTime and endTime in
                    // that order. Each value follows a separator text, which comes either from a
                    // decoder call or from a loop over a source string's code points.
                    StringBuilder builder = new StringBuilder()
                            .append(TextDecoder2.decode("",
                            (short) ViewStyle.mix(KeyState.key(), 32736))).append(ratio)
                            .append(LabelDecoder.decode("", (short) ForwardingCollection.xor(KeyState.key(), 20231)))
                            .append(this.retries);
                    // Keys come from seed calls and are truncated to short, so only their low 16
                    // bits are used.
                    short firstKey = (short) SeedBits.combine(SeedProvider.nextInt(), -19859);
                    short secondKey = (short) SeedBits.combine(SeedProvider.nextInt(), -14);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        // Each code point becomes an offset within its GlyphMap, is shifted, and
                        // is mapped back through that same GlyphMap.
                        int offset = glyph.toOffset(codePoint);
                        int shift = firstKey;
                        int carry = count;
                        // adds count to shift bit by bit
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // The offset is reduced by firstKey plus the position, then by secondKey.
                        codePoints[count] = glyph.fromOffset(offset - shift - secondKey);
                        count++;
                    }
                    StringBuilder withEnabled = builder.append(new String(codePoints, 0, count)).append(enabled);
                    // Both keys here come from CounterSeed.current(); this loop adds the position
                    // and thirdKey to the offset and then adds fourthKey.
                    short thirdKey = (short) (CounterSeed.current() ^ 0x1d7b);
                    short fourthKey = (short) ForwardingCollection.xor(CounterSeed.current(), 18753);
                    int[] codePoints1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        int offset = glyph.toOffset(codePoint);
                        codePoints1[count1] = glyph.fromOffset(IntPlus.of(IntSum.of(thirdKey, count1), offset) + fourthKey);
                        count1++;
                    }
                    StringBuilder withLevel = withEnabled.append(new String(codePoints1, 0, count1)).append(level);
                    short fifthKey = (short) (SeedProvider.nextInt() ^ 0xffff9538);
                    short sixthKey = (short) (SeedProvider.nextInt() ^ 0xffffc9ae);
                    int[] codePoints2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int count2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        // Here the position is combined with fifthKey and taken from the offset
                        // before sixthKey is applied.
                        codePoints2[count2] = glyph.fromOffset(IntAdder.add(glyph.toOffset(codePoint) - IntPlus.of(fifthKey, count2), sixthKey));
                        count2++;
                    }
                    StringBuilder withStart = withLevel.append(new String(codePoints2, 0, count2)).append(startTime);
                    int seventhSeed = KeyState.key();
                    // (s | 0x52c0) & (~s | ~21184) equals s ^ 0x52c0 because 0x52c0 is 21184.
                    short seventhKey = (short) ((seventhSeed | 0x52c0) & (~seventhSeed | ~21184));
                    int[] codePoints3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int count3 = 0;
                    while (reader3.hasNext()) {
                        int codePoint = reader3.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        // The offset is reduced by a value built from seventhKey three times and
                        // the position.
                        codePoints3[count3] = glyph.fromOffset(glyph.toOffset(codePoint) - IntAdder.add(IntPlus.of(seventhKey, seventhKey) + seventhKey, count3));
                        count3++;
                    }
                    StringBuilder withEnd = withStart.append(new String(codePoints3, 0, count3)).append(this.endTime);
                    int eighthSeed = RandomSeeds.nextSeed();
                    // Same identity as above: 0x51b is 1307, so this key is eighthSeed ^ 0x51b.
                    short eighthKey = (short) ((eighthSeed | 0x51b) & (~eighthSeed | ~1307));
                    short ninthKey = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 9106);
                    int[] codePoints4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int count4 = 0;
                    while (reader4.hasNext()) {
                        int codePoint = reader4.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        // count4 serves as the index before the carry loop below advances it by
                        // one, so each code point lands in the next free slot.
                        codePoints4[count4] = glyph.fromOffset(IntSum.of(eighthKey + count4, glyph.toOffset(codePoint)) - ninthKey);
                        // increments count4 bit by bit
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count4 ^ carry;
                            carry = (count4 & carry) << 1;
                            count4 = partial;
                        }
                    }
                    result = withEnd.append(new String(codePoints4, 0, count4)).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns a boxed Boolean for the matching case and null otherwise; args are a Context and an
     * Integer user id.
     */
    public static Object isPackageInstalled(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                {
                    Context context = (Context) args[0];
                    int userId = (Integer) args[1];
                    short key = (short) (KeyState.key() ^ 0x4f52);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                        int offset = glyph.toOffset(codePoint);
                        // (key & key) + (key | key) + key is 3 * key, since both bit operations on
                        // one value return that value; the position and offset are then combined
                        // with it.
                        codePoints[count] = glyph.fromOffset(IntAdder.add(IntSum.of((key & key) + (key | key) + key, count), offset));
                        count = IntPlus.of(count, 1);
                    }
                    String packageName = new String(codePoints, 0, count);
                    // The package lookup runs only when this gate returns true; otherwise the
                    // answer stays false.
                    boolean permitted = (Boolean) NotificationStyles10.invokeStatic(153483, context, userId, packageName);
                    boolean installed = false;
                    if (permitted) {
                        PackageManager manager = context.getPackageManager();
                        PackageInfo packageInfo;
                        try {
                            // Flag 64 is PackageManager.GET_SIGNATURES, so the PackageInfo carries
                            // the signing data the verifier reads.
                            packageInfo = manager.getPackageInfo(packageName, 64);
                        } catch (PackageManager.NameNotFoundException e) {
                            // A package that cannot be found ends the check with false.
                            StringDecoder6.decodeString("", (short) ViewStyle.mix(KeyState.key(), 6268));
                            if (0 != 0) {
                                short deadKey = (short) SeedBits.combine(CounterSeed.current(), 10180);
                                int[] codePoints1 = new int[""
                                        .length()];
                                CodePointReader reader1 = new CodePointReader("");
                                int count1 = 0;
                                while (reader1.hasNext()) {
                                    int codePoint = reader1.next();
                                    GlyphMap glyph = GlyphMap.forCodePoint(codePoint);
                                    int offset = glyph.toOffset(codePoint);
                                    int shift = IntAdder.add(deadKey, deadKey);
                                    int carry = count1;
                                    while (carry != 0) {
                                        int partial = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = partial;
                                    }
                                    codePoints1[count1] = glyph.fromOffset(offset - shift);
                                    count1++;
                                }
                                new String(codePoints1, 0, count1);
                            }
                            return installed;
                        }
                        // Only a found package that passed the gate reaches the verifier, obtained
                        // from MarginHelper2 for this context; its Boolean answer becomes the
                        // result.
                        installed = (Boolean) ((SignatureVerifier) MarginHelper2.getInstance(141971, context)).dispatch(314635, packageInfo);
                    }
                    return installed;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and toString cast handle's result directly, so their id must land on a
        // case returning Boolean, Integer or String respectively.
        return (Boolean) handle(370101, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(86589);
    }

    @Override
    public String toString() {
        return (String) handle(214495);
    }
}
