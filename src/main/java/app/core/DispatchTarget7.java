package app.core;

public interface DispatchTarget7 {
    Object invoke3(int op, Object... args);
}
