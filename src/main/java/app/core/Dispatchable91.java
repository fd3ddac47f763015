package app.core;

/**
 * Generic interface whose behaviour is selected by an integer code.
 */
@Keep
public interface Dispatchable91<N> {

 public abstract Object invoke(    int code, Object... fwx);

}
