package app.core;

/**
 * A provider (the copied javax.inject Provider): {@link #get()} hands out the value it provides,
 * a new one or the same one each time as the implementation decides.
 */
public interface Holder4<T> {
    T get();
}
