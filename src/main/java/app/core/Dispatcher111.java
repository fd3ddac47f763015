/*
 * Abstract base that requires subclasses to implement an integer-selector dispatch over variable
 * arguments.
 */
package app.core;

import com.google.auto.value.AutoValue;

@Keep2
public abstract class Dispatcher111 {
    public abstract Object dispatch(int arg, Object... args);
}
