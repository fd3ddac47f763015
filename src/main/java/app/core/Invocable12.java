package app.core;

import com.google.auto.value.AutoValue;

/**
 * Abstract base whose behaviour is selected by an integer code.
 */
@Keep
public abstract class Invocable12 {

abstract public Object invoke(int code, Object... fwx);
}
