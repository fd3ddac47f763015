/*
 * Resolves color state lists and drawables for a Context through one static switch keyed by a
 * reduced selector. In the color case, API 23 and later go straight to the platform; older
 * versions check a per-Context cache guarded by cacheLock, then try to create the list, then fall
 * back to ContextHelper. Cached entries remember the Configuration they were built under and are
 * evicted when it no longer matches. Another case parses color XML itself, and the drawable case
 * is handed on to DrawableDispatcher.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@Keep2
public final class ResourceLoader {
    /**
     * Assigned once by the static block when the class loads and never reassigned.
     */
    private static final String cacheTag;
    /**
     * One reusable TypedValue per thread, created lazily in case 6, so concurrent callers never
     * share the mutable holder that Resources.getValue fills in.
     */
    @Keep2
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Weak keys let a Context that is otherwise unreachable drop its cached lists; neither
     * WeakHashMap nor SparseArray is thread-safe, so this class reads and writes it only while
     * holding cacheLock.
     */
    @Keep2
    public static final WeakHashMap<Context, SparseArray<ColorCacheEntry>> configCache = new WeakHashMap<>(0);
    public static final Object cacheLock = new Object();

    static {
        // Decodes the tag string one code point at a time
        short seed = (short) SaltMixer.mix(RandomSeeds.nextSeed(), 13205);
        // The array gets one slot per source char, and new String below copies only the first
        // index slots the loop actually wrote.
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forChar(ch);
            int value = mapper.toInt(ch);
            // (seed & index) + (seed | index) always equals seed + index, and the next line adds
            // shift to value the same way, so each output is value + seed + index; with seed 5 and
            // index 2, a mapped value of 100 becomes 107.
            int shift = (seed & index) + (seed | index);
            codes[index] = mapper.fromInt((shift & value) + (shift | value));
            index = IntMath.add(index, 1);
        }
        cacheTag = new String(codes, 0, index);
    }

    private ResourceLoader() {
    }

    @Keep2
    @Nullable
    public static Drawable getDrawable(@Keep2 @NonNull Context context, @Keep2 @DrawableRes int resId) {
        // The int id is boxed into the varargs array, and a null result from the switch passes
        // straight back as a null Drawable.
        return (Drawable) dispatchResource(176507, context, resId);
    }

    @Keep2
    @Nullable
    private static ColorStateList createColorStateList(Context context, int resId) {
        return (ColorStateList) dispatchResource(157323, context, resId);
    }

    @Keep2
    @Nullable
    private static ColorStateList getCachedColorStateList(@Keep2 @NonNull Context context, @Keep2 @ColorRes int resId) {
        // Passes 3 with no further encoding; 3 % d is 3 only when the divisor's magnitude exceeds
        // 3, which is what sends this call to case 3.
        return (ColorStateList) dispatchResource(3, context, resId);
    }

    public static Object dispatchResource(int i, Object... objArr) {
        SparseArray sparseArray;
        ColorCacheEntry colorCacheEntry;
        // The remainder takes the sign of i, so only non-negative selectors can reach these cases.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Context context = (Context) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                synchronized (cacheLock) {
                    SparseArray sparseArray2 = (SparseArray) configCache.get(context);
                    // An empty array skips the lookup, and a hit needs an entry stored under this
                    // exact resource id.
                    if (sparseArray2 != null && sparseArray2.size() > 0 && (colorCacheEntry = (ColorCacheEntry) sparseArray2.get(intValue)) != null) {
                        // A changed configuration, such as a new orientation or locale, makes the
                        // entry stale; it is removed and null returned so the caller builds a
                        // fresh list.
                        if (colorCacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                            return colorCacheEntry.colorStateList;
                        } else {
                            sparseArray2.remove(intValue);
                            return null;
                        }
                    }
                }
                return null;
            case 4:
                Context context2 = (Context) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                // From API 23 the platform resolves color state lists itself, so the cache below
                // is used only on older versions.
                if (Build.VERSION.SDK_INT >= 23) {
                    return context2.getColorStateList(intValue2);
                }
                ColorStateList cachedColorStateList = getCachedColorStateList(context2, intValue2);
                if (cachedColorStateList != null) {
                    return cachedColorStateList;
                }
                ColorStateList createColorStateList = createColorStateList(context2, intValue2);
                // When creation yields null, nothing is cached and ContextHelper handles the id
                // instead.
                if (createColorStateList == null) {
                    return ContextHelper.getColorStateList2(context2, intValue2);
                }
                synchronized (cacheLock) {
                    sparseArray = (SparseArray) configCache.get(context2);
                    if (sparseArray == null) {
                        sparseArray = new SparseArray();
                        configCache.put(context2, sparseArray);
                    }
                    // The entry stores the configuration current at creation, which case 3
                    // compares against later; append is tuned for rising ids but accepts any
                    // order, replacing an existing entry for the same id.
                    sparseArray.append(intValue2, new ColorCacheEntry(createColorStateList, context2.getResources().getConfiguration()));
                }
                return createColorStateList;
            case 5:
                // Unboxes and reboxes the id, so a null id argument throws NullPointerException
                // before anything is delegated.
                return (Drawable) ((DrawableDispatcher) DrawableDispatcher.get(341508)).dispatch(118948, (Context) objArr[0], Integer.valueOf(((Integer) objArr[1]).intValue()));
            case 6:
                Context context3 = (Context) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                Resources resources = context3.getResources();
                TypedValue typedValue = typedValueCache.get();
                if (typedValue == null) {
                    typedValue = new TypedValue();
                    typedValueCache.set(typedValue);
                }
                // resolveRefs is true, so a reference to another resource is followed to its final
                // value; an unknown id throws Resources.NotFoundException here, outside the try.
                resources.getValue(intValue3, typedValue, true);
                // 28 to 31 is TypedValue's color-int range, TYPE_FIRST_COLOR_INT to
                // TYPE_LAST_COLOR_INT; a literal color such as #FF0000 lands there and returns
                // null, while any other type is read as a color XML file.
                if (typedValue.type < 28 || typedValue.type > 31) {
                    Resources resources2 = context3.getResources();
                    // getXml runs before the try, so a resource that can't be opened as XML throws
                    // here and propagates instead of returning null.
                    XmlPullParser xml = resources2.getXml(intValue3);
                    try {
                        Resources.Theme theme = context3.getTheme();
                        AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
                        while (true) {
                            int next = xml.next();
                            // 2 and 1 are XmlPullParser.START_TAG and END_DOCUMENT; text, comments
                            // and other events before the root are skipped by looping again.
                            if (next != 2 && next != 1) {
                            } else if (next == 2) {
                                // The first start tag is the root element, so inflation begins
                                // there with the context's theme available for theme attributes.
                                return ColorStateListParser.inflate(resources2, xml, asAttributeSet, theme);
                            } else {
                                short first = (short) RandomSource3.xor(SeedSource.nextInt(), -2216);
                                int seed = SeedSource.nextInt();
                                // A document that ends without any start tag throws here, and the
                                // catch below turns that into a null result as well.
                                throw new XmlPullParserException(TextCodecKt.decodeString("", first, (short) ((seed | 0xffffa522) & (~seed | ~-23262))));
                            }
                        }
                    } catch (Exception e2) {
                        ProviderHolder9.decode("", (short) (RandomSeeds.nextSeed() ^ 0x1266), (short) RandomSource3.xor(RandomSeeds.nextSeed(), 2040));
                        ClearFieldTask.decodeString("", (short) KeyMixer.mix(RandomSeeds.nextSeed(), 319), (short) (RandomSeeds.nextSeed() ^ 0x4568));
                        // Any exception while parsing or inflating ends in null rather than
                        // reaching the caller.
                        return null;
                    }
                } else {
                    return null;
                }
            default:
                // Unclaimed remainders return null.
                return null;
        }
    }
}
