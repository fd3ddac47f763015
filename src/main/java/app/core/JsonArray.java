package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The array element of the copied Gson tree (Gson's JsonArray): its elements in order. */
public final class JsonArray extends SerializableBase implements Iterable<SerializableBase> {

    public final List<SerializableBase> elements = new ArrayList<>();

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // adds an element; null is added as the null element
                SerializableBase element = (SerializableBase) args[0];
                elements.add(element == null ? DefaultKey.INSTANCE : element);
                return null;
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Iterator<SerializableBase> iterator() {
        return elements.iterator();
    }
}
