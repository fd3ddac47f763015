package app.core;

/**
 * Cancellable operation whose behaviour is reached through an integer-coded dispatch method.
 */
@Keep2
public interface Cancellable3<TResult> {

    public Object dispatch(int code, Object... args);

    void cancel();
}
