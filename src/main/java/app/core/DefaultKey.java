package app.core;

/** The null element of the copied Gson tree (Gson's JsonNull): one instance. */
public final class DefaultKey extends SerializableBase {

    public static final DefaultKey INSTANCE = new DefaultKey();

    private DefaultKey() {
    }

    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 14:
                // a copy of the null element is the null element
                return INSTANCE;
            default:
                return super.dispatch(code, args);
        }
    }
}
