/*
 * A single entry point that takes an integer code and variable arguments and returns an untyped
 * result.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Keep2
public interface Dispatcher122 {
    Object invoke(int what, Object... arguments);
}
