/*
 * Holds one shared instance made during class initialization; the private constructor blocks any
 * other.
 */
package app.core;

public final class Instances {
    public static final Instances INSTANCE;

    private Instances() {
    }

    static {
        Instances instance = new Instances();
        INSTANCE = instance;
    }
}
