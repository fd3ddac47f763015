package app.core;

public class Counter {
    public static int count = 0;
}
