/*
 * Holds the settings of an update request as a Parcelable: priority, interval, fastest interval,
 * expiration, update count, minimum displacement and maximum wait. Almost all behaviour runs
 * through two dispatchers. Each reduces an int selector modulo a divisor derived from
 * KeyState.key() and switches on the remainder. The static dispatch97 creates requests and checks
 * durations, and the instance dispatchInstance serves getters, validating setters, equals,
 * hashCode, toString and parcel writing. The public overrides only forward fixed selectors to
 * dispatchInstance. Setter cases return this so calls can be chained, and they throw
 * IllegalArgumentException on bad input before changing the related field.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Arrays;

/**
 * <p>Parcelable request that describes the priority, intervals, expiration and limits of updates.
 *
 * <p>Call the factory method {@link #createDefault} to get a request with default values.
 */
@KeepMarker4
@SafeParcelable.Class(creator = "")
@SafeParcelable.Reserved(1000)
public final class UpdateRequest2 extends ParcelableBase implements ParcelableEntity  {

    /**
     * These four values are the only priorities the priority setter case accepts. toString also
     * chooses its priority label from them.
     */
    public static final int PRIORITY_NO_POWER = 105;
    
    public static final int PRIORITY_LOW_POWER = 104;
    
	public static final int PRIORITY_BALANCED_POWER_ACCURACY = 100;
    
	public static final int PRIORITY_HIGH_ACCURACY = 102;
	
	/**
	 * The parcel creator rebuilds instances from a Parcel. The field ids it reads must match the
	 * ids written by the parcel case of dispatchInstance.
	 */
	@KeepMarker4
    public static final Parcelable.Creator<UpdateRequest2> CREATOR =
            new FieldReaderB();

	
    /**
     * This is the priority constant for the request, set to 102 (PRIORITY_HIGH_ACCURACY) by the
     * no-argument constructor. Only the setter case checks it; direct assignment or the parcel
     * constructor can store any int.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 1, type = "")
    public int priority;
    
    /**
     * The desired interval for update delivery, in milliseconds. Defaults to one hour.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    public long interval;
    
    /**
     * The fastest update interval, in milliseconds. Derived from the interval unless it has been
     * set explicitly.
     */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    public long fastestInterval;
    
    /** Whether the fastest interval has been explicitly set. */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    public boolean explicitInterval;
    
    /** The expiration time on the elapsed-realtime clock, in milliseconds. */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 5, type = "")
    public long expirationTime;
    
    /** Limits the number of updates to receive. */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 6, type = "")
    public int numUpdates;

    /** The smallest displacement between updates. */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 7, type = "")
    public float smallestDisplacement;
    
    /** The maximum wait time, in milliseconds; never taken as less than the interval. */
    @KeepMarker4
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 8, type = "")
    public long maxWaitTime;

    
    /** Constructs an {@link UpdateRequest2} with default values. */
    public UpdateRequest2() {
        // The defaults are self-consistent: 600000 is 3600000 / 6, which is the value the interval
        // setter derives while explicitInterval is false. Long.MAX_VALUE expiration and
        // Integer.MAX_VALUE updates act as "no limit", and toString omits both in that state.
        priority = 102;
        interval = 3600000L;
        fastestInterval = 600000L;
        explicitInterval = false;
        expirationTime = Long.MAX_VALUE;
        numUpdates = Integer.MAX_VALUE;
        smallestDisplacement = 0;
        maxWaitTime = 0;
    }

    @KeepMarker4
    @SafeParcelable.Constructor
    public UpdateRequest2(
    		@KeepMarker4 @SafeParcelable.Param(id = 1) int priority,
    		@KeepMarker4 @SafeParcelable.Param(id = 2) long interval,
            @KeepMarker4 @SafeParcelable.Param(id = 3) long fastestInterval,
            @KeepMarker4 @SafeParcelable.Param(id = 4) boolean explicitInterval,
            @KeepMarker4 @SafeParcelable.Param(id = 5) long expirationTime,
            @KeepMarker4 @SafeParcelable.Param(id = 6) int numUpdates,
            @KeepMarker4 @SafeParcelable.Param(id = 7) float smallestDisplacement,
            @KeepMarker4 @SafeParcelable.Param(id = 8) long maxWaitTime) {
        
    	// Every parcelled value is copied as is. None of the range checks applied by the setter
    	// cases run here.
    	this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.explicitInterval = explicitInterval;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
        this.smallestDisplacement = smallestDisplacement;
        this.maxWaitTime = maxWaitTime;
    }

    
    /**
     * Creates an {@link UpdateRequest2} with default parameters.
     *
     * @return a new {@link UpdateRequest2} instance with default properties.
     */
    @KeepMarker4
    @VisibleForTesting
    public static UpdateRequest2 createDefault() {
        // The object that dispatch97 returns for this selector is cast to UpdateRequest2.
        // Selectors that reach no case give null, which the cast passes through unchanged.
        return (UpdateRequest2) dispatch97(299306);
    }

    // Static operations, selected by the selector reduced with a runtime key:
    // creation of a default request, and the non-negative duration check.
    public static Object dispatch97(int selector, Object... args) {
        UpdateRequest2 request = null;
        // The selector is reduced with the same key-derived divisor as the instance dispatcher.
        // Unmatched remainders return null at once instead of reaching the final return.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 20:
                request = new UpdateRequest2();
                break;
            case 21:
                {
                    long value = (Long) args[0];
                    // Zero and positive durations pass, and the method returns null. Only a
                    // negative value reaches the message building and the throw below.
                    if (value >= 0L) {
                        break;
                    }
                    // The error message is built code point by code point from a literal, shifted
                    // by key-derived values and the index. The rejected value is appended at the
                    // end, so it appears in the exception text.
                    StringBuilder builder = new StringBuilder(38);
                    int key = KeyState.key();
                    short shift = (short) ((key | 0x52e5) & (~key | ~21221));
                    short offset = (short) KeyMixer.mix(KeyState.key(), 10368);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int shifted = (shift & index) + (shift | index);
                        codes[index] = category.toCodePoint((shifted & code) + (shifted | code) - offset);
                        index = IntAdder.add(index, 1);
                    }
                    String message = builder.append(new String(codes, 0, index)).append(value).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
        return request;
    }

    // Instance operations, selected by the selector reduced with a runtime key.
    private Object dispatchInstance(int selector, Object... args) {
        Object result = null;
        // The reduced value, not the original selector, is what the default branch hands to
        // super.dispatch. The parent therefore sees only the remainder.
        int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                result = expirationTime;
                break;
            case 2:
                result = fastestInterval;
                break;
            case 3:
                result = interval;
                break;
            case 4:
                {
                    // The effective maximum wait is never below the interval. With the defaults
                    // (maxWaitTime 0, interval 3600000) it yields 3600000, and a maxWaitTime of
                    // 7200000 would be returned as is.
                    long wait = maxWaitTime;
                    long currentInterval = interval;
                    result = wait < currentInterval ? currentInterval : wait;
                    break;
                }
            case 5:
                result = this.numUpdates;
                break;
            case 6:
                result = this.priority;
                break;
            case 7:
                result = this.smallestDisplacement;
                break;
            case 8:
                result = explicitInterval;
                break;
            case 9:
                {
                    long durationMillis = (Long) args[0];
                    result = this;
                    // The expiration is relative: the duration is counted from
                    // SystemClock.elapsedRealtime(), the same clock toString later subtracts from.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Overflow guard. If adding the duration would pass Long.MAX_VALUE, the
                    // expiration saturates instead of wrapping. For example, with elapsed 1000 and
                    // a duration of Long.MAX_VALUE - 500, the check (Long.MAX_VALUE - 500 >
                    // Long.MAX_VALUE - 1000) holds and expirationTime becomes Long.MAX_VALUE.
                    if (durationMillis > Long.MAX_VALUE - elapsedRealtime) {
                        expirationTime = Long.MAX_VALUE;
                    } else {
                        expirationTime = NumberAdapter3.add(durationMillis, elapsedRealtime);
                    }
                    // A negative duration can produce a negative expiration. Any result below zero
                    // is clamped to 0, which is already in the past on the elapsed clock.
                    if (expirationTime < 0L) {
                        expirationTime = 0L;
                    }
                    break;
                }
            case 10:
                {
                    // The absolute form stores the given elapsed-realtime value directly. It
                    // applies only the same clamp of negative values to 0, with no overflow check
                    // needed.
                    long absoluteMillis = (Long) args[0];
                    result = this;
                    expirationTime = absoluteMillis;
                    if (absoluteMillis < 0L) {
                        expirationTime = 0L;
                    }
                    break;
                }
            case 11:
                {
                    long millis = (Long) args[0];
                    result = this;
                    // The duration goes through dispatch97 before any field changes. A throw there
                    // leaves fastestInterval and explicitInterval as they were.
                    dispatch97(333840, millis);
                    // Setting this flag makes later interval changes (case 12) keep this
                    // fastestInterval instead of overwriting it with a derived value.
                    explicitInterval = true;
                    fastestInterval = millis;
                    break;
                }
            case 12:
                {
                    long millis = (Long) args[0];
                    result = this;
                    // The new interval is checked through dispatch97 before it is stored, so a
                    // rejected value leaves the request unchanged.
                    dispatch97(333840, millis);
                    interval = millis;
                    if (!explicitInterval) {
                        // While no fastest interval has been set explicitly, it follows the
                        // interval at one sixth, truncated toward zero. For example, 3600000 gives
                        // 600000 and 1000 gives 166. Once case 11 has run, this line is skipped.
                        fastestInterval = (long) (millis / 6.0);
                    }
                    break;
                }
            case 13:
                {
                    long millis = (Long) args[0];
                    result = this;
                    dispatch97(333840, millis);
                    // maxWaitTime is stored as given after the check. The getter case 4 and
                    // toString still compare it against the interval, so a value below the
                    // interval has no visible effect there.
                    maxWaitTime = millis;
                    break;
                }
            case 14:
                {
                    int count = (Integer) args[0];
                    result = this;
                    // The update count must be at least 1. Zero or a negative count throws with
                    // the count appended, and numUpdates keeps its previous value.
                    if (count <= 0) {
                        String message = new StringBuilder(31)
                                .append(StringDecoder.decode("", (short) KeyBlender.blend(RandomSource2.mixed(), -10391)))
                                .append(count).toString();
                        throw new IllegalArgumentException(message);
                    }
                    this.numUpdates = count;
                    break;
                }
            case 15:
                {
                    int priority = (Integer) args[0];
                    result = this;
                    // Any int other than the four priority constants is rejected, including values
                    // between them such as 101 or 103.
                    if (priority != PRIORITY_BALANCED_POWER_ACCURACY
                            && priority != PRIORITY_HIGH_ACCURACY
                            && priority != PRIORITY_LOW_POWER
                            && priority != PRIORITY_NO_POWER) {
                        // The message text is built from a literal with a key-derived shift added
                        // per index, using the bitwise add loop below. The rejected priority is
                        // appended after it.
                        StringBuilder builder = new StringBuilder(28);
                        short shift = (short) KeyMixer.mix(SeedProvider.mixed(), 5833);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            int sum = IntSum.sum((shift & shift) + (shift | shift), index);
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            codes[index] = category.toCodePoint(sum);
                            index = IntAdder.add(index, 1);
                        }
                        String message = builder.append(new String(codes, 0, index)).append(priority).toString();
                        throw new IllegalArgumentException(message);
                    }
                    this.priority = priority;
                    break;
                }
            case 16:
                {
                    float displacement = (Float) args[0];
                    result = this;
                    // Only values below zero are rejected. Zero is accepted, and NaN also passes
                    // because every comparison with NaN is false.
                    if (displacement < 0.0F) {
                        String message = new StringBuilder(37)
                                .append(StringDecoder2.decodeString("",
                                (short) KeyFolder.fold(KeyState.key(), 8903))).append(displacement).toString();
                        throw new IllegalArgumentException(message);
                    }
                    this.smallestDisplacement = displacement;
                    break;
                }
            case 1749:
                {
                    Object other = args[0];
                    boolean same = true;
                    // Identity returns true without comparing fields, and any non-UpdateRequest2
                    // argument, null included, gives false.
                    if (this != other) {
                        if (!(other instanceof UpdateRequest2)) {
                            same = false;
                        } else {
                            UpdateRequest2 that = (UpdateRequest2) other;
                            // Seven fields are compared directly, the float with !=, so a NaN
                            // displacement never equals itself. The last term compares longs
                            // obtained through dispatch on each object rather than reading a
                            // field.
                            if (this.priority != that.priority
                                    || interval != that.interval
                                    || fastestInterval != that.fastestInterval
                                    || explicitInterval != that.explicitInterval
                                    || expirationTime != that.expirationTime
                                    || this.numUpdates != that.numUpdates
                                    || this.smallestDisplacement != that.smallestDisplacement
                                    || ((Long) dispatch(349171)).longValue() != ((Long) that.dispatch(184180)).longValue()) {
                                same = false;
                            }
                        }
                    }
                    result = same;
                    break;
                }
            case 2175:
                // Only four fields feed the hash: priority, interval, smallestDisplacement and
                // maxWaitTime. Requests that differ only in the remaining fields get the same
                // hash.
                result = Arrays.hashCode(new Object[]{Integer.valueOf(this.priority), Long.valueOf(interval),
                        Float.valueOf(this.smallestDisplacement), Long.valueOf(maxWaitTime)});
                break;
            case 3460:
                {
                    // The description is assembled in sections. A prefix comes first, then a
                    // priority label. Interval, fastest interval, maximum wait, displacement,
                    // remaining time and update count follow, each only when its condition holds,
                    // and a closing bracket ends it.
                    StringBuilder builder = new StringBuilder();
                    int key = KeyState.key();
                    short shift = (short) ((key | 0x5f9a) & (~key | ~24474));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[index] = category.toCodePoint(category.byteLength(ch) - ((shift & index) + (shift | index)));
                        index = (index & 1) + (index | 1);
                    }
                    builder.append(new String(codes, 0, index));
                    int priorityValue = this.priority;
                    String priorityName;
                    // The nested checks give each of 100, 102, 104 and 105 its own label, built
                    // from a literal with key-derived values. Any other priority gets a separate
                    // fallback label.
                    if (priorityValue != 100) {
                        if (priorityValue != 102) {
                            if (priorityValue != 104) {
                                if (priorityValue != 105) {
                                    priorityName = StringDecoder3.decode("", (short) KeyMixer.mix(RandomSource3.mixed(), 10680));
                                } else {
                                    int seed = SeedProvider.mixed();
                                    priorityName = TwoKeyDecoder.decode("", (short) (~23857 & seed | ~seed & 0x5d31),
                                            (short) (SeedProvider.mixed() ^ 0x6222));
                                }
                            } else {
                                short first = (short) (SeedProvider.mixed() ^ 0x1ab3);
                                short second = (short) (SeedProvider.mixed() ^ 0x4af6);
                                int[] nameCodes = new int["".length()];
                                CharCursor nameCursor = new CharCursor("");
                                int nameIndex = 0;
                                while (nameCursor.hasNext()) {
                                    int ch = nameCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    int sum = IntSum.sum(first, nameIndex) + code;
                                    nameCodes[nameIndex] = category.toCodePoint((sum & second) + (sum | second));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int partial = nameIndex ^ carry;
                                        carry = (nameIndex & carry) << 1;
                                        nameIndex = partial;
                                    }
                                }
                                priorityName = new String(nameCodes, 0, nameIndex);
                            }
                        } else {
                            short first = (short) KeyFolder.fold(SeedProvider.mixed(), 2701);
                            int seed = SeedProvider.mixed();
                            short second = (short) ((seed | 0x773c) & (~seed | ~30524));
                            int[] nameCodes = new int["".length()];
                            CharCursor nameCursor = new CharCursor("");
                            int nameIndex = 0;
                            while (nameCursor.hasNext()) {
                                int ch = nameCursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int code = category.byteLength(ch);
                                int sum = first;
                                int addend = nameIndex;
                                while (addend != 0) {
                                    int partial = sum ^ addend;
                                    addend = (sum & addend) << 1;
                                    sum = partial;
                                }
                                nameCodes[nameIndex] = category.toCodePoint(code - sum + second);
                                nameIndex = IntAdder.add(nameIndex, 1);
                            }
                            priorityName = new String(nameCodes, 0, nameIndex);
                        }
                    } else {
                        short first = (short) KeyBlender.blend(KeyState.key(), 14911);
                        int[] nameCodes = new int["".length()];
                        CharCursor nameCursor = new CharCursor("");
                        int nameIndex = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            nameCodes[nameIndex] = category.toCodePoint(category.byteLength(ch)
                                    - (IntSum.sum((first & first) + (first | first), first) + nameIndex));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = nameIndex ^ carry;
                                carry = (nameIndex & carry) << 1;
                                nameIndex = partial;
                            }
                        }
                        priorityName = new String(nameCodes, 0, nameIndex);
                    }
                    builder.append(priorityName);
                    int currentPriority = this.priority;
                    // The unit suffix is built once and appended after each millisecond value:
                    // interval, fastest interval, maximum wait and remaining time.
                    short unitKey = (short) KeyMixer.mix(RandomSource3.mixed(), 14819);
                    short unitOffset = (short) KeyFolder.fold(RandomSource3.mixed(), 6907);
                    int[] unitCodes = new int["".length()];
                    CharCursor unitCursor = new CharCursor("");
                    int unitIndex = 0;
                    while (unitCursor.hasNext()) {
                        int ch = unitCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = unitKey + unitIndex;
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        unitCodes[unitIndex] = category.toCodePoint(sum - unitOffset);
                        unitIndex = IntPlus.plus(unitIndex, 1);
                    }
                    String unitSuffix = new String(unitCodes, 0, unitIndex);
                    // The interval section is left out when the priority is 105
                    // (PRIORITY_NO_POWER). The fastest interval is printed for every priority.
                    if (currentPriority != 105) {
                        short intervalKey = (short) KeyFolder.fold(RandomSource2.mixed(), -20298);
                        int[] intervalCodes = new int["".length()];
                        CharCursor intervalCursor = new CharCursor("");
                        int intervalIndex = 0;
                        while (intervalCursor.hasNext()) {
                            int ch = intervalCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            intervalCodes[intervalIndex] = category.toCodePoint(
                                    IntSum.sum(IntPlus.plus(IntPlus.plus(intervalKey, intervalKey), intervalKey), intervalIndex) + code);
                            intervalIndex = IntAdder.add(intervalIndex, 1);
                        }
                        builder.append(new String(intervalCodes, 0, intervalIndex));
                        builder.append(interval);
                        builder.append(unitSuffix);
                    }
                    int fastestSeed = SeedProvider.mixed();
                    short fastestKey = (short) ((fastestSeed | 0x77e9) & (~fastestSeed | ~30697));
                    int[] fastestCodes = new int["".length()];
                    CharCursor fastestCursor = new CharCursor("");
                    int fastestIndex = 0;
                    while (fastestCursor.hasNext()) {
                        int ch = fastestCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = IntPlus.plus(fastestKey, fastestKey);
                        int addend = fastestIndex;
                        while (addend != 0) {
                            int partial = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = partial;
                        }
                        while (code != 0) {
                            int partial = sum ^ code;
                            code = (sum & code) << 1;
                            sum = partial;
                        }
                        fastestCodes[fastestIndex] = category.toCodePoint(sum);
                        fastestIndex = IntPlus.plus(fastestIndex, 1);
                    }
                    builder.append(new String(fastestCodes, 0, fastestIndex));
                    builder.append(fastestInterval);
                    builder.append(unitSuffix);
                    // The maximum wait appears only when it is strictly greater than the interval.
                    // This matches the getter case 4, which treats anything smaller as the
                    // interval.
                    if (maxWaitTime > interval) {
                        int seed = RandomSource2.mixed();
                        builder.append(StringDecoder2.decodeString("", (short) ((seed | 0xffffb60e) & (~seed | ~-18930))));
                        builder.append(maxWaitTime);
                        builder.append(unitSuffix);
                    }
                    // The displacement is shown only when it is positive, followed by its own
                    // suffix. The default 0 and NaN both skip the section.
                    if (this.smallestDisplacement > 0.0F) {
                        int seed = RandomSource2.mixed();
                        builder.append(StringDecoder4.decode("",
                                (short) ((seed | 0xffffd37b) & (~seed | ~-11397))));
                        builder.append(this.smallestDisplacement);
                        short meterKey = (short) KeyFolder.fold(SeedProvider.mixed(), 12071);
                        int[] meterCodes = new int["".length()];
                        CharCursor meterCursor = new CharCursor("");
                        int meterIndex = 0;
                        while (meterCursor.hasNext()) {
                            int ch = meterCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            meterCodes[meterIndex] = category.toCodePoint(IntAdder.add(meterKey, meterIndex) + code);
                            meterIndex = IntPlus.plus(meterIndex, 1);
                        }
                        builder.append(new String(meterCodes, 0, meterIndex));
                    }
                    long expiration = expirationTime;
                    // The default Long.MAX_VALUE expiration is treated as unset. Otherwise the
                    // time remaining from now is printed, which is negative once the expiration
                    // has passed.
                    if (expiration != Long.MAX_VALUE) {
                        long expireIn = expiration - SystemClock.elapsedRealtime();
                        int seed = SeedProvider.mixed();
                        int otherSeed = SeedProvider.mixed();
                        builder.append(TwoKeyDecoder.decode("", (short) (~790 & seed | ~seed & 0x316),
                                (short) (~15317 & otherSeed | ~otherSeed & 0x3bd5)));
                        builder.append(expireIn);
                        builder.append(unitSuffix);
                    }
                    // The count is printed only when it differs from the Integer.MAX_VALUE default
                    // that means unlimited.
                    if (this.numUpdates != Integer.MAX_VALUE) {
                        short countKey = (short) KeyMixer.mix(KeyState.key(), 24226);
                        short countOffset = (short) KeyMixer.mix(KeyState.key(), 9221);
                        int[] countCodes = new int["".length()];
                        CharCursor countCursor = new CharCursor("");
                        int countIndex = 0;
                        while (countCursor.hasNext()) {
                            int ch = countCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            int sum = IntPlus.plus(countKey, countIndex);
                            countCodes[countIndex] = category.toCodePoint((sum & code) + (sum | code) + countOffset);
                            countIndex = (countIndex & 1) + (countIndex | 1);
                        }
                        builder.append(new String(countCodes, 0, countIndex));
                        builder.append(this.numUpdates);
                    }
                    // The closing bracket is always appended, whichever optional sections were
                    // written.
                    result = builder.append(']').toString();
                    break;
                }
            case 3683:
                {
                    final Parcel parcel = (Parcel) args[0];
                    ((Integer) args[1]).intValue();
                    // The value from RingBuffer.readParcelInt is held while the eight fields are
                    // written, then handed to DeliveryTask2.writeStatus at the end. The ids 1 to 8
                    // must match the SafeParcelable annotations and the constructor's Param ids,
                    // or fields would be read back in the wrong slots.
                    int parentSp = (Integer) RingBuffer.readParcelInt(203363, parcel);
                    int priority2 = this.priority;
                    EntityParcelFactory.writeToParcel(122786, parcel, 1, priority2);
                    long interval2 = interval;
                    SendRequestTask.writeLong(364517, parcel, 2, interval2);
                    long fastestInterval2 = fastestInterval;
                    SendRequestTask.writeLong(364517, parcel, 3, fastestInterval2);
                    boolean explicitInterval3 = explicitInterval;
                    SavedStateCreator.dispatchWrite(184178, parcel, 4, explicitInterval3);
                    long expirationTime2 = expirationTime;
                    SendRequestTask.writeLong(364517, parcel, 5, expirationTime2);
                    int numUpdates2 = this.numUpdates;
                    EntityParcelFactory.writeToParcel(122786, parcel, 6, numUpdates2);
                    float smallestDisplacement2 = this.smallestDisplacement;
                    ParcelWriteException.writeFloatToParcel(84418, parcel, 7, smallestDisplacement2);
                    long maxWaitTime2 = maxWaitTime;
                    SendRequestTask.writeLong(364517, parcel, 8, maxWaitTime2);
                    DeliveryTask2.writeStatus(272429, parcel, parentSp);
                    break;
                }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
    
    @Override
    public final boolean equals(Object paramObject){
    	// equals, hashCode, toString and writeToParcel each forward a fixed selector to
    	// dispatchInstance and cast its result. The matching case must therefore return a Boolean,
    	// Integer or String respectively.
    	return (Boolean)dispatchInstance(86163,paramObject);
    }
    @Override
    public final int hashCode(){
    	return (Integer)dispatchInstance(124959);
    }
    @Override
    public final String toString(){
    	return (String)dispatchInstance(64852);
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
    	// The parcel and flags are passed in that order, because the parcel case reads args[0] as
    	// the Parcel and args[1] as an Integer.
    	dispatchInstance(38216,paramParcel,paramInt);
    }
}
