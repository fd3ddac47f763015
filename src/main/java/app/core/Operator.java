/*
 * Interface with a single integer-keyed dispatch method that takes variable arguments.
 */
package app.core;

public interface Operator {
	
    public Object dispatch(int case_id, Object... args);
    
}
