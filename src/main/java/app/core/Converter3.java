package app.core;

@Keep2
public interface Converter3<F, T> {
    public Object dispatch(int selector, Object ... args);
}
