/*
 * Abstract base whose subclasses handle every operation through one invoke call taking an op code
 * and arguments.
 */
package app.core;

public @KeepMarker4 abstract class Dispatcher20 {
    public abstract Object invoke(int op, Object... args);
}
