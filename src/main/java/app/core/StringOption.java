/*
 * A ConfigFlag for String values. The constructor passes the client, both scope strings and the
 * space flag upward, with null as the last argument. Remainder 1 returns args[0] only when it is a
 * String and returns null otherwise, and other remainders go to ConfigFlag.
 */
package app.core;

@KeepMarker4
public final class StringOption extends ConfigFlag<String> {

    public StringOption(UriRequest client, String requiredScs, String optionalScs, boolean replaceSpaceCharWithSpaceString) {
        super(client, requiredScs, optionalScs, replaceSpaceCharWithSpaceString, null);
    }

    /**
     * Casts the cached value to String.
     */
    private Object castToString(int i, Object... args) {
        int selector = i % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 1:
                Object cached = args[0];
                return cached instanceof String ? (String) cached : null;
            default:
                return super.dispatch(selector, args);
        }
    }

    @Override
    public Object dispatch(int input, Object... args) {
        return castToString(input, args);
    }
}
