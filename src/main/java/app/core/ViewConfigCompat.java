/*
 * Returns version-aware values from ViewConfiguration: scroll factors, hover slop, paging touch
 * slop, the permanent menu key flag and whether menu shortcuts show while a keyboard is present.
 * Every value comes from dispatch, which picks a case by key modulo a value derived from KeyState,
 * then checks Build.VERSION.SDK_INT to choose between the platform method and a fallback. On API
 * 25 only, the static initializer looks up a ViewConfiguration method by reflection and stores it
 * in scaledMethod for the theme-based scroll case. Below API 26, the scroll-factor cases call
 * dispatch again with a fixed key and their own arguments.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ViewConfigCompat {

    @Deprecated
    @KeepMarker4
    static public boolean hasPermanentMenuKey(final ViewConfiguration viewConfiguration) {
        // The result of dispatch is unboxed, so the key used must select a case that returns a
        // Boolean.
        return (Boolean) dispatch(364523, viewConfiguration);
    }

    @Deprecated
    @KeepMarker4
    static public int getScaledPagingTouchSlop(final ViewConfiguration viewConfiguration) {
        // Same pattern as above, unboxing an Integer result.
        return (Integer) dispatch(188019, viewConfiguration);
    }

    /**
     * Private constructor: the class is used only through its static members.
     */
    private ViewConfigCompat() {
    }

    public static Object dispatch(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                final Method method = ViewConfigCompat.scaledMethod;
                // The reflected method is tried only on API 25 and later, and only if the lookup
                // stored one. scaledMethod is set only when SDK_INT is exactly 25.
                if (Build.VERSION.SDK_INT >= 25 && method != null) {
                    try {
                        // The int result is widened to float, so this path returns the same boxed
                        // Float type as the theme fallback below.
                        return (float) ((Integer) method.invoke(((ViewConfiguration) args[0]))).intValue();
                    }
                    catch (final Exception ignored) {
                        // The decoded strings are discarded.
                        short offset = (short) (SeedSource.value() ^ 0xffffae63);
                        short mask = (short) Twist.apply(SeedSource.value(), -11017);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            codes[n] = mapper.fromValue(Blend.apply(mapper.toValue(codePoint) - SumOps.sum(offset, n), mask));
                            n = SumOps.sum(n, 1);
                        }
                        new String(codes, 0, n);
                        short base = (short) Scramble.apply(SeedSource.value(), -18866);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int m = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            int value = mapper.toValue(codePoint);
                            // shift is recomputed from base for every character, and each output
                            // is the value minus shift minus the index.
                            int shift = SumOps.sum(base + base, base);
                            codes2[m] = mapper.fromValue(value - (shift + m));
                            m++;
                        }
                        new String(codes2, 0, m);
                    }
                }
                final TypedValue typedValue = new TypedValue();
                // This fallback is used when the reflected call is unavailable or failed. It
                // returns the theme's listPreferredItemHeight converted with the display metrics,
                // or 0 if the theme does not define it. For example, 48dp at density 2.0 gives
                // 96.0f.
                if (!((Context) args[1]).getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, typedValue, true)) return 0.0f;
                return typedValue.getDimension(((Context) args[1]).getResources().getDisplayMetrics());
            }
            case 4:
                // Below API 26, the horizontal factor is the Float returned by the nested dispatch
                // call, with args[1] used as the Context.
                return (Build.VERSION.SDK_INT >= 26) ? ((ViewConfiguration) args[0]).getScaledHorizontalScrollFactor() : ((Float) dispatch(76743, ((ViewConfiguration) args[0]), ((Context) args[1]))).floatValue();
            case 5:
                if (Build.VERSION.SDK_INT >= 28) {
                    return ((ViewConfiguration) args[0]).getScaledHoverSlop();
                }
                // Before API 28, hover slop is half the touch slop using integer division, so a
                // slop of 15 gives 7.
                return ((ViewConfiguration) args[0]).getScaledTouchSlop() / 2;
            case 6:
                // Paging touch slop has no version branch and comes straight from the platform.
                return ((ViewConfiguration) args[0]).getScaledPagingTouchSlop();
            case 7:
                return (Build.VERSION.SDK_INT >= 26) ? ((ViewConfiguration) args[0]).getScaledVerticalScrollFactor() : ((Float) dispatch(76743, ((ViewConfiguration) args[0]), ((Context) args[1]))).floatValue();
            case 8:
                return ((ViewConfiguration) args[0]).hasPermanentMenuKey();
            case 9: {
                // From API 28 the platform answers directly. On earlier versions, a boolean
                // resource is looked up by the name, type and package strings built below.
                if (Build.VERSION.SDK_INT >= 28) {
                    return ((ViewConfiguration) args[0]).shouldShowMenuShortcutsWhenKeyboardPresent();
                }
                final Resources resources = ((Context) args[1]).getResources();
                short offset = (short) Shuffle.apply(MaskSource.value(), 10237);
                short mask = (short) Twist.apply(MaskSource.value(), 27269);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    codes[n] = mapper.fromValue(offset + n + value - mask);
                    n++;
                }
                final String string2 = new String(codes, 0, n);
                // The resource type string comes from StringDecoder7, seeded from MaskSource.
                final String string3 = StringDecoder7.decodeString("", (short) Shuffle.apply(MaskSource.value(), 13279));
                short packageOffset = (short) (SaltSource.value() ^ 0x2527);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int m = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // packageOffset is combined with itself through Blend, and the index is added
                    // for each character.
                    int shift = AddOps.add(Blend.apply(packageOffset, packageOffset), m);
                    codes2[m] = mapper.fromValue(shift + value);
                    m++;
                }
                final String string4 = new String(codes2, 0, m);

                final int mResourceId  = resources.getIdentifier(string2, string3, string4);
                // getIdentifier returns 0 when nothing matches, so a missing resource yields false
                // instead of a lookup exception.
                return mResourceId != 0 && resources.getBoolean(mResourceId);
            }
        }
        // Keys that select no case return null.
        return null;
    }

    static {
        // decoded is built by subtracting a seeded offset plus the index from each code point.
        short offset = (short) (SeedSource.value() ^ 0xffffd1f1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[n] = mapper.fromValue(mapper.toValue(codePoint) - AddOps.add(offset, n));
            n++;
        }
        decoded = new String(codes, 0, n);

        // The reflective lookup runs only on API 25. On every other version scaledMethod stays
        // null, so the scroll case goes straight to the theme fallback.
        if (Build.VERSION.SDK_INT == 25) {
            short nameOffset = (short) Scramble.apply(SeedSource.value(), -17175);
            int[] nameCodes = new int["".length()];
            CodePointReader nameReader = new CodePointReader("");
            int length = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                nameCodes[length] = mapper.fromValue(nameOffset + length + value);
                length++;
            }
            // The method name is built from nameOffset plus the index plus each code point's
            // value.
            String methodName = new String(nameCodes, 0, length);
            try {
                // noinspection JavaReflectionMemberAccess
                scaledMethod = ViewConfiguration.class.getDeclaredMethod(methodName);
            } catch (final Exception e) {
                // The decoded strings are discarded.
                short errorOffset = (short) Shuffle.apply(SeedSource.value(), -32060);
                short errorMask = (short) (SeedSource.value() ^ 0xffffff05);
                int[] errorCodes = new int["".length()];
                CodePointReader errorReader = new CodePointReader("");
                int count = 0;
                while (errorReader.hasNext()) {
                    int codePoint = errorReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    errorCodes[count] = mapper.fromValue(value - (errorOffset + count) - errorMask);
                    count++;
                }
                new String(errorCodes, 0, count);
                // Both values passed to PairDecoder come from KeyState, and its result is not
                // kept.
                short first = (short) Scramble.apply(KeyState.key(), 31248);
                short second = (short) (KeyState.key() ^ 0xa00);
                PairDecoder.decode("", first, second);
            }
        }
    }

    /**
     * Assigned once, in the static initializer.
     */
    private static final String decoded;

    /**
     * Public and not final, so any code can replace or clear the method that the scroll case
     * invokes.
     */
    public static Method scaledMethod;
}
