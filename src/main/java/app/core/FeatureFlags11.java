/*
 * Exposes a Boolean configuration flag that is created once when the class loads. It is built from
 * a UriRequest for a cached Uri, with a decoded key and a default of true. resolveValue returns
 * either the flag's current value, unboxed through the flag's own dispatch, or a constant true,
 * depending on the selector. All other selectors return null.
 */
package app.core;

public final class FeatureFlags11 implements Invokable8 {

    /**
     * Shared by every caller. It is assigned once in the static block and never reassigned.
     */
    @app.core.KeepMarker4()
    public static final app.core.ConfigFlag<java.lang.Boolean> enabledFlag;
    static {
        // The Uri comes from UriCache with a decoded argument. The request then asks it for the
        // flag.
        android.net.Uri uri = (android.net.Uri) UriCache.buildUri(65231,
                StringDecoder3.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 21963)));
        UriRequest request = new UriRequest(uri);
        int seed = RandomSeeds.nextSeed();
        short key = (short) ((seed | 0x7dd8) & (~seed | ~32216));
        String token = "";
        // The third argument, true, goes to the request alongside the decoded key. The result is
        // cast without a check, so a different return type fails here at class load.
        enabledFlag = (ConfigFlag) request.dispatch(
                164994,
                ProviderHolder9.decode(token, key, (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 11523)),
                true
        );
    }

    private java.lang.Object resolveValue(int id, java.lang.Object ... args) {
        int selector = (int) id % (0x4f9f5f50 ^ KeyState.key());
        while (true) {
            switch (selector) {
                case 1124: {
                    // Unboxes the flag's reported value, so a null from the flag's dispatch would
                    // throw NullPointerException.
                    return (java.lang.Object) ((java.lang.Boolean) enabledFlag.dispatch(188016)).booleanValue();
                }
                case 1282: {
                    // Always true, whatever the flag holds.
                    return (java.lang.Object) (java.lang.Boolean) true;
                }
                default: {
                    return null;
                }
            }
        }
    }

    @java.lang.Override
    public java.lang.Object dispatch(int id, java.lang.Object ... args) {
        return resolveValue(id, args);
    }
}
