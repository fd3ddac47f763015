package app.core;

public interface Dispatchable57 {

    Object invoke(int selector, Object... args);
}
