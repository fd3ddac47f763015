/*
 * Narrows Dispatchable7 to one integer-keyed dispatch method that takes variable arguments.
 */
package app.core;

public interface Dispatcher93 extends Dispatchable7 {
    
    @Override
    Object dispatch(int case_id, Object... args);
    
}
