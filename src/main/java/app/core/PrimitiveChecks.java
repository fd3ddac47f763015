package app.core;

import java.math.BigInteger;

/** Checks on a Primitive of the copied Gson tree, reached by codes. */
public final class PrimitiveChecks {

    private PrimitiveChecks() {
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // whether the primitive holds a whole number
                Object value = ((Primitive) args[0]).value;
                return value instanceof BigInteger || value instanceof Long || value instanceof Integer
                        || value instanceof Short || value instanceof Byte;
            }
            default:
                return null;
        }
    }
}
