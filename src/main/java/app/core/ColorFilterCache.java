/*
 * Caches PorterDuffColorFilter values by Integer key in a BoundedLruCache of the given capacity.
 */
package app.core;

import android.graphics.PorterDuffColorFilter;

@Keep2
public class ColorFilterCache extends BoundedLruCache<Integer, PorterDuffColorFilter> {
    public ColorFilterCache(int i) {
        super(i);
    }
}
