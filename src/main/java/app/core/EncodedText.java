package app.core;

/** Text helper of the hidden strings: hands the text back as it stands. */
@KeepMarker4
public final class EncodedText {
    private EncodedText() {
    }

    public static String decode(String text, short key) {
        return text;
    }
}
