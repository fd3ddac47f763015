package app.core;

public class Constants2 {

    public static final String NAME = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 19979));

    // the dispatch key under this name: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int key() {
        return KeyState.key();
    }

    private Constants2() {
    }
}
