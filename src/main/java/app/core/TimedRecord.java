/*
 * Immutable record of a timestamp in milliseconds, a Date, a State2 source and two nullable
 * extras. equals, hashCode and toString are final and route through dispatchMethod, which also
 * serves field reads and creating a SessionRecord3 by operation code. Equality accepts any
 * UnsetValue, so it compares by reading the other object's fields through its own dispatch codes
 * and not by casting to this class. hashCode and toString treat a null extra or extraInfo as a
 * value rather than failing.
 */
package app.core;

import java.util.Date;

import javax.annotation.Nullable;

@KeepMarker4
final public class TimedRecord extends UnsetValue {
    public final long timestampMillis;
    public final Date date;
    public final State2 source;
    public final Command extra;
    public final KeyedValue4 extraInfo;

    /**
     * Stores the given references as they are; extra and extraInfo may be null, and the other
     * three are dereferenced later in equals, hashCode and toString.
     */
    private TimedRecord(long timestampMillis, Date date, State2 source, @Nullable @KeepMarker4 Command extra,
                        @Nullable @KeepMarker4 KeyedValue4 extraInfo) {
        this.timestampMillis = timestampMillis;
        this.date = date;
        this.source = source;
        this.extra = extra;
        this.extraInfo = extraInfo;
    }

    // the byte parameter only tells this constructor apart from the private one
    public TimedRecord(long timestampMillis, Date date, State2 source, Command extra, KeyedValue4 extraInfo, byte b) {
        this(timestampMillis, date, source, extra, extraInfo);
    }

    /**
     * Static helper apart from the instance dispatch; its only case returns e^x − 1 computed in
     * double and narrowed back to float.
     */
    public static Object dispatchPort(int hash, Object... args){
	switch(hash % (0x4f9f5f50 ^ KeyState.key())){
	    case 10:
		return (float) Math.expm1(((Float)args[0]).floatValue());
	}
        return null;
    }
    private Object dispatchMethod(int arg_hash, Object... args) {
        // The code is reduced modulo a value derived from KeyState.key(), the same reduction the
        // other dispatchers here use.
        switch (arg_hash % (0x4f9f5f50 ^ KeyState.key())) {
            case 0x6D5: {
                Object thatObj = (Object)args[0];
                // Identity short-circuit; every other UnsetValue is compared field by field.
                if (thatObj == this) {
                    return true;
                }
                if (thatObj instanceof UnsetValue) {
                    UnsetValue argsThat = (UnsetValue) thatObj;
                    // Timestamp, date and source are compared first; if any differs, the extras
                    // are never read from the other object.
                    if (timestampMillis == ((Long) argsThat.dispatch(310801)).longValue() 
                            && date.equals((Date) argsThat.dispatch(310802)) 
                            && source.equals((State2) argsThat.dispatch(168831))) {
                        Command supContent = extra;
                        // A null extra only matches when the other side's corresponding value is
                        // also null; otherwise equals on extra decides.
                        if (supContent == null ? (Command) argsThat.dispatch(2) == null
                                : supContent.equals((Command) argsThat.dispatch(164993))) {
                            KeyedValue4 extraInfoValue = extraInfo;
                            KeyedValue4 orgInfoValue = (KeyedValue4) argsThat.dispatch(211036);
                            // Same null rule for extraInfo, which is the final deciding field.
                            return extraInfoValue == null ? orgInfoValue == null : extraInfoValue.equals(orgInfoValue);
                        }
                        return false;
                    }
                }
                return false;
            }
            case 6: {
                // The zero byte selects a SessionRecord3 constructor that takes this record.
                return new SessionRecord3(this, (byte) 0);
            }
            case 1:
                return extraInfo;
            case 2:
                return extra;
            case 3:
                return source;
            case 4:
                // Returned boxed as a Long, which the equality branch unboxes with longValue().
                return timestampMillis;
            case 5:
                return date;
            case 0x87F:
            {
                long timestamp = timestampMillis;
                long timestampHigh = timestamp >>> 32;
                // The mask expression (t | h) & (~t | ~h) is t XOR h, so the timestamp folds its
                // high word into its low one before narrowing to int. For example, t = 4294967297
                // gives h = 1, t XOR h = 4294967296, and the int cast gives 0. The multiply by
                // 1000003 wraps on int overflow.
                int hashCode = MaskOps.xor((int) ((timestamp | timestampHigh) & (~timestamp | 0xffffffffffffffffL ^ timestampHigh)), 1000003) * 1000003;
                int codec = date.hashCode();
                // The first inner expression is again an XOR, this time of the running hash with
                // the date hash.
                hashCode = MaskOps.xor(((hashCode | codec) & (~hashCode | ~codec)) * 1000003, source.hashCode()) * 1000003;
                // A null extra contributes 0, matching equals, where two nulls are equal.
                if (extra == null) {
                    codec = 0;
                } else {
                    codec = extra.hashCode();
                }
                // (~c & h) | (~h & c) is h XOR c, mixing in the extra hash before the next
                // multiply.
                hashCode = (~codec & hashCode | ~hashCode & codec) * 1000003;
                // A null extraInfo contributes 0 as well.
                if (extraInfo == null) {
                    codec = 0;
                } else {
                    codec = extraInfo.hashCode();
                }
                return ViewStyle.mix(hashCode, codec);
            }
            case 0xD84:
                // Builds the text as a chain: a label, timestamp, label, date, label, source,
                // label, extra, label, extraInfo, label, where each label comes from its own
                // per-character transform.
                short sp93 = (short) ViewStyle.mix(RandomSource3.nextInt(), -20106);
                int[] sphere = new int[ "".length()];
                CharCursor sphereCursor = new CharCursor("");
                int spherePos = 0;
                while (sphereCursor.hasNext()) {
                    int aSphere = sphereCursor.nextChar();
                    CodePointCategory sphereStack = CodePointCategory.of(aSphere);
                    int volume = sphereStack.byteLength(aSphere);
                    int rsp94 = CacheLoadTask.add(sp93, sp93) + spherePos;
                    // (r & v) + (r | v) equals r + v, so this adds the byte length to the doubled
                    // seed plus the index.
                    sphere[spherePos] = sphereStack.toCodePoint((rsp94 & volume) + (rsp94 | volume));
                    spherePos = IntMath2.add(spherePos, 1);
                }
                String baseStart = new String(sphere, 0, spherePos);
                String timeDiff = new StringBuilder(baseStart).append(this.timestampMillis).toString();
                int i130130 = RandomSource3.nextInt();
                short i13b = (short) ((0xfffff559 | i130130) & (~i130130 | ~-2727));
                int[] timeDiffs = new int[ "".length()];
                CharCursor timeDiffCursor = new CharCursor("");
                int timeDiffPos = 0;
                while (timeDiffCursor.hasNext()) {
                    int mdiff = timeDiffCursor.nextChar();
                    CodePointCategory timeDiffStack = CodePointCategory.of(mdiff);
                    int codecData = timeDiffStack.byteLength(mdiff);
                    int ixv131e = i13b + i13b;
                    int compressData = (ixv131e & timeDiffPos) + (ixv131e | timeDiffPos);
                    timeDiffs[timeDiffPos] = timeDiffStack.toCodePoint(codecData - compressData);
                    timeDiffPos = CacheLoadTask.add(timeDiffPos, 1);
                }
                String timeDiffEnd = new String(timeDiffs, 0, timeDiffPos);

                // Concatenating the Date calls its toString; a null extra or extraInfo appended
                // below becomes the text null instead of throwing.
                String timeseed = timeDiff + timeDiffEnd + date;
                short sp140 = (short) MaskOps.xor(RandomSource3.nextInt(), -12290);
                int[] spd140 = new int[ "".length()];
                CharCursor spd140ICur = new CharCursor("");
                int spd140Index = 0;
                while (spd140ICur.hasNext()) {
                    int spd140Item = spd140ICur.nextChar();
                    CodePointCategory spd140ItemDs = CodePointCategory.of(spd140Item);
                    int spd140Len = spd140ItemDs.byteLength(spd140Item);
                    int rsp140 = CacheLoadTask.add(sp140, spd140Index);
                    spd140[spd140Index] = spd140ItemDs.toCodePoint(spd140Len - rsp140);
                    spd140Index++;
                }
                String timeseedOfc = timeseed + new String(spd140, 0, spd140Index) + source;
                short sp141 = (short) XorOps.xor(KeyState.key(), 19876);
                int[] spd141 = new int[ "".length()];
                CharCursor spd141ICur = new CharCursor("");
                int spd141Index = 0;
                while (spd141ICur.hasNext()) {
                    int spd141Item = spd141ICur.nextChar();
                    CodePointCategory spd141ItemDs = CodePointCategory.of(spd141Item);
                    int spd141Len = spd141ItemDs.byteLength(spd141Item);
                    int rs141 = IntMath2.add(ArithmeticKt.add(sp141, spd141Index), spd141Len);
                    spd141[spd141Index] = spd141ItemDs.toCodePoint(rs141);
                    spd141Index++;
                }
                String retVal155 = timeseedOfc + new String(spd141, 0, spd141Index) + extra;
                int spd156 = RandomSource.nextInt();
                short sp156 = (short) ((spd156 | 0x59e7) & (~spd156 | ~23015));
                short sp157 = (short) MaskOps.xor(RandomSource.nextInt(), 14753);
                int[] spd157 = new int[ "".length()];
                CharCursor spd157ICur = new CharCursor("");
                int spd157Index = 0;
                while (spd157ICur.hasNext()) {
                    int spd157Item = spd157ICur.nextChar();
                    CodePointCategory spd157ItemDs = CodePointCategory.of(spd157Item);
                    int spd157Len = spd157ItemDs.byteLength(spd157Item);
                    spd157[spd157Index] = spd157ItemDs.toCodePoint(spd157Len - (sp156 + spd157Index) - sp157);
                    spd157Index++;
                }
                String retVal157 = retVal155 + new String(spd157, 0, spd157Index) + extraInfo;
                int sp152 = RandomSource3.nextInt();
                short sp14e = (short) (~-14397 & sp152 | ~sp152 & ~0x383c);
                int spd152 = RandomSource3.nextInt();
                short sp153 = (short) (~-24774 & spd152 | ~spd152 & ~0x60c5);
                int[] spd153 = new int[ "".length()];
                CharCursor spd153ICur = new CharCursor("");
                int spd153Index = 0;
                while (spd153ICur.hasNext()) {
                    int spd153Item = spd153ICur.nextChar();
                    CodePointCategory spd153ItemDs = CodePointCategory.of(spd153Item);
                    int spd153Len = spd153ItemDs.byteLength(spd153Item);

                    int spd153Tmp = sp14e;
                    int rs152 = spd153Index;
                    // Adds rs152 to spd153Tmp by carry propagation: XOR gives the sum without
                    // carries, AND shifted left gives the carries, and the loop repeats until no
                    // carry is left. Seed 5 and index 3 give 6 with carry 2, then 4 with carry 4,
                    // then 0 with carry 8, then 8.
                    while (rs152 != 0) {
                        int temp = spd153Tmp ^ rs152;
                        rs152 = (spd153Tmp & rs152) << 1;
                        spd153Tmp = temp;
                    }
                    spd153Tmp = IntMath2.add(spd153Tmp, spd153Len);
                    int spd153Tmp1 = sp153;
                    // Same carry loop, adding the second seed.
                    while (spd153Tmp1 != 0) {
                        int temp = spd153Tmp ^ spd153Tmp1;
                        spd153Tmp1 = (spd153Tmp & spd153Tmp1) << 1;
                        spd153Tmp = temp;
                    }
                    spd153[spd153Index] = spd153ItemDs.toCodePoint(spd153Tmp);

                    int spd153RsV = 1;
                    // Same carry loop with 1, so this increments the index.
                    while (spd153RsV != 0) {
                        int temp = spd153Index ^ spd153RsV;
                        spd153RsV = (spd153Index & spd153RsV) << 1;
                        spd153Index = temp;
                    }
                }
                String retVal159 = retVal157 + new String(spd153, 0, spd153Index);
                return retVal159.toString();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int hash, Object... args) {
        return dispatchMethod(hash, args);
    }

    @Override
    public final boolean equals(Object thatObj) {
        // Routes through the equality branch; the cast assumes that branch is reached and returns
        // a Boolean.
        return (Boolean) dispatchMethod(36282, thatObj);
    }

    @Override
    public final int hashCode() {
        // Routes through the branch that mixes all five fields into an int.
        return (int) dispatchMethod(324483);
    }

    @Override
    public final String toString() {
        // Routes through the branch that concatenates the labelled fields.
        return (String) dispatchMethod(145429);
    }
}
