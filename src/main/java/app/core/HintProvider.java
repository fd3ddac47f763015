/*
 * Pairs an optional hint text with the id-based dispatch entry point used across this package.
 */
package app.core;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Provides a hint text.
 */

@Keep2
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface HintProvider {
    @Nullable
    @Keep2
    CharSequence getHint();

    Object dispatch(int methodId, Object... values);
}
