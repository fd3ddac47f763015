/*
 * Generic coded dispatch contract whose type parameter is bounded by Dispatcher98.
 */
package app.core;

@Keep2
public interface Dispatcher147<T extends Dispatcher98> {
    public Object dispatch(int status, Object... data);


}
