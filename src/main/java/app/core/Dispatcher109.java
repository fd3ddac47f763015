/*
 * Redeclares the inherited dispatch(int, Object...) method and adds no other member.
 */
package app.core;

public interface Dispatcher109 extends Dispatcher124 {
    @Override
    Object dispatch(int mode, Object... args);
}
