package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/** Holds a string constant decoded when the class is initialized. */
@ShowFirstParty
@KeepForSdk
@KeepMarker4
public class StringConstants9 {
  @KeepForSdk @KeepMarker4 public static final String VALUE = StringDecoder3.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 19492));

  private StringConstants9() {}
}
