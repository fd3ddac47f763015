/*
 * Represents an outcome as an integer error code, an optional PendingIntent that can resolve it,
 * an optional message and a version number, and sends it across process boundaries as a
 * Parcelable. Public methods such as toString, equals, hashCode and writeToParcel do no work
 * themselves. Each passes a selector number to dispatchImpl, which reduces it modulo a value mixed
 * from RuntimeKey and runs the matching case; unmatched remainders go to the superclass. The
 * static decodeString uses the same reduction to turn a status code into display text, which the
 * description case then uses. Every instance field is final, so the dispatch cases only read
 * state.
 */
package app.core;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

/**
 * Parcelable status with four serialized fields. Their ids 1 to 4 match the constructor parameters
 * and the order in which the parcel-writing case emits them.
 */
@SafeParcelable.Class(creator = "")
@Keep2
public final class ResolvableStatus extends ParcelableBase {
    /**
     * Serialization version. Every convenience constructor sets it to 1, and it is written to the
     * parcel but left out of equality and hashing.
     */
    @Keep2
    @SafeParcelable.VersionField(getter = "", id = 1, type = "")
    public final int versionCode;
    /**
     * Status code. The case that tests errorCode == 0 treats zero as the plain outcome, and the
     * constants below list the values this class names.
     */
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 2, type = "")
    @Keep2
    public final int errorCode;
    /**
     * Optional intent that can resolve the status. It is null when the status carries no
     * resolution, and equality compares it along with the code and message.
     */
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 3, type = "")
    @Keep2
    public final PendingIntent resolution;
    /**
     * Optional free-text message that may be null. It is part of equality, hashing, the
     * description text and the parcel, where it is field 4.
     */
    @SafeParcelable.Field(defaultValue = "", defaultValueUnchecked = "", getter = "", id = 4, type = "")
    @Keep2
    public final String errorMessage;

    /**
     * Shortest constructor. For example, new ResolvableStatus(8) passes through the chain to
     * versionCode 1, errorCode 8, resolution null and errorMessage null.
     */
    public ResolvableStatus(int errorCode) {
        this(errorCode, null);
    }

    @Override
    public final String toString() {
        // The case this selector reaches must yield a String, because the result of dispatchImpl
        // is cast directly.
        return (String) this.dispatchImpl(130081, new Object[0]);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Serialization runs through dispatchImpl. The parcel-writing case reads out and flags
        // from the argument array in this order.
        this.dispatchImpl(65075, out, flags);
    }

    /**
     * Canonical constructor, used by the annotated parcel machinery. It stores each argument as
     * given with no checks, so a null resolution and a null message are both accepted.
     */
    @Keep2
    @SafeParcelable.Constructor
    public ResolvableStatus(@SafeParcelable.Param(id = 1) @Keep2 int versionCode, @SafeParcelable.Param(id = 2) @Keep2 int errorCode, @SafeParcelable.Param(id = 3) @Keep2 PendingIntent resolution, @SafeParcelable.Param(id = 4) @Keep2 String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.resolution = resolution;
        this.errorMessage = errorMessage;
    }

    /**
     * Delegates with a null message. A status with a resolution but no text still reaches the
     * canonical constructor with versionCode 1.
     */
    public ResolvableStatus(int status, PendingIntent extra) {
        this(status, extra, null);
    }

    /**
     * Fixes versionCode at 1. Only the canonical constructor can set another version.
     */
    public ResolvableStatus(int status, PendingIntent extra, String str) {
        this(1, status, extra, str);
    }

    /**
     * Shared instance with errorCode 0, built in the static block below.
     */
    @Keep2
    @KeepForSdk
    public static final ResolvableStatus UNSPECIFIED;
    /**
     * Factory that the Parcelable machinery uses to recreate instances; it is assigned in the
     * static block.
     */
    @Keep2
    public static final Parcelable.Creator<ResolvableStatus> CREATOR;

    /**
     * Because T is erased, the cast does nothing at run time, and the original throwable, checked
     * or not, is thrown unchanged. The RuntimeException return type only lets callers write throw
     * rethrow(t) so the compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Each constant's value equals the number in its name, and decodeString has its own branch for
     * each of them. Code 12 has no constant and falls to the generic text in decodeString.
     */
    public static final int STATUS_CODE_0 = 0;
    @Keep2
    @KeepForSdk
    public static final int STATUS_CODE_MINUS_1 = -1;
    public static final int STATUS_CODE_2 = 2;
    public static final int STATUS_CODE_6 = 6;
    public static final int STATUS_CODE_7 = 7;
    public static final int STATUS_CODE_8 = 8;
    public static final int STATUS_CODE_9 = 9;
    public static final int STATUS_CODE_10 = 10;
    public static final int STATUS_CODE_11 = 11;
    public static final int STATUS_CODE_13 = 13;
    public static final int STATUS_CODE_14 = 14;
    public static final int STATUS_CODE_15 = 15;
    public static final int STATUS_CODE_16 = 16;
    public static final int STATUS_CODE_17 = 17;
    public static final int STATUS_CODE_18 = 18;
    public static final int STATUS_CODE_19 = 19;
    public static final int STATUS_CODE_20 = 20;
    public static final int STATUS_CODE_3 = 3;
    public static final int STATUS_CODE_4 = 4;
    public static final int STATUS_CODE_5 = 5;
    /**
     * Kept though deprecated. decodeString handles 1500 in a branch separate from the switch over
     * small codes.
     */
    @Keep2
    @Deprecated
    public static final int STATUS_CODE_1500 = 1500;
    public static final int STATUS_CODE_1 = 1;

    static {
        // Built with the one-argument constructor, so this instance has versionCode 1, errorCode 0
        // and no resolution or message.
        UNSPECIFIED = new ResolvableStatus(0);
        // Assigned after UNSPECIFIED in the same static block, so both exist before any instance
        // method can run.
        CREATOR = new ParcelableActionCreator();
    }

    @Override
    public final boolean equals(Object object) {
        // Equality goes through dispatchImpl and the Boolean result is unboxed. The comparing case
        // checks only errorCode, resolution and errorMessage.
        return (boolean) this.dispatchImpl(86163, object);
    }

    // Selector 10 maps a status code (args[0]) to its display text.
    public static Object decodeString(int selector, Object... args) {
        // Only a remainder of exactly 10 yields text; every other remainder returns null. The
        // selectors passed here are positive, and Java's remainder takes the sign of the dividend,
        // so it is never negative whatever the divisor's sign.
        switch (selector % (0x4f9f5f50 ^ RuntimeKey.value())) {
            case 10:
                {
                    // args[0] must be a boxed Integer; any other type fails the cast.
                    int statusCode = (Integer) args[0];
                    String text;
                    // Codes are checked in order: 99, then 1500, then the switch. For example, 99
                    // takes the outer else branch at the end and 1500 takes the inner else branch.
                    if (statusCode != 99) {
                        if (statusCode != 1500) {
                            // Codes -1 through 11 are handled here; anything else falls into the
                            // nested switch under default.
                            switch (statusCode) {
                                case -1:
                                    text = StringDecoder.decode("", (short) (SaltKey.value() ^ 0x67b2));
                                    break;
                                case 0:
                                    {
                                        // The inline decoding loops below all follow one pattern.
                                        // Each derives a short key, and sometimes a mask, from one
                                        // key source, then walks the literal one character at a
                                        // time. It shifts each value by the key plus the running
                                        // index and builds a String from the collected code
                                        // points.
                                        short key = (short) KeyMix.mix(SeedKey.value(), -18151);
                                        int seed = SeedKey.value();
                                        // (seed | C) & (~seed | ~C) equals seed ^ C, and
                                        // 0xffff8c70 is -29584 as an int. The mask is therefore
                                        // seed XOR that constant, cut to 16 bits.
                                        short mask = (short) ((seed | 0xffff8c70) & (~seed | ~-29584));
                                        // The array has one slot per char of the literal, and
                                        // index counts the slots filled, so new String(codes, 0,
                                        // index) reads only entries that were written.
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            codes[index] = category.toCodePoint(CodeMix.combine(category.byteLength(ch) - IntMath.sum(key, index), mask));
                                            index++;
                                        }
                                        text = new String(codes, 0, index);
                                        break;
                                    }
                                case 1:
                                    {
                                        int seed = SaltKey.value();
                                        // Same XOR identity: 0x27d4 and 10196 are the same number,
                                        // so key is seed ^ 10196 truncated to a short.
                                        short key = (short) ((seed | 0x27d4) & (~seed | ~10196));
                                        short mask = (short) KeyMix.mix(SaltKey.value(), 26668);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            int code = category.byteLength(ch);
                                            int offset = IntMath.sum(key, index);
                                            // (offset & code) + (offset | code) equals offset +
                                            // code. For example, offset 6 and code 5 give 4 + 7 =
                                            // 11.
                                            codes[index] = category.toCodePoint(CodeMix.combine((offset & code) + (offset | code), mask));
                                            index = IntMath.sum(index, 1);
                                        }
                                        text = new String(codes, 0, index);
                                        break;
                                    }
                                case 2:
                                    {
                                        short key = (short) KeyBlend.blend(RuntimeKey.value(), 2342);
                                        short mask = (short) (RuntimeKey.value() ^ 0x715e);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            // Unlike case 0, the mask is subtracted directly here
                                            // instead of being combined through CodeMix.
                                            codes[index] = category.toCodePoint(category.byteLength(ch) - IntOps.plus(key, index) - mask);
                                            // Increments index by carry-propagating addition.
                                            int carry = 1;
                                            // For index 3, the first pass gives sum 2 and carry 2,
                                            // the second gives sum 0 and carry 4, and the third
                                            // gives sum 4 and carry 0, so index becomes 4.
                                            while (carry != 0) {
                                                int sum = index ^ carry;
                                                carry = (index & carry) << 1;
                                                index = sum;
                                            }
                                        }
                                        text = new String(codes, 0, index);
                                        break;
                                    }
                                case 3:
                                    text = LabelDecoder.decode("", (short) (SaltKey.value() ^ 0x33d2));
                                    break;
                                case 4:
                                    text = NameDecoder.decode("", (short) KeyFold.fold(MaskKey.value(), 15079));
                                    break;
                                case 5:
                                    {
                                        int seed = SaltKey.value();
                                        // 0x1b32 equals 6962, so key is seed ^ 6962. This case
                                        // uses no mask and subtracts twice the key plus the index.
                                        short key = (short) ((seed | 0x1b32) & (~seed | ~6962));
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            codes[index] = category.toCodePoint(category.byteLength(ch) - IntMath.sum(IntMath.sum(key, key), index));
                                            index = IntMath.sum(index, 1);
                                        }
                                        text = new String(codes, 0, index);
                                        break;
                                    }
                                case 6:
                                    text = TokenDecoder.decode("", (short) KeyFold.fold(SaltKey.value(), 27065));
                                    break;
                                case 7:
                                    text = WordDecoder.decode("", (short) (MaskKey.value() ^ 0x35fe));
                                    break;
                                case 8:
                                    {
                                        // Two-key decoders receive both shorts. ~92 & seed | ~seed
                                        // & 0x5c is seed ^ 92, since 0x5c is 92.
                                        short key = (short) (RuntimeKey.value() ^ 0x3b4b);
                                        int seed = RuntimeKey.value();
                                        text = PairKeyDecoder.decode("", key,
                                                (short) (~92 & seed | ~seed & 0x5c));
                                        break;
                                    }
                                case 9:
                                    text = StringDecoder.decode("",
                                            (short) (MaskKey.value() ^ 0x7898));
                                    break;
                                case 10:
                                    {
                                        short key = (short) KeyMix.mix(SeedKey.value(), -31904);
                                        short mask = (short) (SeedKey.value() ^ 0xffffdf10);
                                        int[] codes = new int["".length()];
                                        CharCursor cursor = new CharCursor("");
                                        int index = 0;
                                        while (cursor.hasNext()) {
                                            int ch = cursor.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            // (key & index) + (key | index) is key + index, so
                                            // each value is reduced by key plus position before
                                            // CodeMix applies the mask.
                                            codes[index] = category.toCodePoint(CodeMix.combine(category.byteLength(ch) - ((key & index) + (key | index)), mask));
                                            index++;
                                        }
                                        text = new String(codes, 0, index);
                                        break;
                                    }
                                case 11:
                                    {
                                        short key = (short) (MaskKey.value() ^ 0x7365);
                                        int seed = MaskKey.value();
                                        text = DualKeyDecoder.decode("", key,
                                                (short) (~14573 & seed | ~seed & 0x38ed));
                                        break;
                                    }
                                default:
                                    // Codes 13 through 21 get their own text. Code 12 and any
                                    // value outside the handled ranges reach the default branch
                                    // below.
                                    switch (statusCode) {
                                        case 13:
                                            {
                                                int seed = RuntimeKey.value();
                                                short key = (short) (~7113 & seed | ~seed & 0x1bc9);
                                                short mask = (short) KeyFold.fold(RuntimeKey.value(), 4681);
                                                int[] codes = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int index = 0;
                                                while (cursor.hasNext()) {
                                                    int ch = cursor.nextChar();
                                                    CodePointCategory category = CodePointCategory.of(ch);
                                                    // Here CodeMix combines the key with the index
                                                    // instead of mixing in the mask, and the mask is
                                                    // subtracted afterwards.
                                                    codes[index] = category.toCodePoint(category.byteLength(ch) - CodeMix.combine(key, index) - mask);
                                                    int carry = 1;
                                                    while (carry != 0) {
                                                        int sum = index ^ carry;
                                                        carry = (index & carry) << 1;
                                                        index = sum;
                                                    }
                                                }
                                                text = new String(codes, 0, index);
                                                break;
                                            }
                                        case 14:
                                            text = LabelDecoder.decode("",
                                                    (short) KeyBlend.blend(RuntimeKey.value(), 6832));
                                            break;
                                        case 15:
                                            text = NameDecoder.decode("", (short) (MaskKey.value() ^ 0x6295));
                                            break;
                                        case 16:
                                            text = PhraseDecoder.decode("", (short) KeyMix.mix(SaltKey.value(), 2574));
                                            break;
                                        case 17:
                                            text = TokenDecoder.decode("",
                                                    (short) KeyBlend.blend(SeedKey.value(), -7281));
                                            break;
                                        case 18:
                                            {
                                                int seed = RuntimeKey.value();
                                                text = WordDecoder.decode("",
                                                        (short) (~24316 & seed | ~seed & 0x5efc));
                                                break;
                                            }
                                        case 19:
                                            {
                                                short key = (short) KeyBlend.blend(MaskKey.value(), 1121);
                                                int seed = MaskKey.value();
                                                text = PairKeyDecoder.decode("", key,
                                                        (short) ((seed | 0x4dee) & (~seed | ~19950)));
                                                break;
                                            }
                                        case 20:
                                            text = StringDecoder.decode("",
                                                    (short) KeyBlend.blend(MaskKey.value(), 1369));
                                            break;
                                        case 21:
                                            {
                                                int seed = SeedKey.value();
                                                text = TwoKeyDecoder.decode("",
                                                        (short) (~-10221 & seed | ~seed & ~0x27ec),
                                                        (short) KeyFold.fold(SeedKey.value(), -15884));
                                                break;
                                            }
                                        default:
                                            {
                                                // Unknown codes: prefix text, the code itself, then suffix text.
                                                StringBuilder builder = new StringBuilder(31);
                                                int seed = SaltKey.value();
                                                short key = (short) (~5322 & seed | ~seed & 0x14ca);
                                                short mask = (short) (SaltKey.value() ^ 0x160f);
                                                int[] codes = new int["".length()];
                                                CharCursor cursor = new CharCursor("");
                                                int index = 0;
                                                while (cursor.hasNext()) {
                                                    int ch = cursor.nextChar();
                                                    CodePointCategory category = CodePointCategory.of(ch);
                                                    // Plain arithmetic here: each value loses key +
                                                    // index and then the mask.
                                                    codes[index] = category.toCodePoint(category.byteLength(ch) - (key + index) - mask);
                                                    index = IntOps.plus(index, 1);
                                                }
                                                // The code is appended as decimal digits between the
                                                // decoded prefix and suffix. For example, status 12
                                                // gives the prefix, then "12", then the suffix.
                                                StringBuilder prefixed = builder.append(new String(codes, 0, index))
                                                        .append(statusCode);
                                                short suffixKey = (short) (SaltKey.value() ^ 0x2e8e);
                                                int suffixSeed = SaltKey.value();
                                                // The suffix uses its own key pair from a fresh
                                                // SaltKey read. The builder's initial capacity of 31
                                                // is only a sizing hint and grows if the text is
                                                // longer.
                                                text = prefixed.append(DualKeyDecoder.decode("", suffixKey,
                                                        (short) (~11030 & suffixSeed | ~suffixSeed & 0x2b16))).toString();
                                                break;
                                            }
                                    }
                                    break;
                            }
                        } else {
                            // Branch for 1500. The XOR with 0xffffc7dd also flips the seed's upper
                            // bits, but the cast to short keeps only the low 16.
                            short key = (short) (SeedKey.value() ^ 0xffffc7dd);
                            int seed = SeedKey.value();
                            // 0xffffc39a is -15462, so by the XOR identity the mask is seed ^
                            // -15462.
                            short mask = (short) ((seed | 0xffffc39a) & (~seed | ~-15462));
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int code = category.byteLength(ch);
                                // Here key, index and the char value are added and the mask
                                // subtracted, the opposite direction from the cases that subtract
                                // the key.
                                codes[index] = category.toCodePoint(IntMath.sum(IntMath.sum(key, index), code) - mask);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = index ^ carry;
                                    carry = (index & carry) << 1;
                                    index = sum;
                                }
                            }
                            text = new String(codes, 0, index);
                        }
                    } else {
                        // Branch for code 99, which uses a single key and no mask.
                        short key = (short) KeyMix.mix(MaskKey.value(), 17053);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            // (key & key) + (key | key) is key + key, and the carry loop below
                            // adds key once more, so offset ends as three times key. For example,
                            // key 5 gives 10, then 15.
                            int offset = (key & key) + (key | key);
                            int carry = key;
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // The char value is added to offset plus index rather than reduced by
                            // it.
                            codes[index] = category.toCodePoint(IntOps.plus(offset + index, code));
                            index = IntMath.sum(index, 1);
                        }
                        text = new String(codes, 0, index);
                    }
                    return text;
                }
            // Remainders other than 10 produce null, so callers that cast the result to String get
            // null.
            default:
                return null;
        }
    }

    /**
     * Central dispatcher for the instance methods. args carries each case's inputs in a fixed
     * order, and any throwable, including checked ones from platform calls, leaves unchanged
     * through rethrow.
     */
    private Object dispatchImpl(int selector, Object... args) {
        try {
            Object result = null;
            // The remainder, not the raw selector, chooses the case, and it is also what the
            // default branch forwards.
            int caseId = selector % (0x4f9f5f50 ^ RuntimeKey.value());
            switch (caseId) {
                case 1:
                    // Returns the code boxed as an Integer.
                    result = this.errorCode;
                    break;
                case 2:
                    // True only for a non-zero code that also has a resolution; a zero code with a
                    // resolution gives false.
                    result = this.errorCode != 0 && this.resolution != null;
                    break;
                case 3:
                    // True exactly when the code is zero, as for UNSPECIFIED.
                    result = this.errorCode == 0;
                    break;
                case 4:
                    {
                        // Expects args[0] to be the Activity that receives the result and args[1]
                        // a boxed request code.
                        Activity activity = (Activity) args[0];
                        int requestCode = (Integer) args[1];
                        // Re-enters dispatch with another selector and needs a Boolean back. When
                        // it is false, the case ends with a null result and nothing is launched.
                        if (!(Boolean) dispatch(214874)) {
                            break;
                        }
                        // Starts the resolution's IntentSender with no fill-in intent and zero
                        // flag values. The checked IntentSender.SendIntentException this call can
                        // throw reaches the caller through rethrow.
                        activity.startIntentSenderForResult(this.resolution.getIntentSender(), requestCode, null, 0, 0, 0);
                        break;
                    }
                case 1749:
                    {
                        // args[0] may be null; null fails the instanceof test and yields false.
                        Object candidate = (Object) args[0];
                        boolean equal = true;
                        // The same reference is equal without any field comparison.
                        if (candidate != this) {
                            if (!(candidate instanceof ResolvableStatus)) {
                                equal = false;
                            } else {
                                ResolvableStatus other = (ResolvableStatus) candidate;
                                // versionCode is not compared, so two statuses that differ only in
                                // version are equal. Resolution and message are both compared
                                // through NotificationDimens18 with the same selector.
                                if (this.errorCode != other.errorCode || !(Boolean) NotificationDimens18.dispatchEquals(111275, this.resolution, other.resolution)
                                        || !(Boolean) NotificationDimens18.dispatchEquals(111275, errorMessage, other.errorMessage)) {
                                    equal = false;
                                }
                            }
                        }
                        result = equal;
                        break;
                    }
                case 2175:
                    // Hashes the same three fields that equality compares, so equal objects get
                    // equal hashes; Arrays.hashCode treats null elements as 0.
                    result = Arrays.hashCode(new Object[]{Integer.valueOf(this.errorCode), this.resolution, errorMessage});
                    break;
                case 3460:
                    {
                        // Gets a builder for this instance. Three labelled entries are then added
                        // in order: status, resolution, message.
                        DescriptionBuilder builder = (DescriptionBuilder) DescriptionBuilders.call(207200, this);
                        // The status text comes from decodeString with this selector, so it is
                        // null unless that selector reduces to 10 there.
                        String statusText = (String) decodeString(165001, this.errorCode);
                        DescriptionBuilder withStatus = (DescriptionBuilder) builder.dispatch(126622,
                                TokenDecoder.decode("", (short) KeyFold.fold(RuntimeKey.value(), 31985)), statusText);
                        PendingIntent resolution = this.resolution;
                        short key = (short) (SaltKey.value() ^ 0xad3);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[index] = category.toCodePoint(category.byteLength(ch) - (IntMath.sum(key, key) + index));
                            index = IntMath.sum(index, 1);
                        }
                        // Each builder call returns the builder for the next step, so the chain
                        // has to keep this order.
                        DescriptionBuilder withResolution = (DescriptionBuilder) withStatus.dispatch(364516, new String(codes, 0, index), resolution);
                        String message = errorMessage;
                        result = ((DescriptionBuilder) withResolution.dispatch(234058,
                                NameDecoder.decode("", (short) KeyBlend.blend(RuntimeKey.value(), 14577)), message))
                                .toString();
                        break;
                    }
                case 3683:
                    {
                        Parcel parcel = (Parcel) args[0];
                        int flags = (Integer) args[1];
                        // The returned value marks where the object's header starts, and it is
                        // passed to the closing call after all fields are written.
                        int headerStart = (Integer) RingBuffer.readParcelInt(203363, parcel);
                        int versionCode = this.versionCode;
                        // Field ids 1 to 4 match the @SafeParcelable annotations, so the reading
                        // side can pair each value with its field.
                        EntityParcelFactory.writeToParcel(122786, parcel, 1, versionCode);
                        int errorCode = this.errorCode;
                        EntityParcelFactory.writeToParcel(122786, parcel, 2, errorCode);
                        PendingIntent resolution = this.resolution;
                        // The resolution may be null; the flags and the trailing false are passed
                        // through unchanged to the writer.
                        RemoteProxy.writeNullableParcelable(30704, parcel, 3, resolution, flags, false);
                        String message = errorMessage;
                        // The message is written as field 4 and may be null.
                        ParcelWriter.writeOptionalString(283940, parcel, 4, message, false);
                        // Closes the object using headerStart, so it has to come after the last
                        // field write.
                        DeliveryTask2.writeStatus(272429, parcel, headerStart);
                        break;
                    }
                default:
                    // Unmatched remainders go to the superclass, which receives the reduced caseId
                    // rather than the original selector.
                    return super.dispatch(caseId, args);
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow ends only by throwing, so this line never completes normally; the throw
            // keyword just lets the compiler accept the branch.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Public entry point that other code, including case 4 above, uses to reach the same
        // cases.
        return dispatchImpl(selector, args);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a dispatch case and is unboxed to int.
        return (int) this.dispatchImpl(75078, new Object[0]);
    }
}
