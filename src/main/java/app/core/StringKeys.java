package app.core;

public final class StringKeys {
    public static final String TAG;

    static {
        short key = (short) ViewStyle.mix(KeyState.key(), 18757);
        int i2 = KeyState.key();
        TAG = ProviderHolder9.decode("", key, (short) ((i2 | 32602) & ((i2 ^ (-1)) | (32602 ^ (-1)))));
    }
}
