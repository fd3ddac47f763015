/*
 * String checks answered by one opcode switch: isBlank and trimToNull forward to checkString,
 * which returns null for unknown codes.
 */
package app.core;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Pattern;

@KeepMarker4
@KeepForSdk
@VisibleForTesting
public class StringUtils2 {
  /**
   * Compiled once at class load from a pattern string built at runtime.
   */
  private static final Pattern pattern = Pattern.compile(StringDecoder3.decodeString("", (short) (KeyState.key() ^ 0x219c)));

  private StringUtils2() {
  }

  public static Object checkString(int i, Object... input) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 3:
        String str = (String) input[0];
        // Null and empty give null; any other string, even whitespace, comes back unchanged and
        // untrimmed.
        return (str == null || TextUtils.isEmpty(str)) ? null : str;
      case 4:
        String str2 = (String) input[0];
        // True for null or for text that trim reduces to empty, e.g. a string of two spaces is
        // blank.
        return Boolean.valueOf(str2 == null || str2.trim().isEmpty());
    }
    return null;
  }

  @KeepMarker4
  @KeepForSdk
  public static boolean isBlank(@KeepMarker4 @Nullable String str) {
    return ((Boolean) checkString(268594, str)).booleanValue();
  }

  @KeepMarker4
  @Nullable
  @KeepForSdk
  public static String trimToNull(@KeepMarker4 @Nullable String str) {
    return (String) checkString(57558, str);
  }
}
