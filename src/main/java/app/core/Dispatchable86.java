package app.core;

@Dispatcher27
public interface Dispatchable86 {
    Object dispatch(int index, Object... args);
}
