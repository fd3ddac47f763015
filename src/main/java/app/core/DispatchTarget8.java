package app.core;

public interface DispatchTarget8 {
    Object dispatch(int op, Object... args);
}
