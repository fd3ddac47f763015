package app.core;

@Keep2
public interface Dispatcher160 {
    public Object dispatch(int selector, Object ... args);
}
