/*
 * Declares one entry point that takes an int selector plus any arguments and returns an Object.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
@Keep2
public interface DispatchTarget4 {

    Object dispatch(int flags, Object... args);
}
