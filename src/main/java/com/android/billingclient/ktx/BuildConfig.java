package com.android.billingclient.ktx;

import app.core.ArithmeticKt;
import app.core.CacheLoadTask;
import app.core.CharCursor;
import app.core.CodePointCategory;
import app.core.IntMath2;
import app.core.KeyState;
import app.core.PrefixFilteredLines;
import app.core.ViewStyle;

public final class BuildConfig {
  public static final String VERSION_NAME;
  
  public static final String DECODED_TEXT;
  
  static {
    short firstKey = (short)PrefixFilteredLines.xor(KeyState.key(), 22690);
    short secondKey = (short)PrefixFilteredLines.xor(KeyState.key(), 13123);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int length = 0;
    while (cursor.hasNext()) {
      int current = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(current);
      int mixed = IntMath2.combine((firstKey & length) + (firstKey | length), category.byteLength(current));
      codePoints[length] = category.toCodePoint((mixed & secondKey) + (mixed | secondKey));
      length++;
    }
    VERSION_NAME = new String(codePoints, 0, length);
    short offsetKey = (short)PrefixFilteredLines.xor(KeyState.key(), 15930);
    short maskKey = (short)ViewStyle.mix(KeyState.key(), 16164 + 5);
    int[] codePoints2 = new int[""
      .length()];
    CharCursor cursor2 = new CharCursor("");
    int length2 = 0;
    while (cursor2.hasNext()) {
      int current = cursor2.nextChar();
      CodePointCategory category = CodePointCategory.of(current);
      int shifted = category.byteLength(current) - CacheLoadTask.add(offsetKey, length2);
      codePoints2[length2] = category.toCodePoint((shifted & maskKey) + (shifted | maskKey));
      length2 = ArithmeticKt.add(length2, 1);
    }
    DECODED_TEXT = new String(codePoints2, 0, length2);
  }
}
