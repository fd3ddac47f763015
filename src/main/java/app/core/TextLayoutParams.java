/*
 * Holds the paint, text direction, break strategy and hyphenation frequency that shape text
 * layout, and gives them value semantics. Equality compares paint attributes one by one, gating
 * those that exist only on newer Android releases by Build.VERSION.SDK_INT, and counts the text
 * direction only from API 18. The hash passes a version-dependent array of the same attributes to
 * ObjectHelper, and toString joins labels with each attribute. The keyed dispatch methods route
 * calls to these members.
 */
package app.core;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Text paint and layout settings that can be compared, hashed and printed.
 */
@KeepMarker4
public final class TextLayoutParams {

    /**
     * The hyphenation frequency of the text to be laid out.
     */
    public final int hyphenationFrequency;

    /**
     * The break strategy of the text to be laid out.
     */
    public final int breakStrategy;

    /**
     * Base paint used for the text.
     */
    @KeepMarker4
    @NonNull
    public final TextPaint paint;

    /**
     * The text direction heuristic.
     */
    @KeepMarker4
    @Nullable
    public final TextDirectionHeuristic textDirection;

    /**
     * When non-null, equalsWithoutTextDirection compares this object alone and skips every paint
     * check.
     */
    public final PrecomputedText.Params params;

    /**
     * Creates parameters from the given paint, text direction, break strategy and
     * hyphenation frequency.
     *
     * @param paint the base paint
     * @param textDirection a text directionHeuristic
     * @param breakStrategy a break strategy
     * @param hyphenationFrequency a hyphenation frequency
     */
    public TextLayoutParams(@KeepMarker4 @NonNull TextPaint paint,
                     @KeepMarker4 @NonNull TextDirectionHeuristic textDirection,
                     int breakStrategy,
                     int hyphenationFrequency) {
        // With params null, comparisons use the individual paint attributes below.
        this.params = null;
        this.paint = paint;
        this.textDirection = textDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    @KeepMarker4
    @RequiresApi(28)
    public TextLayoutParams(@KeepMarker4 @NonNull PrecomputedText.Params param) {
        // Unpacks the platform parameters into the individual fields. This needs API 28, where
        // PrecomputedText.Params exists.
        this.paint = param.getTextPaint();
        this.textDirection = param.getTextDirection();
        this.breakStrategy = param.getBreakStrategy();
        this.hyphenationFrequency = param.getHyphenationFrequency();
        this.params = null;
    }

    /**
     * Compares all layout parameters, including the text direction on API 18 and above.
     *
     * @param o the text layout param to be compared.
     * @return true if both hold the same text layout construction parameters.
     */
    @Override
    public boolean equals(@KeepMarker4 @Nullable Object o) {
        // Identity shortcut. A null argument, or one of another type, then returns false before
        // any cast.
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        // Text direction counts only from API 18, and it is compared by reference. Two heuristics
        // that are different instances therefore make the objects unequal.
        return equalsWithoutTextDirection((TextLayoutParams) o)
                && (Build.VERSION.SDK_INT < 18 || textDirection == ((TextLayoutParams) o).textDirection);
    }

    /**
     * Compares the layout parameters while ignoring the
     * TextDirectionHeuristic parameter.
     *
     * @param o the text layout to be compared
     * @return true if both hold the same text layout construction parameters.
     */
    boolean equalsWithoutTextDirection(@NonNull TextLayoutParams o) {
        if (params != null) {
            return params.equals(o.params);
        }

        // Break strategy and hyphenation frequency are compared only from API 23. Below that,
        // differing values still count as equal.
        if (Build.VERSION.SDK_INT >= 23
                && (breakStrategy != o.breakStrategy
                || hyphenationFrequency != o.hyphenationFrequency)) return false;

        // Size, horizontal scale and skew are compared as exact floats, so a NaN on either side
        // makes them unequal.
        if (paint.getTextSize() != o.paint.getTextSize()
                || paint.getTextScaleX() != o.paint.getTextScaleX()
                || paint.getTextSkewX() != o.paint.getTextSkewX()) return false;

        // Letter spacing and font feature settings are compared from API 21. TextUtils.equals
        // treats two null feature strings as equal.
        if (Build.VERSION.SDK_INT >= 21
                && (paint.getLetterSpacing() != o.paint.getLetterSpacing()
                || !TextUtils.equals(paint.getFontFeatureSettings(),
                    o.paint.getFontFeatureSettings()))) return false;
        // The paint flags are compared as one int, so every bit must match.
        if (paint.getFlags() != o.paint.getFlags()) return false;

        // Locales are compared as the locale list from API 24 and as the single locale on 17 to
        // 23. The check is skipped below 17.
        if (Build.VERSION.SDK_INT >= 24) {
            if (!paint.getTextLocales().equals(o.paint.getTextLocales())) return false;
        } else if (Build.VERSION.SDK_INT >= 17) {
            if (!paint.getTextLocale().equals(o.paint.getTextLocale())) return false;
        }

        // Null-safe typeface check: two nulls match, a single null does not, and otherwise
        // Typeface.equals decides.
        if (paint.getTypeface() == null) {
            if (o.paint.getTypeface() != null) return false;
        } else if (!paint.getTypeface().equals(o.paint.getTypeface())) {
            return false;
        }

        // Reached only when every check for this API level has passed.
        return true;
    }

    @Override
    public int hashCode() {
        // Each branch builds one Object array of the attributes available on its API level. It
        // passes that array, wrapped as the sole vararg, to ObjectHelper, whose result must be an
        // Integer.
        if (Build.VERSION.SDK_INT >= 24) {
            return ((Integer) ObjectHelper.dispatchStatic(360684, new Object[]{new Object[]{
                    paint.getTextSize(), paint.getTextScaleX(),
                    paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(),
                    paint.getTextLocales(), paint.getTypeface(), paint.isElegantTextHeight(),
                    textDirection, breakStrategy, hyphenationFrequency}})).intValue();
        } else if (Build.VERSION.SDK_INT >= 21) {
            // Same attribute set as above, but with the single text locale instead of the locale
            // list.
            return ((Integer) ObjectHelper.dispatchStatic(360684, new Object[]{new Object[]{
                    paint.getTextSize(), paint.getTextScaleX(),
                    paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(),
                    paint.getTextLocale(), paint.getTypeface(), paint.isElegantTextHeight(),
                    textDirection, breakStrategy, hyphenationFrequency}})).intValue();
        } else if (Build.VERSION.SDK_INT >= 18) {
            // On API 18 to 20, letter spacing and elegant text height drop out, because the paint
            // getters for them need API 21.
            return ((Integer) ObjectHelper.dispatchStatic(360684, new Object[]{new Object[]{
                    paint.getTextSize(), paint.getTextScaleX(),
                    paint.getTextSkewX(), paint.getFlags(),
                    paint.getTextLocale(), paint.getTypeface(),
                    textDirection, breakStrategy, hyphenationFrequency}})).intValue();
        } else if (Build.VERSION.SDK_INT >= 17) {
            // API 17 repeats the field set used for 18 to 20.
            return ((Integer) ObjectHelper.dispatchStatic(360684, new Object[]{new Object[]{
                    paint.getTextSize(), paint.getTextScaleX(),
                    paint.getTextSkewX(), paint.getFlags(),
                    paint.getTextLocale(), paint.getTypeface(),
                    textDirection, breakStrategy, hyphenationFrequency}})).intValue();
        } else {
            // Below 17 the locale is left out as well.
            return ((Integer) ObjectHelper.dispatchStatic(360684, new Object[]{new Object[]{
                    paint.getTextSize(), paint.getTextScaleX(),
                    paint.getTextSkewX(), paint.getFlags(),
                    paint.getTypeface(),
                    textDirection, breakStrategy, hyphenationFrequency}})).intValue();
        }
    }

    // Each text fragment is decoded from an encoded literal before the value is appended.
    @Override
    public String toString() {
        // Appends one attribute after each label, in this order: size, scale and skew; letter
        // spacing and elegant height from API 21; locales; typeface; font variation settings from
        // API 26; text direction; break strategy; hyphenation frequency; then a closing label.
        String prefix;
        {
            short base = (short) KeyMixer.mix(KeySeed.seed(), -7792);
            short offset = (short) KeyMixer.mix(KeySeed.seed(), -31781);
            // The buffer is sized by the literal's char count, which is at least its code point
            // count, so every write fits.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Combines base, the running index, the codec value and offset through AddHelper
                // and PlusHelper, then maps the result back to a code point.
                codes[count] = codec.fromValue(
                        PlusHelper.plus(PlusHelper.plus(AddHelper.add(base, count), value), offset));
                // Uses the identity (a & b) + (a | b) == a + b, so this is count + 1. For count 2,
                // 0 + 3 gives 3.
                count = (count & 1) + (count | 1);
            }
            // Only the first count slots become the string.
            prefix = new String(codes, 0, count);
        }
        StringBuilder builder = new StringBuilder(prefix);
        {
            StringBuilder part = new StringBuilder();
            short base = (short) KeyMixer.mix(KeyState.key(), 27094);
            short offset = (short) KeyFolder.fold(KeyState.key(), 1745);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts base plus the index, written with the same identity. The next line
                // then adds offset the same way.
                int value = codec.toValue(codePoint) - ((base & count) + (base | count));
                codes[count] = codec.fromValue((value & offset) + (value | offset));
                count = (count & 1) + (count | 1);
            }
            // Appends the float size after the label; the part builder only joins the two.
            builder.append(part.append(new String(codes, 0, count)).append(paint.getTextSize()).toString());
        }
        {
            StringBuilder part = new StringBuilder();
            short base = (short) (KeyMask.mask() ^ 0x4461);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts from the codec value a shift built from three helper-combined copies
                // of base and the index.
                codes[count] = codec.fromValue(codec.toValue(codePoint)
                        - SumHelper.sum(AddHelper.add(PlusHelper.plus(base, base), base), count));
                count = AddHelper.add(count, 1);
            }
            builder.append(part.append(new String(codes, 0, count)).append(paint.getTextScaleX()).toString());
        }
        {
            StringBuilder part = new StringBuilder();
            short base = (short) KeyBlender.blend(KeySeed.seed(), -31979);
            int seed = KeySeed.seed();
            // The OR/AND pair is an exclusive OR: (s | c) & (~s | ~c) keeps exactly the bits where
            // s and c differ. Offset is therefore seed XOR the constant, truncated to short.
            short offset = (short) ((seed | 0xffffd314) & (~seed | ~-11500));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Adds base and the index through the identity, adds the codec value through
                // AddHelper, then subtracts offset.
                codes[count] = codec.fromValue(
                        AddHelper.add((base & count) + (base | count), codec.toValue(codePoint)) - offset);
                count = (count & 1) + (count | 1);
            }
            builder.append(part.append(new String(codes, 0, count)).append(paint.getTextSkewX()).toString());
        }
        if (Build.VERSION.SDK_INT >= 21) {
            {
                StringBuilder part = new StringBuilder();
                int salt = KeySalt.salt();
                // Also an exclusive OR of salt with the constant, written as (~c & s) | (~s & c).
                short base = (short) (~17675 & salt | ~salt & 0x450b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds three helper-combined copies of base, the index and the codec value.
                    codes[count] = codec.fromValue(AddHelper.add(
                            PlusHelper.plus(PlusHelper.plus(AddHelper.add(base, base), base), count), value));
                    count = (count & 1) + (count | 1);
                }
                builder.append(part.append(new String(codes, 0, count)).append(paint.getLetterSpacing())
                        .toString());
            }
            {
                StringBuilder part = new StringBuilder();
                short base = (short) KeyMixer.mix(KeySeed.seed(), -28318);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // These carry loops add without +. XOR gives the sum without carries, AND
                    // shifted left gives the carries, and the loop repeats until no carry remains.
                    // Starting from base plus base and then adding count, base 5 and count 3 give
                    // 13.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int remaining = count;
                    while (remaining != 0) {
                        int partial = sum ^ remaining;
                        remaining = (sum & remaining) << 1;
                        sum = partial;
                    }
                    // The (a & b) + (a | b) form adds the codec value to that sum.
                    codes[count] = codec.fromValue((sum & value) + (sum | value));
                    count = SumHelper.sum(count, 1);
                }
                builder.append(part.append(new String(codes, 0, count)).append(paint.isElegantTextHeight())
                        .toString());
            }
        }
        {
            // The SDK level is read once and used after the decode to choose between the locale
            // list, the single locale or nothing.
            int sdk = Build.VERSION.SDK_INT;
            int state = KeyState.key();
            short base = (short) ((state | 0x7dac) & (~state | ~32172));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int sum = base;
                int carry = base;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                int remaining = count;
                while (remaining != 0) {
                    int partial = sum ^ remaining;
                    remaining = (sum & remaining) << 1;
                    sum = partial;
                }
                // Subtracts twice base plus the index from the codec value.
                codes[count] = codec.fromValue(value - sum);
                count++;
            }
            String decoded = new String(codes, 0, count);
            if (sdk >= 24) {
                builder.append(new StringBuilder().append(decoded).append(paint.getTextLocales()).toString());
            } else if (sdk >= 17) {
                builder.append(new StringBuilder().append(decoded).append(paint.getTextLocale()).toString());
            }
        }
        {
            StringBuilder part = new StringBuilder();
            short base = (short) KeyBlender.blend(KeySeed.seed(), -3740);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts base combined with the index through SumHelper.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - SumHelper.sum(base, count));
                // Same carry loop, adding 1 to count. It runs after the write, so the index
                // advances once per code point.
                int carry = 1;
                while (carry != 0) {
                    int partial = count ^ carry;
                    carry = (count & carry) << 1;
                    count = partial;
                }
            }
            // A null typeface is appended by StringBuilder as the word null.
            builder.append(part.append(new String(codes, 0, count)).append(paint.getTypeface()).toString());
        }
        // Font variation settings are appended only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            StringBuilder part = new StringBuilder();
            short base = (short) KeyFolder.fold(KeySalt.salt(), 12494);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Combines base, the index and the codec value through SumHelper.
                codes[count] = codec.fromValue(SumHelper.sum(SumHelper.sum(base, count), value));
                count = PlusHelper.plus(count, 1);
            }
            builder.append(part.append(new String(codes, 0, count)).append(paint.getFontVariationSettings())
                    .toString());
        }
        {
            StringBuilder part = new StringBuilder();
            short base = (short) KeyMixer.mix(KeyMask.mask(), 6979);
            short offset = (short) KeyMixer.mix(KeyMask.mask(), 10031);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                // Subtracts base, the index and offset in turn.
                codes[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) - offset);
                int carry = 1;
                while (carry != 0) {
                    int partial = count ^ carry;
                    carry = (count & carry) << 1;
                    count = partial;
                }
            }
            // A null text direction is appended as the word null.
            builder.append(part.append(new String(codes, 0, count)).append(textDirection).toString());
        }
        int state = KeyState.key();
        // Break strategy and hyphenation frequency follow their own decoded labels. The first
        // label's parameter is the key state XOR a constant, the same masked pair as above.
        builder.append(StringDecoder.decode("",
                (short) ((state | 0x2617) & (~state | ~9751)), (short) (KeyState.key() ^ 0xf97)) + breakStrategy)
                .append(StringDecoder.decode("", (short) KeyMixer.mix(KeyState.key(), 14170),
                (short) KeyFolder.fold(KeyState.key(), 16879)) + hyphenationFrequency);
        {
            int lastState = KeyState.key();
            // Exclusive OR of the key state with the constant, truncated to short.
            short base = (short) ((lastState | 0x7d5d) & (~lastState | ~32093));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                int doubled = base;
                int carry = base;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                // After the loop, doubled is twice base, so this adds base again to give three
                // times base; the index is added below. Base 4 and index 2 give 14.
                int sum = (doubled & base) + (doubled | base);
                int remaining = count;
                while (remaining != 0) {
                    int partial = sum ^ remaining;
                    remaining = (sum & remaining) << 1;
                    sum = partial;
                }
                codes[count] = codec.fromValue(value - sum);
                count = AddHelper.add(count, 1);
            }
            // The closing label ends the string, and the builder's content is returned as a new
            // String.
            return builder.append(new String(codes, 0, count)).toString();
        }
    }

    // Runs the operation selected by key.
    public Object dispatch(int key, Object... dispatchObjects) {
        // Maps keyed calls onto equalsWithoutTextDirection, equals, hashCode and toString, and
        // returns null for keys that match no case.
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return equalsWithoutTextDirection((TextLayoutParams) dispatchObjects[0]);

            case 1749:
                return equals(dispatchObjects[0]);

            case 2175:
                return hashCode();

            case 3460:
                return toString();
        }
        return null;
    }

    public static Object dispatchStatic(int key, Object... dispatchObjects) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Shifts the boxed Integer right by 8 with sign extension, then hands it and 255
                // to BitMask.apply. For 0x1234 the shifted value is 0x12.
                return BitMask.apply(((Integer) dispatchObjects[0]).intValue() >> 8, 255);
        }
        return null;
    }

}
