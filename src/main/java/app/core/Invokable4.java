/*
 * Declares one integer-coded dispatch method taking a code and variable arguments, restricted to
 * library-internal use.
 */
package app.core;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@KeepMarker4
public interface Invokable4 {

    Object dispatch(int number, Object... args);

}
