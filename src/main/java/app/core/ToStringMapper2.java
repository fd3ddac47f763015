/*
 * A stateless converter whose single case returns its first argument's toString. INSTANCE is the
 * shared instance.
 */
package app.core;

@KeepMarker4
public final class ToStringMapper2 implements Converter3<Object, String> {
    public static final ToStringMapper2 INSTANCE = new ToStringMapper2();

    private Object toText(int code, Object... args) {
        int key=KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 691:
                // A null first argument throws NullPointerException.
                return args[0].toString();
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return toText(code,args);
    }
}
