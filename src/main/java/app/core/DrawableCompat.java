/*
 * Runs Drawable operations across Android API levels, choosing the platform call where the SDK has
 * it and a fallback or a neutral result where it does not. Public helpers and private routines all
 * go through dispatch, which picks a case from an id reduced modulo a value mixed from
 * KeyState.key(). Getting and setting layout direction on API 17 to 22 use reflection, with Method
 * objects and "checked" flags kept in static fields, so the lookup runs once per process and a
 * failed invoke turns the feature off. Any throwable, checked or not, leaves dispatch unchanged
 * through rethrow.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;

@SuppressWarnings("unchecked")
public final class DrawableCompat {
    /**
     * Cached reflective getter; null after a failed lookup or a failed invoke, and then the getter
     * path returns 0.
     */
    public static Method getLayoutDirectionMethod;
    /**
     * Cached reflective setter; null after a failed lookup or a failed invoke, and then the setter
     * path returns false.
     */
    public static Method setLayoutDirectionMethod;
    /**
     * Set once the setter lookup has been tried, whether it found the method or not, so the lookup
     * is never repeated.
     */
    public static boolean setLayoutDirectionChecked;
    /**
     * Set once the getter lookup has been tried, whatever its outcome, so the lookup is never
     * repeated.
     */
    public static boolean layoutDirectionChecked;

    /**
     * No instances; every member is static.
     */
    private DrawableCompat() {
    }

    @Deprecated
    @KeepMarker4
    public static void clearColorFilter(@KeepMarker4 @NonNull Drawable drawable) {
        // The result is dropped; the id is resolved inside dispatch.
        dispatch(329993, drawable);
    }

    @KeepMarker4
    public static <T extends Drawable> T unwrap(@KeepMarker4 @NonNull Drawable drawable) {
        // Unchecked cast: if the caller's T does not match, the ClassCastException appears at the
        // caller's assignment, not here.
        return (T) dispatch(184195, drawable);
    }

    /**
     * On API 21 and 22 the filter is cleared on this drawable and then on the drawables it wraps,
     * each handed back to dispatch so nested wrappers are walked in turn; other levels clear only
     * this drawable.
     */
    private static void clearColorFilterCompat(Drawable drawable) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 23 || sdk < 21) {
            drawable.clearColorFilter();
        } else {
            drawable.clearColorFilter();
            if (drawable instanceof InsetDrawable) {
                dispatch(176507, ((InsetDrawable) drawable).getDrawable());
            } else if (drawable instanceof Dispatchable29) {
                // Asks the wrapper for its inner drawable through its own dispatch and recurses on
                // the result.
                dispatch(176507, (Drawable) ((Dispatchable29) drawable).dispatch(35794));
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer.DrawableContainerState state =
                        (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
                // A container with no constant state has no children to reach and is skipped; null
                // children are skipped as well.
                if (state != null) {
                    int childCount = state.getChildCount();

                    for (int i = 0; i < childCount; ++i) {
                        Drawable child = state.getChild(i);
                        if (child != null) {
                            dispatch(176507, child);
                        }
                    }
                }
            }

        }
    }

    /**
     * API 23 and up ask the drawable directly; 17 to 22 use the cached reflective getter; below
     * 17, and whenever reflection is unavailable, the result is 0.
     */
    private static int nextLayoutDirection(Drawable drawable) {
        int layoutDirection;
        if (Build.VERSION.SDK_INT >= 23) {
            layoutDirection = drawable.getLayoutDirection();
        } else if (Build.VERSION.SDK_INT >= 17) {
            boolean checked = layoutDirectionChecked;
            short key = (short) Mixer.mix(RandomSource3.nextInt(), -850);
            short offset = (short) (RandomSource3.nextInt() ^ 0xffffcdd3);
            int[] codes = new int["".length()];
            CodeReader reader = new CodeReader("");
            int n = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharMapper table = CharMapper.of(c);
                codes[n] = table.fromIndex(IntOps.add(IntOps.add(key + n, table.toIndex(c)), offset));
                // (n & 1) + (n | 1) equals n + 1; for n = 2 that is 0 + 3 = 3.
                n = (n & 1) + (n | 1);
            }
            new String(codes, 0, n);
            // Reads the flag into a local first, so the lookup below runs only on the first call.
            if (!checked) {
                int seed = RandomSource3.nextInt();
                short nameKey = (short) ((seed | 0xffff8b23) & (~seed | ~-29917));
                short nameOffset = (short) (RandomSource3.nextInt() ^ 0xffffae76);
                int[] nameCodes = new int["".length()];
                CodeReader nameReader = new CodeReader("");
                int length = 0;
                while (nameReader.hasNext()) {
                    int c = nameReader.next();
                    CharMapper table = CharMapper.of(c);
                    // Each code point is moved within its character table by the offset minus the
                    // key and its position.
                    nameCodes[length] = table.fromIndex(IntOps.add(table.toIndex(c) - IntOps.add(nameKey, length), nameOffset));
                    length = IntOps.add(length, 1);
                }
                String methodName = new String(nameCodes, 0, length);
                try {
                    // A missing method is caught and leaves the field null, so later calls skip
                    // the invoke and return 0.
                    getLayoutDirectionMethod = Drawable.class.getDeclaredMethod(methodName);
                    getLayoutDirectionMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    int errorSeed = SeedSource.next();
                    short errorKey = (short) ((errorSeed | 0x6444) & (~errorSeed | ~25668));
                    int[] errorCodes = new int["".length()];
                    CodeReader errorReader = new CodeReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper table = CharMapper.of(c);
                        int index = table.toIndex(c);
                        int shift = IntOps.add(IntSum.add(errorKey, errorKey), errorKey);
                        errorCodes[errorLength] = table.fromIndex(index - ((shift & errorLength) + (shift | errorLength)));
                        errorLength = IntOps.add(errorLength, 1);
                    }
                    new String(errorCodes, 0, errorLength);
                }

                // Set even when the lookup failed, so a missing method is not searched for again.
                layoutDirectionChecked = true;
            }

            layoutDirection = 0;
            if (getLayoutDirectionMethod != null) {
                try {
                    // Unboxing the reflective result; any failure, including an unexpected return
                    // type, is caught below.
                    layoutDirection = (Integer) getLayoutDirectionMethod.invoke(drawable);
                } catch (Exception e) {
                    short logKey = (short) Blender.blend(KeyState.key(), 5826);
                    int logSeed = KeyState.key();
                    LogText.decode("", logKey, (short) (~25415 & logSeed | ~logSeed & 0x6347));
                    // Clearing the cached method stops every later call from trying reflection
                    // again.
                    getLayoutDirectionMethod = null;
                }
            }
        } else {
            layoutDirection = 0;
        }

        return layoutDirection;
    }

    /**
     * Returns whether the direction was applied: the platform result on API 23 and up, true after
     * a successful reflective call on 17 to 22, and false otherwise.
     */
    private static boolean nextSetLayoutDirection(Drawable drawable, int layoutDirection) {
        int sdk = Build.VERSION.SDK_INT;
        boolean success;
        if (sdk >= 23) {
            success = drawable.setLayoutDirection(layoutDirection);
        } else if (sdk >= 17) {
            boolean checked = setLayoutDirectionChecked;
            NameText.decode("", (short) Mixer.mix(RandomSource.nextInt(), 7711));
            // Reads the flag into a local first, so the lookup below runs only on the first call.
            if (!checked) {
                int seed = RandomSource3.nextInt();
                short nameKey = (short) (~-32178 & seed | ~seed & ~0x7db1);
                int[] nameCodes = new int["".length()];
                CodeReader nameReader = new CodeReader("");
                int length = 0;
                while (nameReader.hasNext()) {
                    int c = nameReader.next();
                    CharMapper table = CharMapper.of(c);
                    int index = table.toIndex(c);
                    nameCodes[length] = table.fromIndex(IntOps.add(IntSum.add(nameKey + nameKey, length), index));
                    length++;
                }
                String methodName = new String(nameCodes, 0, length);
                try {
                    // Looks up the method with one int parameter; a miss leaves the field null and
                    // the setter path returns false.
                    setLayoutDirectionMethod = Drawable.class.getDeclaredMethod(methodName, Integer.TYPE);
                    setLayoutDirectionMethod.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    int errorSeed = KeyState.key();
                    short errorKey = (short) (~29168 & errorSeed | ~errorSeed & 0x71f0);
                    int[] errorCodes = new int["".length()];
                    CodeReader errorReader = new CodeReader("");
                    int errorLength = 0;
                    while (errorReader.hasNext()) {
                        int c = errorReader.next();
                        CharMapper table = CharMapper.of(c);
                        errorCodes[errorLength] = table.fromIndex(table.toIndex(c) - (errorKey + errorKey + errorLength));
                        errorLength = IntOps.add(errorLength, 1);
                    }
                    new String(errorCodes, 0, errorLength);
                }

                // Set even when the lookup failed, so the search is not repeated.
                setLayoutDirectionChecked = true;
            }

            success = false;
            if (setLayoutDirectionMethod != null) {
                try {
                    setLayoutDirectionMethod.invoke(drawable, layoutDirection);
                    // Reached only if invoke did not throw; the invoked method's own return value
                    // is ignored.
                    success = true;
                } catch (Exception e) {
                    int logSeed = RandomSource3.nextInt();
                    TextDecoder2.decode("", (short) ((logSeed | 0xffffcc23) & (~logSeed | ~-13277)));
                    // Clearing the cached method makes every later call return false without
                    // reflection.
                    setLayoutDirectionMethod = null;
                }
            }
        } else {
            success = false;
        }

        return success;
    }

    /**
     * Every case reads its arguments from args by position and casts them, so a wrong type or
     * count fails with ClassCastException or ArrayIndexOutOfBoundsException, which the catch
     * passes on unchanged.
     */
    public static Object dispatch(final int id, final Object... args) {
        try {
            switch (id % (0x4f9f5f50 ^ KeyState.key())) {
                case 3: {
                    Drawable drawable = (Drawable) args[0];
                    Resources.Theme arg1 = (Resources.Theme) args[1];
                    // Theme application exists only from API 21; below that the call does nothing.
                    if (Build.VERSION.SDK_INT >= 21) {
                        drawable.applyTheme(arg1);
                    }
                    return null;
                }
                case 4: {
                    Drawable drawable = (Drawable) args[0];
                    if (Build.VERSION.SDK_INT >= 21) {
                        return drawable.canApplyTheme();
                    }
                    // Below API 21 no drawable is reported as able to apply a theme.
                    return false;
                }
                case 5: {
                    Drawable drawable = (Drawable) args[0];
                    clearColorFilterCompat(drawable);
                    return null;
                }
                case 6: {
                    Drawable drawable = (Drawable) args[0];
                    if (Build.VERSION.SDK_INT >= 19) {
                        return drawable.getAlpha();
                    }
                    // Below API 19 the alpha cannot be read, and 0 is returned in its place.
                    return 0;
                }
                case 7: {
                    Drawable drawable = (Drawable) args[0];
                    if (Build.VERSION.SDK_INT >= 21) {
                        return drawable.getColorFilter();
                    }
                    return null;
                }
                case 8: {
                    Drawable drawable = (Drawable) args[0];
                    return nextLayoutDirection(drawable);
                }
                case 9: {
                    Drawable drawable = (Drawable) args[0];
                    Resources res = (Resources) args[1];
                    XmlPullParser parser = (XmlPullParser) args[2];
                    AttributeSet attrs = (AttributeSet) args[3];
                    Resources.Theme theme = (Resources.Theme) args[4];
                    // The theme-aware overload exists from API 21; older levels inflate without
                    // the theme.
                    if (Build.VERSION.SDK_INT >= 21) {
                        drawable.inflate(res, parser, attrs, theme);
                    } else {
                        drawable.inflate(res, parser, attrs);
                    }
                    return null;
                }
                case 10: {
                    Drawable drawable = (Drawable) args[0];
                    // Below API 19 auto-mirroring is reported as off, and the setter below does
                    // nothing there.
                    if (Build.VERSION.SDK_INT >= 19) {
                        return drawable.isAutoMirrored();
                    }
                    return false;
                }
                case 11: {
                    Drawable drawable = (Drawable) args[0];
                    drawable.jumpToCurrentState();
                    return null;
                }
                case 12: {
                    Drawable drawable = (Drawable) args[0];
                    boolean arg1 = (Boolean) args[1];
                    if (Build.VERSION.SDK_INT >= 19) {
                        drawable.setAutoMirrored(arg1);
                    }
                    return null;
                }
                case 13: {
                    Drawable arg0 = (Drawable) args[0];
                    float arg1 = (Float) args[1];
                    float arg2 = (Float) args[2];
                    if (Build.VERSION.SDK_INT >= 21) {
                        arg0.setHotspot(arg1, arg2);
                    }
                    return null;
                }
                case 14: {
                    Drawable arg0 = (Drawable) args[0];
                    int arg1 = (Integer) args[1];
                    int arg2 = (Integer) args[2];
                    int arg3 = (Integer) args[3];
                    int arg4 = (Integer) args[4];
                    if (Build.VERSION.SDK_INT >= 21) {
                        arg0.setHotspotBounds(arg1, arg2, arg3, arg4);
                    }
                    return null;
                }
                case 15: {
                    Drawable arg0 = (Drawable) args[0];
                    int arg1 = (Integer) args[1];
                    return nextSetLayoutDirection(arg0, arg1);
                }
                case 16: {
                    Drawable arg0 = (Drawable) args[0];
                    int arg1 = (Integer) args[1];
                    // From API 21 the platform tint is used; older levels tint only drawables that
                    // implement Tintable2, and others are left untouched.
                    if (Build.VERSION.SDK_INT >= 21) {
                        arg0.setTint(arg1);
                    } else if (arg0 instanceof Tintable2) {
                        ((Tintable2) arg0).setTint(arg1);
                    }
                    return null;
                }
                case 17: {
                    Drawable arg0 = (Drawable) args[0];
                    ColorStateList arg1 = (ColorStateList) args[1];
                    if (Build.VERSION.SDK_INT >= 21) {
                        arg0.setTintList(arg1);
                    } else if (arg0 instanceof Tintable2) {
                        ((Tintable2) arg0).setTintList(arg1);
                    }
                    return null;
                }
                case 18: {
                    Drawable arg0 = (Drawable) args[0];
                    PorterDuff.Mode arg1 = (PorterDuff.Mode) args[1];
                    if (Build.VERSION.SDK_INT >= 21) {
                        arg0.setTintMode(arg1);
                    } else if (arg0 instanceof Tintable2) {
                        ((Tintable2) arg0).setTintMode(arg1);
                    }
                    return null;
                }
                case 19: {
                    Drawable drawable = (Drawable) args[0];
                    // Unwraps one level only; a drawable that is not a wrapper is returned as it
                    // is.
                    if (drawable instanceof Dispatchable29) {
                        return (Drawable) ((Dispatchable29) drawable).dispatch(127882);
                    }
                    return drawable;
                }
                case 20: {
                    Drawable drawable = (Drawable) args[0];
                    // From API 23 the drawable is returned as it is; below that it is wrapped in
                    // TintedDrawable unless it already implements Tintable2.
                    if (Build.VERSION.SDK_INT >= 23) {
                        return drawable;
                    }
                    if (Build.VERSION.SDK_INT >= 21) {
                        return drawable instanceof Tintable2 ? drawable :
                                new TintedDrawable(drawable);
                    }
                    return drawable instanceof Tintable2 ? drawable : new TintedDrawable(drawable);
                }
                default:
                    return null;
            }
        } catch (Throwable error) {
            // rethrow throws itself, so this throw is never reached; it only satisfies the
            // compiler's need for a return or throw.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // throwable, including checked ones from inflate, leaves unchanged without being declared.
        throw (T) thrown;
    }

    private static final String tag;

    static {
        // Builds the tag at class load by shifting each code point back by the key plus its
        // position and an offset.
        short key = (short) (KeyState.key() ^ 0x62b9);
        short offset = (short) (KeyState.key() ^ 0x73d4);
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int n = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharMapper table = CharMapper.of(c);
            codes[n] = table.fromIndex(table.toIndex(c) - IntOps.add(key, n) - offset);
            n++;
        }
        tag = new String(codes, 0, n);
    }

}
