/*
 * Narrows ValueDispatch by redeclaring its coded dispatch method without change.
 */
package app.core;

public interface Listener4 extends ValueDispatch {
    @Override
    Object dispatch(int code, Object... args);
}
