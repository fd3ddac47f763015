/*
 * Holds constants computed once at class load: three strings built by shifting per-character codec
 * values with seed-derived offsets, and a timeout.
 */
package app.core;

import java.util.concurrent.TimeUnit;

@Keep2
public final class Config4 {
  public static final String LABEL;
  public static final String KEY;
  public static final String IDENTIFIER;
  public static final long TIMEOUT_MILLIS;

  static {
    // Decodes the string constants.
    int seed = SeedProvider.seed();
    short s = (short) (~29016 & seed | ~seed & 0x7158);
    short s1 = (short) KeyMixer.mix(SeedProvider.seed(), 1616);
    int[] iArr = new int[ "".length()];
    CodePointIterator codePointIterator =
        new CodePointIterator("");
    int n = 0;
    while (codePointIterator.hasNext()) {
      int nextChar = codePointIterator.nextChar();
      CharCodec of = CharCodec.of(nextChar);
      // (s & n) + (s | n) equals s + n, so each output code point is the codec value for the input
      // character offset by s + n - s1.
      iArr[n] =
          of.toCodePoint((s & n) + (s | n) - s1 + of.byteLength(nextChar));
      ++n;
    }
    LABEL = new String(iArr, 0, n);
    KEY =
        StringDecoder.decode("", (short) KeyMixer.mix(DispatchSeed.value(), 19935));
    short s2 = (short) KeyMixer.mix(DispatchSeed.value(), 25415);
    final int[] iArr2 = new int["".length()];
    CodePointIterator codePointIterator2 =
        new CodePointIterator("");
    int n2 = 0;
    while (codePointIterator2.hasNext()) {
      final int nextChar2 = codePointIterator2.nextChar();
      CharCodec of2 = CharCodec.of(nextChar2);
      int byteLength2 = of2.byteLength(nextChar2);
      iArr2[n2] = of2.toCodePoint(
          AddOps.add(SumOps.sum((s2 & s2) + (s2 | s2), n2), byteLength2));
      ++n2;
    }
    IDENTIFIER = new String(iArr2, 0, n2);
    // Three minutes, which is 180,000 ms.
    TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(3L);
  }

  private Config4() {}
}
