package app.core;

public class Tuning {
    public static double scale = 0;
}
