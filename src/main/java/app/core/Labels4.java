/*
 * Computes three string constants once, at class load, next to two fixed flags. Each string comes
 * from a literal and keys drawn from Bootstrap, SaltSource and mixing helpers.
 */
package app.core;

public final class Labels4 {
  public static final boolean DEBUG = false;

  public static final int VERSION_CODE = 1;

  public static final String LABEL;

  public static final String TITLE;

  public static final String SUMMARY;

  // Decodes the masked string constants.
  static {
    LABEL = StringDecoder.decode("", (short) KeyMix.mix(SaltSource.value(), -22502));

    short key = (short) (Bootstrap.key() ^ 0x4a78);
    short offset = (short) KeyMix.mix(Bootstrap.key(), 27908);
    int[] codePoints = new int["".length()];
    CharCursor cursor = new CharCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int ch = cursor.nextChar();
      CodePointCategory category = CodePointCategory.of(ch);
      // Each output code point is the input's category value minus the running key (key plus
      // position) and a fixed offset. The output has one code point per input char.
      codePoints[index] = category.toCodePoint(category.byteLength(ch) - MathOps.plus(key, index) - offset);
      index++;
    }
    TITLE = new String(codePoints, 0, index);

    int seed = Bootstrap.key();
    SUMMARY = PairCodec.decode("", (short) (seed ^ 0x16c), (short) SeedMix.mix(Bootstrap.key(), 30558));
  }
}
