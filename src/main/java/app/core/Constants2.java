package app.core;

public class Constants2 {

    public static final String NAME = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 19979));

    private Constants2() {
    }
}
