/*
 * Exposes a Vector3-typed android.util.Property over CanvasDrawable targets, named from a string
 * decoded at class load. Both get and set go through a selector-based switch that calls
 * CanvasDrawable.invoke, one selector reading the value and the other writing args[1].
 */
package app.core;

import android.util.Property;

@KeepMarker4
public class ValueProperty extends Property {
    @KeepMarker4
    public static final Property<CanvasDrawable, Vector3> VALUE = new ValueProperty(StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 12940)));

    private ValueProperty(String str) {
        super(Vector3.class, str);
    }

    @Override // android.util.Property
    public Object get(Object obj) {
        return dispatchAccess(353007, obj);
    }

    @Override // android.util.Property
    public void set(Object obj, Object value) {
        dispatchAccess(7678, obj, value);
    }

    private Object dispatchAccess(int param, Object... args) {
        Vector3 readed = null;
        switch (param % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 3:
                // get returns null whenever the reduced selector matches neither case; set then
                // does nothing.
                readed = (Vector3) ((CanvasDrawable) args[0]).invoke(24047);
                break;
            case 4:
                ((CanvasDrawable) args[0]).invoke(349896, (Vector3) args[1]);
                break;
            default:
                return null;
        }
        return readed;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchAccess(i, objArr);
    }
}
