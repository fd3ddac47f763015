/*
 * Selector dispatch interface whose use is restricted to the library group.
 */
package app.core;

import androidx.annotation.RestrictTo;

@Keep2
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface RestrictedDispatcher {
    Object dispatch(int sel, Object... args);
}
