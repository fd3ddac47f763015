package app.core;

public interface Dispatcher143 {
    Object invoke3(int code, Object... args);
}
