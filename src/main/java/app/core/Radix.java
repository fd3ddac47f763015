package app.core;

/** Checks a radix of number text: it must lie between Character.MIN_RADIX and Character.MAX_RADIX. */
@KeepMarker4
public final class Radix {
    private Radix() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException(String.valueOf(radix));
        }
        return radix;
    }

    public static int check(int radix) {
        return checkRadix(radix);
    }
}
