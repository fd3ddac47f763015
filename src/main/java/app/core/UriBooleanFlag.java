/*
 * Builds one Boolean ConfigFlag once, during static initialisation. It passes a Uri made by
 * UriCache to a UriRequest, together with a name string and the literal true. readFlag then
 * unboxes the flag's current value.
 */
package app.core;

import android.net.Uri;

public final class UriBooleanFlag implements CallDispatcher4 {
  @KeepMarker4
  public static final ConfigFlag<Boolean> flag;

  static {
    int key = KeyState.key();
    int key2 = KeyState.key();
    Uri uri = (Uri) UriCache.buildUri(65231, ClearFieldTask.decodeString("", (short) ((key | 0x290) & (~key | ~656)), (short) (~22106 & key2 | ~key2 & 0x565a)));
    flag = (ConfigFlag) new UriRequest(uri).dispatch(257082, TextCodecKt.decodeString("", (short) ValueMask.xor(RandomSource.nextInt(), 22220), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 15918)), true);
  }

  private Object readFlag(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1282:
        // The result is unboxed, so a null from the flag would throw a NullPointerException.
        return ((Boolean) flag.dispatch(107439)).booleanValue();
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return readFlag(i, objArr);
  }
}
