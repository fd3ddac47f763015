/*
 * Callback contract with a single completion notification plus a selector-based dispatch entry
 * point.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public interface CompletionCallback {
    @Keep2
    @KeepForSdk
    void onComplete();
    Object dispatch(int selector, Object... args);
}
