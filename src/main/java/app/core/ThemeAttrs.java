/*
 * Checks that a Context's theme supplies required attributes and throws IllegalArgumentException
 * when it does not. Static init builds two one-element attribute arrays, styleIds (colorPrimary)
 * and themeIds (colorSecondary), and two text constants. resolveStyle dispatches to branches that
 * read a view's enforcement flags, require theme attributes or a text appearance, and then give
 * the caller the styled attributes as a TypedArray or through TypedArrayHelper. Each TypedArray
 * obtained only for a check is recycled before its branch returns or throws.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

@KeepMarker4
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ThemeAttrs {
    private static final String tagName;
    private static final String attrName;
    public static final int[] styleIds;
    public static final int[] themeIds;

    // Decodes the string constants and builds the attribute sets to check.
    static {
        short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -460);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // (key & key) + (key | key) is key + key. The inner loop then adds count, using XOR
            // for the partial sum and an AND-shift for the carry. Each code point is therefore
            // shifted by twice the key plus its index; for example, key 3 at index 2 shifts by 8.
            int offset = (key & key) + (key | key);
            int carry = count;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[count] = category.toCodePoint(offset + value);
            count++;
        }
        tagName = new String(codes, 0, count);
        short key2 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19032);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int count2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Here the shift is subtracted: each code point is reduced by twice key2 plus its
            // index.
            codes2[count2] = category.toCodePoint(category.byteLength(ch) - ((key2 & key2) + (key2 | key2) + count2));
            count2 = IntMath2.add(count2, 1);
        }
        attrName = new String(codes2, 0, count2);
        // Both arrays hold one attribute, so branch 10's hasValue(0) tests exactly that attribute.
        styleIds = new int[]{ThemeAttrs2.colorPrimary};
        themeIds = new int[]{ThemeAttrs2.colorSecondary};
    }

    private ThemeAttrs() {
    }

    public static Object resolveStyle(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // Passes the context, styleIds and a built label to the dispatcher. The label goes
                // into the error message if the check fails.
                resolveStyle(310803, (Context) objArr[0], styleIds, TextDecoder2.decode("", (short) (RandomSeeds.nextSeed() ^ 9518)));
                return null;
            case 4: {
                Context context = (Context) objArr[0];
                AttributeSet attrs = (AttributeSet) objArr[1];
                int defStyleAttr = ((Integer) objArr[2]).intValue();
                int defStyleRes = ((Integer) objArr[3]).intValue();
                // The flags come from the view's own attributes, its default style attribute and
                // its default style resource, so a layout or a style can turn enforcement on. A
                // missing flag reads as false.
                TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds3.themeEnforcementAttrs, defStyleAttr, defStyleRes);
                boolean enforceTheme = array.getBoolean(StyleableIds3.enforceMaterialTheme, false);
                array.recycle();
                // When enforcement is on, the themeIds attributes must also resolve. They are
                // passed to the dispatcher together with a label built below.
                if (enforceTheme) {
                    int[] ids = themeIds;
                    int seed = RandomSource.nextInt();
                    short key = (short) (~26966 & seed | (~seed) & 26966);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        // Each character is shifted by key plus its index, with the sum done
                        // through IntMath2 and CacheLoadTask helpers.
                        codes[count] = category.toCodePoint(IntMath2.add(CacheLoadTask.add(key, count), value));
                        count++;
                    }
                    resolveStyle(310803, context, ids, new String(codes, 0, count));
                }
                resolveStyle(207201, context);
                return null;
            }
            case 5: {
                Context context = (Context) objArr[0];
                AttributeSet attrs = (AttributeSet) objArr[1];
                int[] styleable = (int[]) objArr[2];
                int defStyleAttr = ((Integer) objArr[3]).intValue();
                int defStyleRes = ((Integer) objArr[4]).intValue();
                int[] textAppearanceIds = (int[]) objArr[5];
                TypedArray array = context.obtainStyledAttributes(attrs, StyleableIds3.themeEnforcementAttrs, defStyleAttr, defStyleRes);
                // Text-appearance enforcement is opt-in. Without the flag, the array is recycled
                // and nothing else is checked.
                if (!array.getBoolean(StyleableIds3.enforceTextAppearance, false)) {
                    array.recycle();
                    return null;
                }
                boolean hasAppearance;
                // With no specific ids, any resolvable textAppearance resource counts, and -1
                // marks a missing resource id. With ids, the dispatcher receives the full
                // styleable, both default styles and the ids to check.
                if (textAppearanceIds == null || textAppearanceIds.length == 0) {
                    hasAppearance = array.getResourceId(StyleableIds3.textAppearance, -1) != -1;
                } else {
                    hasAppearance = ((Boolean) resolveStyle(126629, context, attrs, styleable, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes), textAppearanceIds)).booleanValue();
                }
                // Recycled only after getResourceId has been read, because a recycled TypedArray
                // must not be read again.
                array.recycle();
                // A missing text appearance is an error: the message is built below and thrown,
                // and nothing is returned.
                if (!hasAppearance) {
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) (~10288 & seed | (~seed) & 10288);
                    int seed2 = RandomSeeds.nextSeed();
                    short key2 = (short) ((seed2 | 23439) & (~seed2 | ~23439));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes[count] = category.toCodePoint((category.byteLength(ch) - CacheLoadTask.add(key, count)) - key2);
                        // (count & 1) + (count | 1) equals count + 1. For example, count 4 gives 0
                        // + 5 = 5.
                        count = (count & 1) + (count | 1);
                    }
                    String message = new String(codes, 0, count);
                    throw new IllegalArgumentException(message);
                }
                return null;
            }
            case 6: {
                Context context = (Context) objArr[0];
                int[] ids = (int[]) objArr[1];
                String label = (String) objArr[2];
                // Throws when the theme lacks the given attributes. The message is the caller's
                // label placed between two built fragments.
                if (!((Boolean) resolveStyle(299296, context, ids)).booleanValue()) {
                    StringBuilder builder = new StringBuilder();
                    short key = (short) (RandomSeeds.nextSeed() ^ 13408);
                    int seed = RandomSeeds.nextSeed();
                    short key2 = (short) (~18427 & seed | (~seed) & 18427);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int sum = IntMath2.add(ArithmeticKt.add(key, count), value);
                        int carry = key2;
                        // Adds key2 to sum by repeated carry. Worked example: sum 5, key2 3 gives
                        // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then 8 with
                        // carry 0, and 8 = 5 + 3.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = category.toCodePoint(sum);
                        count++;
                    }
                    StringBuilder prefixed = builder.append(new String(codes, 0, count)).append(label);
                    int seed2 = RandomSource.nextInt();
                    // (seed2 | 3899) & (~seed2 | ~3899) is seed2 XOR 3899. Key derivations above
                    // written as ~c & seed | ~seed & c are XOR too.
                    short key3 = (short) ((seed2 | 3899) & (~seed2 | ~3899));
                    short key4 = (short) ViewStyle.mix(RandomSource.nextInt(), 25733);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int count2 = 0;
                    while (cursor2.hasNext()) {
                        int ch = cursor2.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        codes2[count2] = category.toCodePoint(ArithmeticKt.add(category.byteLength(ch) - CacheLoadTask.add(key3, count2), key4));
                        count2 = IntMath2.add(count2, 1);
                    }
                    String message = prefixed.append(new String(codes2, 0, count2)).toString();
                    throw new IllegalArgumentException(message);
                }
                return null;
            }
            case 7:
                // This branch and the one with themeIds below send the same context check through
                // the dispatcher, differing only in the fixed attribute array.
                return (Boolean) resolveStyle(299296, (Context) objArr[0], styleIds);
            case 8: {
                Context context = (Context) objArr[0];
                AttributeSet attrs = (AttributeSet) objArr[1];
                int[] styleable = (int[]) objArr[2];
                int defStyleAttr = ((Integer) objArr[3]).intValue();
                int defStyleRes = ((Integer) objArr[4]).intValue();
                int[] resourceIds = (int[]) objArr[5];
                // The loop stops at the first id with no resource. Worked example: for ids {a, b},
                // if a resolves and b gives -1, it stops at index 1 with false. An empty
                // resourceIds yields true, and a null one throws before the loop.
                TypedArray array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
                int length = resourceIds.length;
                boolean allSet;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        allSet = true;
                        break;
                    }
                    if (array.getResourceId(resourceIds[index], -1) == -1) {
                        allSet = false;
                        break;
                    }
                    index++;
                }
                array.recycle();
                return Boolean.valueOf(allSet);
            }
            case 9:
                return (Boolean) resolveStyle(299296, (Context) objArr[0], themeIds);
            case 10: {
                // The one-argument obtainStyledAttributes resolves against the context's theme.
                // hasValue(0) looks only at the first requested attribute.
                TypedArray array = ((Context) objArr[0]).obtainStyledAttributes((int[]) objArr[1]);
                boolean hasValue = array.hasValue(0);
                array.recycle();
                return Boolean.valueOf(hasValue);
            }
            case 11: {
                Context context = (Context) objArr[0];
                AttributeSet attrs = (AttributeSet) objArr[1];
                int[] styleable = (int[]) objArr[2];
                int defStyleAttr = ((Integer) objArr[3]).intValue();
                int defStyleRes = ((Integer) objArr[4]).intValue();
                int[] textAppearanceIds = (int[]) objArr[5];
                // Both dispatcher calls run before the attributes are obtained, so a failed check
                // throws and the caller gets no array. Their argument lists match the enforcement
                // branch and the text-appearance branch.
                resolveStyle(303127, context, attrs, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes));
                resolveStyle(372194, context, attrs, styleable, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes), textAppearanceIds);
                // The returned TypedArray is not recycled here; the caller owns it and must
                // recycle it.
                return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
            }
            case 12: {
                Context context = (Context) objArr[0];
                AttributeSet attrs = (AttributeSet) objArr[1];
                int[] styleable = (int[]) objArr[2];
                int defStyleAttr = ((Integer) objArr[3]).intValue();
                int defStyleRes = ((Integer) objArr[4]).intValue();
                int[] textAppearanceIds = (int[]) objArr[5];
                resolveStyle(303127, context, attrs, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes));
                resolveStyle(372194, context, attrs, styleable, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes), textAppearanceIds);
                // The same two checks run first, but the attributes come back wrapped by
                // TypedArrayHelper.obtain instead of as a raw TypedArray.
                return (TypedArrayHelper) TypedArrayHelper.obtain(303157, context, attrs, styleable, Integer.valueOf(defStyleAttr), Integer.valueOf(defStyleRes));
            }
            default:
                // Unmatched codes return null. As a static dispatcher, it has no superclass to
                // hand them to.
                return null;
        }
    }
}
