/*
 * Opens a private SharedPreferences file on the context returned by Callbacks.combine and reads
 * boolean, float and string values from it by int code. When the store is absent or a read throws,
 * the reads fall back to defaults. The constructor leaves prefs null on any failure, and each read
 * checks for that. A static helper packs two ints into one long.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsStore3 {
  /**
   * Null when setup failed; each read checks for null here instead of throwing.
   */
  public SharedPreferences prefs;

  public PrefsStore3(Context ctx) {
    boolean failed = false;
    Context appCtx = null;
    SharedPreferences prefs = null;
    try {
      appCtx = Callbacks.combine(ctx);
    } catch (Throwable e) {
      // Any throwable from getting the context, errors included, is caught here and marks the
      // setup as failed.
      failed = true;
    }
    // A null context with no exception also skips opening the file; prefs then stays null, but the
    // failure branch is not taken.
    if (!failed && appCtx != null) {
      String name = ShiftCodec.decode("", (short) (SeedSource.value() ^ 0x70a1));
      try {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = appCtx.getSharedPreferences(name, 0);
      } catch (Throwable e) {
        failed = true;
      }
    }
    if (!failed) {
      this.prefs = prefs;
      return;
    }

    short key = (short) (Bootstrap.key() ^ 0x79b9);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      int code = category.byteLength(ch);
      int shift = key + key;
      codePoints[index] = category.toCodePoint(code - (shift + index));
      index++;
    }
    new String(codePoints, 0, index);
    OffsetCodec.decode("", (short) SaltMix.mix(SaltSource.value(), -22593));
    this.prefs = null;
  }

  // Runs the static operation selected by the code.
  public static Object staticDispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 5: {
        int high = (Integer) args[0];
        // Computes ~(~low & ~(high << 32)), which equals low | (high << 32): high 1 and low 2 give
        // 4294967298. The low int is sign-extended first, so a negative low sets every upper bit;
        // low -1 yields -1 whatever high is.
        return -1L - ((-1L - ((Integer) args[1]).intValue()) & (-1L - ((long) high << 32)));
      }
      default:
        return null;
    }
  }

  // Reads a preference value selected by the code.
  private Object dispatch(int code, Object... args) {
    Object result;
    switch (code % (0x4f9f5f50 ^ Bootstrap.key())) {
      case 1: {
        // Needs a String key and a non-null Boolean second argument, since that argument is
        // unboxed. A missing key, a null store or a read that throws all yield false.
        String key = (String) args[0];
        ((Boolean) args[1]).booleanValue();
        boolean value = false;
        try {
          if (this.prefs != null) {
            value = this.prefs.getBoolean(key, false);
          }
        } catch (Throwable e) {
          int seed = SeedSource.value();
          StringDecoder.decode("", (short) (seed ^ 0x1b29));
          DualCodec.decode("", (short) (SaltSource.value() ^ 0xffff8c9e), (short) (SaltSource.value() ^ 0xffff9255));
        }
        result = value;
        break;
      }
      case 2: {
        String key = (String) args[0];
        ((Float) args[1]).floatValue();
        // The default is 0.0F, under the same rules as the boolean case.
        float value = 0.0F;
        try {
          if (this.prefs != null) {
            value = this.prefs.getFloat(key, 0.0F);
          }
        } catch (Throwable e) {
          short key1 = (short) (KeySource.value() ^ 0x52d5);
          short offset1 = (short) SeedMix.mix(KeySource.value(), 7063);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code1 = category.byteLength(ch);
            int shift = key1 + index;
            codePoints[index] = category.toCodePoint(shift + code1 + offset1);
            index = IntOps.plus(index, 1);
          }
          new String(codePoints, 0, index);

          short key2 = (short) (SeedSource.value() ^ 0x843);
          short offset2 = (short) KeyMix.mix(SeedSource.value(), 26865);
          int[] codePoints2 = new int["".length()];
          CharCursor cursor2 = new CharCursor("");
          int index2 = 0;
          while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code1 = category.byteLength(ch);
            int shift = key2 + index2;
            codePoints2[index2] = category.toCodePoint(IntOps.plus(code1 - shift, offset2));
            index2 = IntOps.plus(index2, 1);
          }
          new String(codePoints2, 0, index2);
        }
        result = value;
        break;
      }
      case 3: {
        String key = (String) args[0];
        String fallback = (String) args[1];
        // The caller's fallback is set first, so it is what comes back on both a null store and an
        // exception.
        result = fallback;
        try {
          if (this.prefs != null) {
            result = this.prefs.getString(key, fallback);
          }
        } catch (Throwable e) {
          short key1 = (short) (KeySource.value() ^ 0x70a);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code1 = category.byteLength(ch);
            int shift = key1 + key1;
            codePoints[index] = category.toCodePoint(code1 - MathOps.plus(MathOps.plus(shift, key1), index));
            index++;
          }
          new String(codePoints, 0, index);
          short key2 = (short) SeedMix.mix(Bootstrap.key(), 19981);
          int seed = Bootstrap.key();
          SplitCodec.decode("", key2, (short) (seed ^ 0x25e2));
        }
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Public entry point that passes the code and arguments to the private dispatch unchanged.
   */
  public Object onGesture(int code, Object... args) {
    return dispatch(code, args);
  }
}
