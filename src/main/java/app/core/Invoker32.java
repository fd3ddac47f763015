/*
 * Declares one integer-keyed entry point that takes any arguments and returns an Object.
 */
package app.core;

public interface Invoker32 {
    Object invoke(int i,Object...objects);
}
