package app.core;

/**
 * The wire-format tag of a field: its number shifted past the three bits of its wire type.
 */
public final class TagEncoder {
    private TagEncoder() {
    }

    public static Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                int fieldNumber = (Integer) args[0];
                int wireType = (Integer) args[1];
                return (fieldNumber << 3) | wireType;
            }
            default:
                return null;
        }
    }
}
