package app.core;

/**
 * The element of the copied Gson tree (Gson's JsonElement): Primitive, JsonArray, ValueMap and
 * DefaultKey extend it, and callers reach it by codes.
 */
public abstract class SerializableBase {

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 24:
                // the element as a primitive; any other element fails
                if (this instanceof Primitive) {
                    return this;
                }
                throw new IllegalStateException(String.valueOf(this));
            default:
                return null;
        }
    }
}
