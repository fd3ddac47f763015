/*
 * Describes one tab by its tag, fragment class and argument bundle, with a mutable slot for the
 * fragment. Also holds a static helper that spreads the low nine bits of a number into an int
 * array.
 */
package app.core;

import android.app.Fragment;
import android.os.Bundle;

@KeepMarker4
public final class TabInfo {
    public final Bundle args;
    @KeepMarker4
    public final Class<?> fragmentClass;
    public final String tag;
    /**
     * The only non-final field; the constructor leaves it null.
     */
    public Fragment fragment;

    @KeepMarker4
    public TabInfo(String tag, Class<?> cls, Bundle bundle) {
        this.tag = tag;
        this.fragmentClass = cls;
        this.args = bundle;
    }

    public static Object expandBits(int key, Object... args) {
        int k = key % (0x4f9f5f50 ^ KeySource.value());
        switch (k) {
            case 2:
                int value = ((Integer) args[0]).intValue();
                // The caller supplies the array, and it needs at least 9 slots or the loop throws
                // ArrayIndexOutOfBoundsException.
                int[] bits = (int[]) args[1];
                // one entry per bit, from 1 << 8 down to 1 << 0
                for (int i = 0; i < 9; i = IntMath2.add(i, 1)) {
                    int bit = 1;
                    // Entry i is 1 when the helper's result for mask 1 << (8 - i) is nonzero; with
                    // a plain AND, value 5 (binary 101) fills 0,0,0,0,0,0,1,0,1, and bits above
                    // bit 8 are ignored.
                    if (ErrorMessage.bitwiseAnd(1 << 8 - i, value) == 0) {
                        bit = 0;
                    }
                    bits[i] = bit;
                }
                return null;
            default:
                return null;
        }
    }
}
