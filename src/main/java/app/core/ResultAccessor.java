/*
 * Works with MediaBrowserService. When the class loads, it resolves a declared field of
 * MediaBrowserService.Result by a decoded name and opens it for reflection. Its static codes build
 * a BrowserServiceAdapter, read root hints, or notify subscribers that children have changed.
 * notifyChildrenChanged with a Bundle is an API 26 method, which matches the O requirement.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;

@KeepMarker4
@RequiresApi(api=Build.VERSION_CODES.O)
public class ResultAccessor {
    private static final String TAG;
    /**
     * The field is public and mutable, and it stays null when the lookup fails.
     */
    public static Field resultFlagsField;

    static {
        int seed = RandomSource3.nextInt();
        TAG = TextCodecKt.decodeString("", (short)(~-3947 & seed | ~seed & ~0xf6a), (short)PrefixFilteredLines.xor(RandomSource3.nextInt(), -3852));
        short s = (short)(RandomSource.nextInt() ^ 0x1448);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // s + s + s is 3 * s, and it is combined with index through MathOps.add before the
            // subtraction.
            codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - MathOps.add(s + s + s, index));
            // adds 1 to index by carry propagation
            int carry = 1;
            // Example: index 3 with carry 1 gives 2 and carry 2, then 0 and carry 4, then 4 and
            // carry 0.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String s2 = new String(codePoints, 0, index);
        try {
            resultFlagsField = MediaBrowserService.Result.class.getDeclaredField(s2);
            resultFlagsField.setAccessible(true);
        }
        catch (NoSuchFieldException noSuchFieldException) {
            // The returned value is not kept, so resultFlagsField keeps its default null.
            ContentChangeObserver.decode("", (short)(RandomSeeds.nextSeed() ^ 0x33F), (short)(RandomSeeds.nextSeed() ^ 0x1C8B));
        }
    }

    private ResultAccessor() {
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 3: {
                Context context = (Context)arrobject[0];
                Dispatcher71 dispatcher71 = (Dispatcher71)arrobject[1];
                return new BrowserServiceAdapter(context, dispatcher71);
            }
            case 4: {
                // The platform allows this only while a root, children or item request is being
                // handled, and throws IllegalStateException elsewhere.
                return ((MediaBrowserService)arrobject[0]).getBrowserRootHints();
            }
            case 5: 
        }
        Object object = arrobject[0];
        String string = (String)arrobject[1];
        Bundle bundle = (Bundle)arrobject[2];
        ((MediaBrowserService)object).notifyChildrenChanged(string, bundle);
        return null;
    }
}
