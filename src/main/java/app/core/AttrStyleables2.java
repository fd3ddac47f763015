/*
 * Holds attribute ID arrays for color and alpha, font provider, font family font, gradient color
 * and gradient color item styling. Each array is followed by constants that give the position of
 * every attribute in it, so callers can index the attribute values they obtain. It also supplies a
 * static, selector-driven builder that turns a Collection into an immutable hashed set. The
 * builder can return a qualifying existing set as is, uses a shared empty set or a single-element
 * set for small inputs, and otherwise removes duplicates through an open-addressed hash table.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.SortedSet;

/**
 * Attribute ID arrays with the indexes of their entries.
 */
@Keep2
public final class AttrStyleables2 {
    // Style attributes for specifying the color and alpha.
    public static final int[] COLOR_ALPHA = {android.R.attr.color, android.R.attr.alpha, R.attr.alpha};

    /**
     * These indexes must match the order of COLOR_ALPHA; reordering the array without updating
     * them reads the wrong attribute.
     */
    public static final int COLOR_ALPHA_ANDROID_COLOR = 0;
    public static final int COLOR_ALPHA_ANDROID_ALPHA = 1;
    public static final int COLOR_ALPHA_ALPHA = 2;

    // Style attributes for use with FontProvider.
    public static final int[] FONT_PROVIDER = {
            R.attr.fontProviderAuthority, R.attr.fontProviderCerts,
            R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout,
            R.attr.fontProviderPackage, R.attr.fontProviderQuery};

    /**
     * Listed out of order, but each value is the position of its attribute in FONT_PROVIDER. For
     * example, PACKAGE is 4 because fontProviderPackage is the fifth entry.
     */
    public static final int FONT_PROVIDER_AUTHORITY = 0;
    public static final int FONT_PROVIDER_PACKAGE = 4;
    public static final int FONT_PROVIDER_FETCH_TIMEOUT = 3;
    public static final int FONT_PROVIDER_QUERY = 5;
    public static final int FONT_PROVIDER_CERTS = 1;
    public static final int FONT_PROVIDER_FETCH_STRATEGY = 2;

    // Style attributes for use in FontFamilyFonts.
    public static final int[] FONT_FAMILY_FONT = {
            android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
            android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings,
            R.attr.fontWeight, R.attr.ttcIndex};

    /**
     * Indexes 0 to 4 point at the platform attributes and 5 to 9 at the app's attributes of the
     * same name. For example, FONT_STYLE is 6 while ANDROID_FONT_STYLE is 2.
     */
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_STYLE = 2;
    public static final int FONT_FAMILY_FONT_ANDROID_TTC_INDEX = 3;
    public static final int FONT_FAMILY_FONT_FONT = 5;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_WEIGHT = 1;
    public static final int FONT_FAMILY_FONT_FONT_VARIATION_SETTINGS = 7;
    public static final int FONT_FAMILY_FONT_FONT_STYLE = 6;
    public static final int FONT_FAMILY_FONT_FONT_WEIGHT = 8;
    public static final int FONT_FAMILY_FONT_TTC_INDEX = 9;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT = 0;
    public static final int FONT_FAMILY_FONT_ANDROID_FONT_VARIATION_SETTINGS = 4;

    // Style attributes for GradientColor.
    public static final int[] GRADIENT_COLOR = {
            android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX,
            android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor,
            android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};

    /**
     * Each value matches the order of GRADIENT_COLOR. For example, CENTER_COLOR is 7 because
     * centerColor is the eighth entry.
     */
    public static final int GRADIENT_COLOR_CENTER_Y = 4;
    public static final int GRADIENT_COLOR_TYPE = 2;
    public static final int GRADIENT_COLOR_START_Y = 9;
    public static final int GRADIENT_COLOR_TILE_MODE = 6;
    public static final int GRADIENT_COLOR_START_X = 8;
    public static final int GRADIENT_COLOR_START_COLOR = 0;
    public static final int GRADIENT_COLOR_END_COLOR = 1;
    public static final int GRADIENT_COLOR_CENTER_X = 3;
    public static final int GRADIENT_COLOR_GRADIENT_RADIUS = 5;
    public static final int GRADIENT_COLOR_CENTER_COLOR = 7;
    public static final int GRADIENT_COLOR_END_X = 10;
    public static final int GRADIENT_COLOR_END_Y = 11;

    // Style attributes for GradientColorItem
    public static final int[] GRADIENT_COLOR_ITEM = {android.R.attr.color, android.R.attr.offset};

    public static final int GRADIENT_COLOR_ITEM_COLOR = 0;
    public static final int GRADIENT_COLOR_ITEM_OFFSET = 1;

    /**
     * The private constructor leaves only the static members usable.
     */
    private AttrStyleables2() {
        // This class is non-instantiable.
    }

    /**
     * Only case 3 builds a set; any other reduced selector returns null.
     */
    public static Object toImmutableSet(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3: {
                Collection<Object> input = (Collection<Object>) a[0];

                // An AbstractSetBase that is not a SortedSet is returned unchanged when its
                // dispatch(92103) answers false; otherwise it is rebuilt like any other
                // collection.
                if (input instanceof AbstractSetBase && !(input instanceof SortedSet)) {
                    FrozenCollection result = (AbstractSetBase) input;
                    if (!((Boolean) result.dispatch(92103)).booleanValue()) {
                        return result;
                    }
                }

                // The array from toArray serves as scratch space: unique elements are compacted
                // into its front as they are found.
                Object[] elements = input.toArray();
                int size = elements.length;
                // The loop repeats only when duplicates shrink the needed table enough; size then
                // drops to the unique count, and only the front of elements is hashed again.
                while (true) {
                    switch (size) {
                        case 0:
                            // An empty input yields the shared EMPTY2 instance.
                            return HashedArraySet.EMPTY2;

                        case 1: {
                            Object singleElement = elements[0];
                            return new SingletonSet<>(singleElement);
                        }

                        default: {
                            // tableSize comes from LocationBinderProxy.computeCapacity; mask is
                            // tableSize minus one and picks slots from the low bits of the probe
                            // value.
                            int tableSize = ((Integer) LocationBinderProxy.computeCapacity(30702, size)).intValue();
                            Object[] hashTable = new Object[tableSize];
                            int mask = IntMath2.add(tableSize, -1);
                            int hash = 0;
                            int uniques = 0;
                            int count = 0;
                            while (count < size) {
                                // Each entry first goes through StatusLineParser.dispatchStatic
                                // with its index, and that result, not the raw entry, is hashed
                                // and stored.
                                Object element = StatusLineParser.dispatchStatic(65234, elements[count], count);
                                int hashCode = element.hashCode();
                                // Probing starts at a mixed form of hashCode and moves one slot at
                                // a time, wrapping through mask, until it finds an empty slot or
                                // an equal element.
                                for (int h = ((Integer) SwipeRefreshBridge.murmurHash(3839, hashCode)).intValue(); ; h++) {
                                    int slot = h & mask;
                                    Object existing = hashTable[slot];
                                    if (existing == null) {     // element is not yet in the table
                                        // A new element moves to position uniques, and its
                                        // hashCode is added to hash, so hash ends as the sum of
                                        // the hash codes of the distinct elements.
                                        elements[uniques] = element;
                                        hashTable[slot] = element;
                                        hash = CacheLoadTask.add(hash, hashCode);
                                        // (x & 1) + (x | 1) equals x + 1. For example, x = 5 gives
                                        // 1 + 5 = 6, and x = 4 gives 0 + 5 = 5.
                                        uniques = (uniques & 1) + (uniques | 1);
                                        break;
                                    }
                                    // A duplicate is dropped, and the first occurrence keeps its
                                    // place, so input order is preserved.
                                    if (existing.equals(element)) {    // element already present
                                        break;
                                    }
                                }
                                count = (count & 1) + (count | 1);
                            }
                            // Slots after the unique prefix are cleared so dropped references are
                            // not kept.
                            Arrays.fill(elements, uniques, size, null);
                            // If every entry was equal, a SingletonSet with the precomputed hash
                            // is returned instead of a table.
                            if (uniques == 1) {
                                Object singleElement = elements[0];
                                return new SingletonSet<>(singleElement, hash);
                            }
                            // many duplicates: build again over the unique elements
                            if (((Integer) LocationBinderProxy.computeCapacity(30702, uniques)).intValue() < (tableSize / 2)) {
                                // Example: with 100 entries and 3 distinct ones, when the capacity
                                // for 3 is under half the current table, size becomes 3 and only
                                // elements 0 to 2 are hashed again.
                                size = uniques;
                                continue;
                            }
                            int len = elements.length;
                            // The array is trimmed to the unique count only when it would be less
                            // than three quarters full. With length 8 the threshold is 4 + 2 = 6,
                            // so 5 unique elements get a copy of length 5, while 6 or more keep
                            // the full array.
                            Object[] rest = uniques < (len >> 1) + (len >> 2) ? Arrays.copyOf(elements, uniques) : elements;
                            // The result keeps the elements, the summed hash, the hash table, the
                            // mask and the unique count.
                            return new HashedArraySet<>(rest, hash, hashTable, mask, uniques);
                        }
                    }
                }
            }
            default:
                return null;
        }
    }

}
