/*
 * Reads and writes Java arrays whose elements share one class, handing each element to
 * elementAdapter and using Gson's JsonToken to spot a null value. invoke forwards every selector
 * to dispatchCall, which reduces it against KeyState.key() and passes unmatched results to the
 * TextCodec superclass. Reading fills a list first, since the count is unknown until the closing
 * reader call; writing walks the array reflectively between two converter calls.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public final class ArrayTypeAdapter<E> extends TextCodec<Object> {
    public static final Dispatchable17 FACTORY = new ArrayTypeAdapterFactory();
    @KeepMarker4
    public final Class<E> elementType;
    @KeepMarker4
    public final TextCodec<E> elementAdapter;

    private Object dispatchCall(int selector, Object... objArr) {
        Object obj = null;
        // The divisor comes from KeyState.key(), so which branch a selector reaches depends on
        // that key at run time.
        int reduced = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 6:
                Reader2 in = (Reader2) objArr[0];
                if (((JsonToken) in.invoke(84431)) == JsonToken.NULL) {
                    in.invoke(122799);
                    obj = null;
                } else {
                    ArrayList list = new ArrayList();
                    in.invoke(65230);
                    while (((Boolean) in.invoke(214879)).booleanValue()) {
                        list.add((Object) elementAdapter.invoke(95931, in));
                    }
                    in.invoke(23026);
                    int size = list.size();
                    // Array.newInstance also accepts primitive classes, so an elementType of
                    // int.class yields an int[] and Array.set unboxes each Integer into it.
                    Object obj2 = Array.newInstance(elementType, size);
                    int i = 0;
                    while (i < size) {
                        Array.set(obj2, i, list.get(i));
                        // Equals i + 1 for every i: i = 2 gives 0 + 3 = 3, and i = 3 gives 1 + 3 =
                        // 4.
                        i = (i & 1) + (i | 1);
                    }
                    obj = obj2;
                    return obj;
                }
                break;
            case 8:
                Converter converter = (Converter) objArr[0];
                Object obj2 = (Object) objArr[1];
                // A null array produces a single converter call and no element writes.
                if (obj2 == null) {
                    Converter k = (Converter) converter.dispatch(76748);
                } else {
                    Converter k2 = (Converter) converter.dispatch(180340);
                    int i2 = 0;
                    int length = Array.getLength(obj2);
                    while (i2 < length) {
                        Object obj4 = Array.get(obj2, i2);
                        elementAdapter.invoke(337664, converter, obj4);
                        i2 = (i2 & 1) + (i2 | 1);
                    }
                    Converter k3 = (Converter) converter.dispatch(95928);
                }
                break;
            default:
                return super.invoke(reduced, objArr);
        }
        return obj;
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    @KeepMarker4
    public ArrayTypeAdapter(Property2 gson, TextCodec<E> textCodec, Class<E> cls) {
        // Element values go through a ReflectiveTypeAdapter built from gson, the given codec and
        // the element class.
        this.elementAdapter = new ReflectiveTypeAdapter<>(gson, textCodec, cls);
        this.elementType = cls;
    }
}
