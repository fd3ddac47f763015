/*
 * Interface kept for SDK use that answers an integer code and arguments with an Object result.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public interface SdkDispatcher {
  Object dispatch(int i, Object... args);
}
