/*
 * Narrows the inherited dispatch to an integer selector plus arguments.
 */
package app.core;

public interface Dispatcher61 extends NamedDispatchable {
    @Override
    Object dispatch(int i, Object... params);
}
