package app.core;

public interface Invocable3 {
    Object dispatch(int i, Object... args);
}
