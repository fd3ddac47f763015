package app.core;

public final class Utilities {
    private Utilities() {
    }
}
