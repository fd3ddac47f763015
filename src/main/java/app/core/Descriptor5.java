/*
 * Immutable record of nine public final fields set once by the constructor, plus a static
 * selector-switched helper that computes a natural logarithm.
 */
package app.core;

public class Descriptor5 {
    public final String delegate;
    public final String delta;
    public final Dispatcher13 descriptor;
    public final String kind;
    public final String label;
    public final int level;
    public final String owner;
    public final String state;
    public final String title;

    public Descriptor5(String title, String state, String delegate, String delta, Dispatcher13 descriptor, String owner, String kind, String label, int level) {
        this.title = title;
        this.state = state;
        this.delegate = delegate;
        this.delta = delta;
        this.descriptor = descriptor;
        this.owner = owner;
        this.kind = kind;
        this.label = label;
        this.level = level;
    }

    /**
     * The Float argument is widened to double for Math.log and narrowed back, so 1 gives 0, 0
     * gives negative infinity and a negative input gives NaN; other remainders give null.
     */
    public static Object computeLog(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return Float.valueOf((float) Math.log(((Float) args[0]).floatValue()));
            default:
                return null;
        }
    }
}
