package app.core;

public interface Invocable9 {
    Object dispatch(int i, Object... objArr);
}
