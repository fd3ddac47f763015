package app.core;

public final class SharedInstance3 {

    /** Sole instance of this class. */
    public static final SharedInstance3 INSTANCE = new SharedInstance3();

    private SharedInstance3() {
    }
}
