package app.core;

public interface Dispatchable {
    public Object dispatch(int code, Object... args);
}
