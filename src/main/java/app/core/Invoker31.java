/*
 * Kept interface declaring one integer-keyed dispatch method that returns an Object.
 */
package app.core;

@Keep
public interface Invoker31 {

    Object dispatch(int case_id, Object... args);
    
}
