package app.core;

public class Counter {
    public static int count = 0;

    // the two values added
    public static int step(int a, int b) {
        return a + b;
    }
}
