/*
 * Interface for objects that answer an integer key and variable arguments with one Object result.
 */
package app.core;

public interface Invoker11 {

  Object invoke(int k, Object... args);

}
