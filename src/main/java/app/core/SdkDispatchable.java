/*
 * Dispatch contract taking a selector int and arguments, annotated for SDK use.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

@Keep2
@KeepForSdk
@ShowFirstParty
public interface SdkDispatchable {
  public Object invoke(int i, Object... objArr);
}
