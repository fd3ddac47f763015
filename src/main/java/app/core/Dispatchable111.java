/*
 * Interface that redeclares Dispatcher158's flag-and-arguments dispatch method.
 */
package app.core;

public interface Dispatchable111 extends Dispatcher158 {

    @Override
    Object dispatch(int i, Object... objArr);
}
