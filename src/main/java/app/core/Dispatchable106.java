/*
 * Narrows Invokable16 by declaring its code-and-arguments dispatch method again.
 */
package app.core;

public interface Dispatchable106 extends Invokable16 {

    @Override
    Object dispatch(int flag, Object... args);
    
}
