/*
 * Static view helpers that choose a version-specific ViewTransformer once, when the class loads,
 * and route most operations through it by selector. The static initializer builds NAME, ALPHA and
 * CLIP_BOUNDS from seeded per-character transforms, and picks IMPL by API level between them.
 * ALPHA and CLIP_BOUNDS wrap a Float and a Rect view property. viewCompat is the single entry
 * point. Each case casts its args in a fixed order, then builds a wrapper, forwards to IMPL, or
 * writes visibility directly through a field found by reflection on first use and cached in static
 * state.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.lang.reflect.Field;

public class ViewUtils3 {
    /**
     * Assigned once in the static initializer; every case of viewCompat that forwards to IMPL
     * relies on it being set.
     */
    public static final ViewTransformer IMPL;
    @Keep2
    public static final Property<View, Float> ALPHA;
    @Keep2
    public static final Property<View, Rect> CLIP_BOUNDS;
    private static final String NAME;
    /**
     * Value 12 covers bits 2 and 3 of the view flags, the visibility bits that case 10 clears
     * before OR-ing in the new value.
     */
    private static final int FLAG_MASK = 12;
    /**
     * Stays null if the lookup throws NoSuchFieldException, and case 10 then leaves the view
     * untouched.
     */
    public static Field viewFlagsField;
    /**
     * Set once a lookup ends with the field found or with NoSuchFieldException, so neither outcome
     * is retried. Any other exception leaves it false.
     */
    public static boolean initialized;

    static {
        // Decodes the obfuscated names used below.
        short nameSeed = (short) Scrambler.scramble(SeedSource.seed(), 2997);
        // Each loop maps the input code points one at a time through CharTransform and shifts each
        // index by a value built from the seed and the position. The array is sized to the input
        // length, and the counter records how many slots were filled.
        int[] nameCodes = new int["".length()];
        CodePointReader nameReader = new CodePointReader("");
        int nameLength = 0;
        while (nameReader.hasMore()) {
            int ch = nameReader.read();
            CharTransform transform = CharTransform.of(ch);
            int index = transform.toIndex(ch);
            nameCodes[nameLength] = transform.fromIndex(
                    Combiner.combine(Mixer.mix(Adder.add(nameSeed, nameSeed), nameLength), index));
            nameLength = Adder.add(nameLength, 1);
        }
        NAME = new String(nameCodes, 0, nameLength);
        // The first matching test wins: API 22+ gets ScrollChangeBridge, 21 gets
        // ReflectiveViewMatrix, 19 to 20 get ViewAlphaHelper, and anything older gets the base
        // ViewTransformer. For example, API 20 fails the first two tests and lands on
        // ViewAlphaHelper.
        IMPL = Build.VERSION.SDK_INT >= 22 ? new ScrollChangeBridge()
                : Build.VERSION.SDK_INT >= 21 ? new ReflectiveViewMatrix()
                        : Build.VERSION.SDK_INT >= 19 ? new ViewAlphaHelper()
                                : new ViewTransformer();
        short alphaSeed = (short) (KeyState.key() ^ 0x5fc9);
        int[] alphaCodes = new int["".length()];
        CodePointReader alphaReader = new CodePointReader("");
        int alphaLength = 0;
        while (alphaReader.hasMore()) {
            int ch = alphaReader.read();
            CharTransform transform = CharTransform.of(ch);
            alphaCodes[alphaLength] = transform.fromIndex(
                    transform.toIndex(ch) - (Mixer.mix(alphaSeed, alphaSeed) + alphaLength));
            // (n & 1) + (n | 1) equals n + 1 for every int. For n = 4 it gives 0 + 5 = 5, and for
            // n = 5 it gives 1 + 5 = 6.
            alphaLength = (alphaLength & 1) + (alphaLength | 1);
        }
        ALPHA = new FloatViewProperty(Float.class, new String(alphaCodes, 0, alphaLength));
        short boundsSeed = (short) Blender.blend(SeedSource.seed(), 2112);
        int[] boundsCodes = new int["".length()];
        CodePointReader boundsReader = new CodePointReader("");
        int boundsLength = 0;
        while (boundsReader.hasMore()) {
            int ch = boundsReader.read();
            CharTransform transform = CharTransform.of(ch);
            boundsCodes[boundsLength] = transform.fromIndex(
                    transform.toIndex(ch) - Combiner.combine(boundsSeed, boundsLength));
            boundsLength = (boundsLength & 1) + (boundsLength | 1);
        }
        CLIP_BOUNDS = new RectProperty(Rect.class, new String(boundsCodes, 0, boundsLength));
    }

    private ViewUtils3() {
    }

    public static Object viewCompat(int arg, Object... args) {
        Object result = null;
        // The selector is reduced modulo a key-derived value. Only residues 3 to 12 are handled;
        // any other residue returns null without reading args.
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                View view = (View) args[0];
                // API 18 and up get an OverlayWrapper around the view; older levels get an
                // OverlayImpl built by ViewDispatcher2.
                result = Build.VERSION.SDK_INT >= 18 ? new OverlayWrapper(view)
                        : (OverlayImpl) ViewDispatcher2.dispatchViewOps(107439, view);
                break;
            }
            case 4: {
                View view = (View) args[0];
                // The Float from IMPL is unboxed here, so a null return would throw
                // NullPointerException.
                result = ((Float) IMPL.dispatch(214874, view)).floatValue();
                break;
            }
            case 5: {
                View view = (View) args[0];
                // API 18 and up wrap the view itself. Older levels wrap only its window token,
                // which is null while the view is detached.
                result = Build.VERSION.SDK_INT >= 18 ? new ViewTokenWrapper(view)
                        : new BinderWrapper(view.getWindowToken());
                break;
            }
            case 6: {
                View view = (View) args[0];
                IMPL.dispatch(26862, view);
                break;
            }
            case 7: {
                View view = (View) args[0];
                Matrix matrix = (Matrix) args[1];
                IMPL.dispatch(253246, view, matrix);
                break;
            }
            case 8: {
                View view = (View) args[0];
                // All four must be boxed Integers in left, top, right, bottom order; a null throws
                // when unboxed.
                int left = (Integer) args[1];
                int top = (Integer) args[2];
                int right = (Integer) args[3];
                int bottom = (Integer) args[4];
                IMPL.dispatch(7679, view, left, top, right, bottom);
                break;
            }
            case 9: {
                View view = (View) args[0];
                float alpha = (Float) args[1];
                IMPL.dispatch(19191, view, alpha);
                break;
            }
            case 10: {
                View view = (View) args[0];
                int visibility = (Integer) args[1];
                // Looks up the view's flags field once by reflection.
                if (!initialized) {
                    String fieldName = StringDecoder.decode("", (short) Blender.blend(SaltSource.salt(), -14318));
                    try {
                        (viewFlagsField = View.class.getDeclaredField(fieldName)).setAccessible(true);
                    } catch (NoSuchFieldException e) {
                        short first = (short) Scrambler.scramble(KeyState.key(), 23548);
                        short second = (short) (KeyState.key() ^ 0x6f73);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasMore()) {
                            int ch = reader.read();
                            CharTransform transform = CharTransform.of(ch);
                            codes[length] = transform.fromIndex(
                                    transform.toIndex(ch) - ((first & length) + (first | length)) - second);
                            length = Adder.add(length, 1);
                        }
                        new String(codes, 0, length);
                        TextUnmasker.unmask("",
                                (short) Scrambler.scramble(SeedSource.seed(), 2566),
                                (short) Blender.blend(SeedSource.seed(), 27029));
                    }
                    initialized = true;
                }
                Field field = viewFlagsField;
                // With no field, the call returns without changing the view's visibility.
                if (field != null) {
                    try {
                        final int flags = field.getInt(view);
                        // Keeps every flag except the visibility bits and ORs in the new visibility.
                        viewFlagsField.setInt(view, -1 - (-1 - visibility & -1 - (flags & ~FLAG_MASK)));
                    } catch (IllegalAccessException ignored) {
                    }
                }
                break;
            }
            case 11: {
                View view = (View) args[0];
                Matrix matrix = (Matrix) args[1];
                // Cases 7, 11 and 12 each pass a view and a Matrix to IMPL and differ only in the
                // selector, so each selector must match the operation IMPL runs for it.
                IMPL.dispatch(46051, view, matrix);
                break;
            }
            case 12: {
                View view = (View) args[0];
                Matrix matrix = (Matrix) args[1];
                IMPL.dispatch(61400, view, matrix);
                break;
            }
            default:
                return null;
        }
        // Cases that only forward leave result null, so callers get null from them; case 4 returns
        // the alpha boxed again.
        return result;
    }
}
