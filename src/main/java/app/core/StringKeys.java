package app.core;

public final class StringKeys {
    public static final String TAG;

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    static {
        short key = (short) ViewStyle.mix(KeyState.key(), 18757);
        int i2 = KeyState.key();
        TAG = ProviderHolder9.decode("", key, (short) ((i2 | 32602) & ((i2 ^ (-1)) | (32602 ^ (-1)))));
    }
}
