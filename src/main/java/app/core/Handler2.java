package app.core;

public interface Handler2 {
    Object dispatch(int index, Object... args);
}
