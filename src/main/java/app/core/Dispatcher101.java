/*
 * Declares one keyed call taking an int key and variable arguments.
 */
package app.core;

@Keep2 public interface Dispatcher101 {

    Object invoke(int key, Object... args);

}
