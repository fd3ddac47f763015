/*
 * Returns its BodyContent argument unchanged when the reduced selector matches case 691, and null
 * for any other selector.
 */
package app.core;

@KeepMarker4
public final class IdentityConverter implements Converter3<BodyContent, BodyContent> {

    /**
     * There are no fields, so every caller can share this one instance.
     */
    public static final IdentityConverter INSTANCE = new IdentityConverter();

    private Object convert(int i, Object... objArray) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 691:
                return (BodyContent) objArray[0];
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArray) {
        return convert(i, objArray);
    }
}
