package app.core;

public final class Constants19 {
    private Constants19() {
    }
}
