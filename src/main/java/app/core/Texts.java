/*
 * Builds three string constants at class load from literals. Each block takes its own key from
 * Bootstrap, SeedSource or KeySource and applies its own shift rule.
 */
package app.core;

public final class Texts {
  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 1;

  public static final String LABEL;

  public static final String TITLE;

  public static final String SUMMARY;

  // Decodes the masked string constants.
  static {
    {
      // Each block is braced so that its key, cursor and array names can be reused in the next
      // block.
      short key = (short) (Bootstrap.key() ^ 0x48a3);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(ch);
        int code = category.byteLength(ch);
        int shift = IntOps.plus(key, key);
        // Subtracts twice the key plus the position: with key 3, a category value of 20 at
        // position 1 passes 20 - (6 + 1) = 13 to toCodePoint.
        codePoints[index] = category.toCodePoint(code - (shift + index));
        index++;
      }
      LABEL = new String(codePoints, 0, index);
    }
    {
      short key = (short) (SeedSource.value() ^ 0x3008);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(ch);
        // Subtracts the key plus the position only once, unlike the block above.
        codePoints[index] = category.toCodePoint(category.byteLength(ch) - (key + index));
        index++;
      }
      TITLE = new String(codePoints, 0, index);
    }
    {
      short key = (short) (KeySource.value() ^ 0x2b29);
      int[] codePoints = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int index = 0;
      while (cursor.hasNext()) {
        int ch = cursor.nextChar();
        CodePointCategory category = CodePointCategory.of(ch);
        int code = category.byteLength(ch);
        int shift = key + index;
        // Adds instead of subtracting: key 3, position 2 and category value 10 pass 15 to
        // toCodePoint.
        codePoints[index] = category.toCodePoint(shift + code);
        index = Arith.plus(index, 1);
      }
      SUMMARY = new String(codePoints, 0, index);
    }
  }
}
