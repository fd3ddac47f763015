/*
 * Looks up string resources by name inside the resource package of a context, and returns null
 * when no such resource exists. A static helper sets a MenuItem's show-as-action mode.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public class ResourceStrings {

    public final String packageName;
    public final Resources resources;

    // the text comes back as it stands; the keys are not used
    public static String decodeString(String text, short key) {
        return text;
    }

    public ResourceStrings(Context context) {
        AttrIds12.requireNonNull(38372, context);
        this.resources = context.getResources();
        // The package comes from the resource id held in LongPairs.getProperty, so lookups search
        // the package that owns that id.
        this.packageName = resources.getResourcePackageName(LongPairs.getProperty);
    }

    public static Object handleStatic(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 3:
                ((MenuItem) devicetype[0]).setShowAsAction((int) devicetype[1]);
                // The second argument must be a boxed Integer, since it is cast and unboxed for
                // setShowAsAction.
                return null;
        }
        return null;
    }

    public Object execute(int n, Object... devicetype) {
        switch (n % (JVMDistributedSemaphore2.key() ^ 0x4F9F5F50)) {
            case 1: {
                String name = (java.lang.String) devicetype[0];
                short key = (short) KeyBlender.mix(RandomSeeds.nextSeed(), 13503);
                int seed = RandomSeeds.nextSeed();
                int resId = resources.getIdentifier(name, PairCodec.decode("", key, (short) (~18092 & seed | ~seed & 0x46ac)), this.packageName);
                // getIdentifier returns 0 when no resource matches the name, type and package.
                // That case gives null instead of the Resources.NotFoundException getString would
                // throw.
                if (resId == 0) {
                    return null;
                }
                return this.resources.getString(resId);
            }
        }
        return null;
    }
}
