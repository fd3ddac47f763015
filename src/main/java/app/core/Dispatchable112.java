package app.core;

public interface Dispatchable112 {
    Object invoke(int op, Object... args);
}
