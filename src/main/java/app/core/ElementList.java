/*
 * An ArrayList of Marker28 whose contains, indexOf, lastIndexOf, remove(Object) and size overrides
 * all go through one private switch. Each override passes a literal sum that is reduced modulo a
 * KeyState-derived value to choose its case. The switch checks its argument's type first, so any
 * other object, and null as well, gives false or -1 without searching the list. The static hashOf
 * is a separate selector-driven helper for hashing int arrays.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;

@KeepMarker4
public final class ElementList extends ArrayList<Marker28> implements Marker46 {
    public ElementList(int i) {
        super(i);
    }

    /**
     * Only remainder 2 is handled; it casts the first argument to int[] and returns its
     * Arrays.hashCode as a boxed Integer.
     */
    public static Object hashOf(int i, Object... objArr) {
        Object[] objArr2 = objArr;
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i2) {
            case 2:
                return Arrays.hashCode((int[]) objArr2[0]);
            default:
                return null;
        }
    }

    private Object dispatchList(int i, Object... objArr) {
        Object[] objArr2 = objArr;
        int i2 = i % (0x4f9f5f50 ^ KeyState.key());
        Object valueOf;
        boolean challenge;
        int a;
        switch (i2) {
            case 1581:
                valueOf = (Object) objArr2[0];
                // null fails instanceof, so contains(null) is false even if the list holds a null
                // element.
                challenge = valueOf instanceof Marker28 ? super.contains((Marker28) valueOf) : false;
                return Boolean.valueOf(challenge);
            case 2245:
                valueOf = (Object) objArr2[0];
                a = valueOf instanceof Marker28 ? super.indexOf((Marker28) valueOf) : -1;
                return Integer.valueOf(a);
            case 2460:
                valueOf = (Object) objArr2[0];
                a = valueOf instanceof Marker28 ? super.lastIndexOf((Marker28) valueOf) : -1;
                return Integer.valueOf(a);
            case 3116:
                valueOf = (Object) objArr2[0];
                challenge = valueOf instanceof Marker28 ? super.remove((Marker28) valueOf) : false;
                return Boolean.valueOf(challenge);
            case 3318:
                // Calling super.size() keeps this case from re-entering the overridden size().
                return Integer.valueOf(super.size());
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchList(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // The literal sum is reduced inside dispatchList, and its remainder must be the contains
        // case, or the Boolean cast fails on null.
        return ((Boolean) dispatchList(4588 + 188843, obj)).booleanValue();
    }

    @Override
    public final int indexOf(Object obj) {
        return ((Integer) dispatchList(114213 + 122089, obj)).intValue();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ((Integer) dispatchList(126945 + 147942, obj)).intValue();
    }

    @Override
    public final boolean remove(Object obj) {
        // Only remove(Object) is routed here, so remove(int) keeps ArrayList's own behaviour.
        return ((Boolean) dispatchList(259752 + 100205, obj)).booleanValue();
    }

    @Override
    public final int size() {
        return ((Integer) dispatchList(149760 + 76104)).intValue();
    }
}
