/*
 * Creates Typeface objects from font files or font requests, delegating creation to an
 * implementation chosen once by SDK level in the static initializer. fromFontFile goes through
 * case 4, which asks IMPL for a typeface and caches a non-null result under a key built by case 5;
 * case 6 reads the cache with a key built the same way. fromFontInfo passes through case 3 with no
 * caching. fromResources hands lookupOrCreate the resources, id and style with its own code.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@KeepMarker4
public class FontTypefaceLoader {

    /**
     * Fixed in the static block and shared by every call, so the SDK check runs only once.
     */
    public static final Holder IMPL;

    private static final String decodedText = ClearFieldTask.decodeString("", (short) app.core.ForwardingCollection.xor(app.core.KeyState.key(), 13152), (short) app.core.ForwardingCollection.xor(app.core.KeyState.key(), 12473));

    @KeepMarker4
    public static final BoundedLruCache<String, Typeface> typefaceCache = new BoundedLruCache<>(16);

    static {
        int i = Build.VERSION.SDK_INT;
        // Checks run in this order: 28 and above uses TypefaceReflector, 26 and 27 use
        // TypefaceBase, and 24 and 25 use ReflectiveTypeface if its query returns true; otherwise
        // 21 and up use FontFileProvider and anything lower uses Holder. For example, SDK 25 with
        // a false query gets FontFileProvider.
        IMPL = i >= 28 ? new TypefaceReflector() : i >= 26 ? new TypefaceBase() : (i < 24 || !((Boolean) ReflectiveTypeface.query(11525)).booleanValue()) ? Build.VERSION.SDK_INT >= 21 ? new FontFileProvider() : new Holder() : new ReflectiveTypeface();
    }
    
    @Nullable
    @KeepMarker4
    public static Typeface fromResources(@NonNull @KeepMarker4 Resources resources, int i, int i2) {
        return (Typeface) lookupOrCreate(276270, resources, Integer.valueOf(i), Integer.valueOf(i2));
    }
    
    public static Object lookupOrCreate(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                Context context = (Context) args[0];
                CancellationSignal cancellationSignal = (CancellationSignal) args[1];
                UriRequest2[] uriRequest2Arr = (UriRequest2[]) args[2];
                int i = (int)args[3];
                // Whatever IMPL returns, including null, is passed back unchanged and is not
                // cached.
                result = IMPL.dispatch(326147, context, cancellationSignal, uriRequest2Arr, Integer.valueOf(i));
                break;
            }
            case 4: {
                Context context = (Context) args[0];
                Resources resources = (Resources) args[1];
                int i = (int)args[2];
                String str = (String) args[3];
                int i2 = (int)args[4];
                Typeface typeface = (Typeface) IMPL.dispatch(23026, context, resources, Integer.valueOf(i), str, Integer.valueOf(i2));
                result = typeface;
                // Only non-null typefaces are cached; the key is rebuilt through case 5 from the
                // same resources, id and style, so case 6 can find the entry later.
                if (typeface != null) {
                    typefaceCache.dispatch(222556, lookupOrCreate(184181, resources, Integer.valueOf(i), Integer.valueOf(i2)), typeface);
                }
                break;
            }
            case 5: {
                Resources resources = (Resources) args[0];
                int i = (int)args[1];
                int i2 = (int)args[2];
                // The key is the id's package name, a separator, the id, the same separator, then
                // the style, so equal package, id and style always give equal keys.
                StringBuilder sb = new StringBuilder();
                // An unknown id makes getResourcePackageName throw Resources.NotFoundException, so
                // no key is formed.
                sb.append(resources.getResourcePackageName(i));
                short base = (short) (app.core.PrefixFilteredLines.xor(app.core.KeyState.key(), 2435));
                short offset = (short) (app.core.ViewStyle.mix(app.core.KeyState.key(), 23156));
                int[] iArr = new int["".length()];
                app.core.CharCursor charCursor = new app.core.CharCursor("");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int charCodeKey = charCursor.nextChar();
                    app.core.CodePointCategory glIsBuffer = app.core.CodePointCategory.of(charCodeKey);
                    iArr[i3] = glIsBuffer.toCodePoint((glIsBuffer.byteLength(charCodeKey) - app.core.CacheLoadTask.add(base, i3)) + offset);
                    i3++;
                }
                String decoded = new String(iArr, 0, i3);
                // The separator is built once per key and appended twice.
                sb.append(decoded);
                sb.append(i);
                sb.append(decoded);
                sb.append(i2);
                result = sb.toString();
                break;
            }
            case 6: {
                String str = (String) lookupOrCreate(184181, (Resources) args[0], (int)args[1], (int)args[2]);
                // Only reads the cache; a miss does not trigger a load.
                result = typefaceCache.dispatch(207204, str);
                break;
            }
            default:
                return null;
        }
        return result;
    }
    
    @Nullable
    @KeepMarker4
    public static Typeface fromFontInfo(@NonNull @KeepMarker4 Context context, @Nullable @KeepMarker4 CancellationSignal cancellationSignal, @NonNull @KeepMarker4 UriRequest2[] uriRequest2Arr, int i) {
        return (Typeface) lookupOrCreate(80580, context, cancellationSignal, uriRequest2Arr, Integer.valueOf(i));
    }
    
    @Nullable
    @KeepMarker4
    public static Typeface fromFontFile(@NonNull @KeepMarker4 Context context, @NonNull @KeepMarker4 Resources resources, int i, String str, int i2) {
        return (Typeface) lookupOrCreate(337660, context, resources, Integer.valueOf(i), str, Integer.valueOf(i2));
    }

    /**
     * Blocks instantiation; every member is static.
     */
    private FontTypefaceLoader() {
    }
}
