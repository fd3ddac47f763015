package app.core;

public class Tuning {
    public static double scale = 0;

    // the dispatch key under this name: each switch reduces its code by 0x4f9f5f50 ^ this value
    public static int key() {
        return KeyState.key();
    }
}
