/*
 * Class with only a private constructor, so no code outside it can create instances.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public class Reserved {
  private Reserved() {}
}
