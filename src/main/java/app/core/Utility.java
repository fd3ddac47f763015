/*
 * Class that cannot be instantiated: its private constructor builds a message string and throws
 * AssertionError with it, so even a reflective call to the constructor fails.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class Utility {
  private Utility() {
    short s = (short)IntOps2.mix(KeyState.key(), 6087);
    int[] codes = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    int n3 = 0;
    while (charCursor.hasNext()) {
      int c = charCursor.nextChar();
      CodePointCategory codePointCategory = CodePointCategory.of(c);
      int n4 = codePointCategory.byteLength(c);
      int sum = s;
      int carry = n3;
      // Carry-propagating addition computes s + n3, and each code point is the value from
      // byteLength minus that sum.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[n3] = codePointCategory.toCodePoint(n4 - sum);
      n3 = CacheLoadTask.add(n3, 1);
    }
    String string = new String(codes, 0, n3);
    throw new AssertionError((Object)string);
  }
}
