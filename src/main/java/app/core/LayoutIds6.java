package app.core;

/**
 * Holds one layout resource id as a compile-time constant; the class cannot be instantiated.
 */
@Keep2
public final class LayoutIds6 {
    public static final int MAIN_LAYOUT = 0x7f0a0022;

    private LayoutIds6() { }
}
