/*
 * Declares one untyped entry point, invoke, taking an integer id and variable arguments.
 */
package app.core;

public interface Invocable4 {

    Object invoke(int id, Object... args);
}
