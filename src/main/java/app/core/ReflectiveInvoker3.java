/*
 * Merges Element2 and ResultHolder under one selector-and-arguments dispatch method.
 */
package app.core;

public interface ReflectiveInvoker3 extends Element2, ResultHolder {
    @Override
    Object dispatch(int i, Object... args);
}
