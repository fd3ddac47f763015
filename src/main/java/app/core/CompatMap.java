/*
 * Extends GroupedMap with Holder4 values and routes calls by a selector reduced modulo a divisor
 * from KeyState.key(). Remainder 1 builds a MapValueProvider over the map's source. Remainders 2
 * and 3 forward to the superclass and return this, so calls can chain. A static entry reports
 * whether the Android SDK level is at least 17.
 */
package app.core;

import android.os.Build;

@KeepMarker4
public final class CompatMap<K, V>
extends GroupedMap<K, V, Holder4<V>> {
    private CompatMap(int n) {
        super(n);
    }

    /**
     * The placeholder argument is ignored; only the capacity reaches GroupedMap.
     */
    public CompatMap(int n, Placeholder37 placeholder) {
        this(n);
    }

    private Object invokeInternal(int n, Object ... object) {
        Object object2;
        int n2 = n % (0x4F9F5F50 ^ KeyState.key());
        switch (n2) {
            case 1: {
                object2 = new MapValueProvider<>(this.source, null);
                return object2;
            }
            case 2: {
                Object[] objectArray = object;
                Object object3 = objectArray[0];
                Holder4<?> holder = (Holder4)objectArray[1];
                // The superclass result is discarded; returning this lets the caller keep working
                // on the same map.
                GroupedMap map = (GroupedMap)super.invoke(42209, object3, holder);
                return this;
            }
            case 3: {
                Object[] objectArray = object;
                Holder4<?> holder = (Holder4)objectArray[0];
                GroupedMap map = (GroupedMap)super.invoke(310800, holder);
                return this;
            }
        }
        object2 = super.invoke(n2, object);
        return object2;
    }

    public static Object invokeStatic(int n, Object ... objectArray) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 6: {
                int n2 = Build.VERSION.SDK_INT;
                // True on API level 17 and above, false below it.
                return n2 >= 17;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        return this.invokeInternal(n, objectArray);
    }
}
