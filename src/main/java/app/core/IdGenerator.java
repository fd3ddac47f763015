/*
 * Holds one volatile static int that starts at -1.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@Retained
@KeepForSdk
public class IdGenerator {
  private static volatile int nextId = -1;
}
