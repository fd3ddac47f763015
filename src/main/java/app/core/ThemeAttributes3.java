/*
 * Reads attribute values from TypedArrays, XML parsers and themes through one static dispatcher,
 * resolveAttribute2, which picks a case by reducing the request key modulo a value derived from
 * KeyState.key(). The public helpers forward their arguments in the order the matching case reads
 * them. The unchecked getters fall back from index to fallbackIndex, and then to a default. The
 * checked getters first ask case 17 whether the parser carries the attribute and return the
 * default when it does not, without touching the TypedArray. A key that matches no case returns
 * null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleableRes;

import org.xmlpull.v1.XmlPullParser;

@KeepMarker4
/**
 * Compat theme attribute utilities.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttributes3 {
    /**
     * Assigned once in the static block below.
     */
    private static final String LOOKUP_KEY;

    static {
        short seed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 29769);
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int position = 0;
        // Decodes the obfuscated string one code point at a time.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int width = category.byteLength(codePoint);
            // The carry loop doubles the seed, so each code point becomes width − (2·seed +
            // position). With seed 4, position 1 and width 20, that gives 11.
            int sum = seed;
            int carry = seed;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints[position] = category.toCodePoint(width - (sum + position));
            position++;
        }
        LOOKUP_KEY = new String(codePoints, 0, position);
    }

    private ThemeAttributes3() {
    }

    /** Calls through to {@link TypedArray#getResourceId(int, int)}. */
    @KeepMarker4
    @AnyRes
    public static int getResourceId(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @StyleableRes int fallbackIndex,
            @KeepMarker4 @AnyRes int defaultValue) {
        // The result is unboxed. If the key does not reach case 13, null is returned and the
        // unboxing throws a NullPointerException.
        return (int) resolveAttribute2(322321, typedArray, index, fallbackIndex, defaultValue);
    }

    /** Calls through to {@link TypedArray#getString(int)}. */
    @KeepMarker4
    @Nullable
    public static String getString(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @StyleableRes int fallbackIndex) {
        // The result is null when neither index holds a string.
        return (String) resolveAttribute2(107450, typedArray, index, fallbackIndex);
    }

    /**
     * Calls through to {@link TypedArray#getString(int)} if the parser has the attribute.
     *
     * <p>Returns {@code null} otherwise.
     */
    @KeepMarker4
    @Nullable
    public static String getStringChecked(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @NonNull XmlPullParser xmlParser,
            @KeepMarker4 @NonNull String namespace,
            @KeepMarker4 @StyleableRes int index) {
        // The result is null when the parser lacks the attribute.
        return (String) resolveAttribute2(283950, typedArray, xmlParser, namespace, index);
    }

    /** Calls through to {@link TypedArray#getText(int)}. */
    @KeepMarker4
    @Nullable
    public static CharSequence getText(
            @KeepMarker4 @NonNull TypedArray a,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @StyleableRes int fallbackIndex) {
        // Text is read with its styling spans intact, unlike getString.
        return (CharSequence) resolveAttribute2(26874, a, index, fallbackIndex);
    }

    /** Calls through to {@link TypedArray#getTextArray(int)}. */
    @KeepMarker4
    @Nullable
    public static CharSequence[] getTextArray(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @StyleableRes int fallbackIndex) {
        return (CharSequence[]) resolveAttribute2(291628, typedArray, index, fallbackIndex);
    }

    /** Calls through to {@link TypedArray#peekValue(int)} if the parser has the attribute. */
    @KeepMarker4
    @Nullable
    public static TypedValue peekValue(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @NonNull XmlPullParser xmlParser,
            @KeepMarker4 @NonNull String namespace,
            int index) {
        return (TypedValue) resolveAttribute2(245587, typedArray, xmlParser, namespace, index);
    }

    /** Calls through to {@link TypedArray#getColor(int, int)} if the parser has the attribute. */
    @KeepMarker4
    @ColorInt
    public static int getColorChecked(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @NonNull XmlPullParser xmlParser,
            @KeepMarker4 @NonNull String namespace,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @ColorInt int defaultValue) {
        // The default is returned unchanged when the parser lacks the attribute.
        return (int) resolveAttribute2(153487, typedArray, xmlParser, namespace, index, defaultValue);
    }

    /**
     * Calls through to {@link TypedArray#getResourceId(int, int)} if the parser has the attribute.
     */
    @KeepMarker4
    @AnyRes
    public static int getResourceIdChecked(
            @KeepMarker4 @NonNull TypedArray typedArray,
            @KeepMarker4 @NonNull XmlPullParser xmlParser,
            @KeepMarker4 @NonNull String namespace,
            @KeepMarker4 @StyleableRes int index,
            @KeepMarker4 @AnyRes int defaultValue) {
        return (int) resolveAttribute2(356852, typedArray, xmlParser, namespace, index, defaultValue);
    }

    /**
     * Obtains styled attributes from the theme, if available, or unstyled resources if the theme is
     * null.
     */
    @KeepMarker4
    @NonNull
    public static TypedArray obtainStyledAttributes(
            @KeepMarker4 @NonNull Resources resources,
            @KeepMarker4 @Nullable Resources.Theme theme,
            @KeepMarker4 @NonNull AttributeSet set,
            @KeepMarker4 @NonNull int[] attrs) {
        // A null theme gives unthemed attributes read directly from resources.
        return (TypedArray) resolveAttribute2(222564, resources, theme, set, attrs);
    }

    public static Object resolveAttribute2(int req, Object... params) {
        switch (req % (0x4f9f5f50 ^ KeyState.key())) {
            // params are a Context, an attribute and a fallback attribute.
            case 3: { // resolveAttribute
                Context context = (Context) params[0];
                int attr = (int) params[1];
                int fallbackAttr = (int) params[2];
                TypedValue value = new TypedValue();
                // The boolean result of resolveAttribute is ignored; only value.resourceId is
                // checked.
                context.getTheme().resolveAttribute(attr, value, true);
                // A resourceId of 0 covers both an unresolved attribute and one that resolves to
                // an inline value, and either way the fallback is returned.
                if (value.resourceId == 0) {
                    attr = fallbackAttr;
                }
                return attr;
            }

            case 4: { // getBoolean
                TypedArray typedArray = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];
                boolean defaultValue = (boolean) params[3];

                // The fallback is read first and used as the default for the primary, so the
                // primary wins when present, then the fallback, then defaultValue. For example,
                // with index unset and fallback true, the result is true.
                return typedArray.getBoolean(index, typedArray.getBoolean(fallbackIndex, defaultValue));
            }

            case 5: { // getInt
                TypedArray a = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];
                int defaultValue = (int) params[3];

                // Uses the same nested fallback as getBoolean.
                return a.getInt(index, a.getInt(fallbackIndex, defaultValue));
            }

            case 6: { // getBooleanChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];
                boolean defaultValue = (boolean) params[4];

                // Key 364532 is expected to reach the attribute check in case 17.
                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getBoolean(index, defaultValue) : defaultValue;
            }

            case 7: { // getColorChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];
                int defaultValue = (int) params[4];

                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getColor(index, defaultValue) : defaultValue;
            }

            // Unlike the other checked getters, this one takes a theme as params[2], before the
            // namespace.
            case 8: { // getThemedColor
                TypedArray a = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                Resources.Theme theme = (Resources.Theme) params[2];
                String namespace = (String) params[3];
                int index = (int) params[4];
                int defaultColor = (int) params[5];

                if ((boolean) resolveAttribute2(364532, xmlParser, namespace)) {
                    TypedValue value = new TypedValue();
                    a.getValue(index, value);
                    // Any color integer type, ARGB or RGB of either width, is wrapped directly
                    // with no resource lookup.
                    if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                            && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                        // Wraps inline color integers.
                        return (ThemedColor) ThemedColor.dispatchStatic(65237, value.data);
                    }

                    // Wraps color state list resource identifiers, if present.
                    ThemedColor colorStateList =
                            ThemedColor.load(
                                    a.getResources(), a.getResourceId(index, 0), theme);
                    // A null result falls through to wrapping the default color.
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }

                // Otherwise wrap the default color.
                return (ThemedColor) ThemedColor.dispatchStatic(65237, defaultColor);
            }

            case 9: { // getFloatChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];
                float defaultValue = (float) params[4];

                // The float is boxed on return.
                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getFloat(index, defaultValue) : defaultValue;
            }

            case 10: { // getIntChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];
                int defaultValue = (int) params[4];

                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getInt(index, defaultValue) : defaultValue;
            }

            case 11: { // getResourceIdChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];
                int defaultValue = (int) params[4];

                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getResourceId(index, defaultValue) : defaultValue;
            }

            case 12: { // getStringChecked
                TypedArray typedArray = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];

                // Returns null, not an empty string, when the attribute is absent.
                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? typedArray.getString(index) : null;
            }

            case 13: { // getResourceId
                TypedArray typedArray = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];
                int defaultValue = (int) params[3];

                // Uses the same nested fallback as case 4: the primary id, then the fallback id,
                // then defaultValue.
                int resourceId = typedArray.getResourceId(index, typedArray.getResourceId(fallbackIndex, defaultValue));

                return resourceId;
            }

            case 14: { // getString
                TypedArray typedArray = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];

                String string = typedArray.getString(index);
                // Only null triggers the fallback, so an empty string at index is returned as-is.
                if (string == null) {
                    // Use the fallback index if the first one has no value.
                    string = typedArray.getString(fallbackIndex);
                }

                return string;
            }

            case 15: { // getText
                TypedArray a = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];

                // A null result at index falls back to fallbackIndex, and null is returned if both
                // are empty.
                CharSequence text = a.getText(index);
                if (text == null) {
                    // Use the fallback index if the first one has no value.
                    text = a.getText(fallbackIndex);
                }

                return text;
            }

            case 16: { //getTextArray
                TypedArray typedArray = (TypedArray) params[0];
                int index = (int) params[1];
                int fallbackIndex = (int) params[2];

                // A null array at index falls back to fallbackIndex, and null is returned if both
                // are empty.
                CharSequence[] textArray = typedArray.getTextArray(index);
                if (textArray == null) {
                    // Use the fallback index if the first one has no value.
                    textArray = typedArray.getTextArray(fallbackIndex);
                }

                return textArray;
            }

            // Returns a boxed boolean that the checked cases unbox.
            case 17: { // whether the parser has the attribute
                XmlPullParser xmlParser = (XmlPullParser) params[0];
                String namespace = (String) params[1];

                short seed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -6916);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int position = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    // Each code point is byteLength minus IntMath2.add(seed, position), so the
                    // shift grows by one per position.
                    codePoints[position] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.add(seed, position));
                    position = TreeNodeUtils2.add(position, 1);
                }
                String str = new String(codePoints, 0, position);

                // The built string goes in the namespace slot of XmlPullParser.getAttributeValue
                // and the namespace argument in the name slot. A non-null value means the
                // attribute is present.
                return xmlParser.getAttributeValue(str, namespace) != null;
            }

            case 18: { //obtainStyledAttributes
                Resources resources = (Resources) params[0];
                Resources.Theme theme = (Resources.Theme) params[1];
                AttributeSet set = (AttributeSet) params[2];
                int[] attrs = (int[]) params[3];

                // Without a theme no styling is applied, and only the raw attribute values from
                // the set are read.
                if (theme == null) {
                    return resources.obtainAttributes(set, attrs);
                } else {
                    // Zero for both defStyleAttr and defStyleRes means only the set and the theme
                    // supply values.
                    return theme.obtainStyledAttributes(set, attrs, 0, 0);
                }
            }

            case 19: { //peekValue
                TypedArray a = (TypedArray) params[0];
                XmlPullParser xmlParser = (XmlPullParser) params[1];
                String namespace = (String) params[2];
                int index = (int) params[3];

                // Returns null when the attribute is absent.
                return ((boolean) resolveAttribute2(364532, xmlParser, namespace)) ? a.peekValue(index) : null;
            }
        }

        // Unmatched keys end here, so the casting public wrappers depend on reaching the right
        // case.
        return null;
    }
}
