package app.core;

public interface Dispatch2 {
    Object dispatch(int i, Object... objArr);
}
