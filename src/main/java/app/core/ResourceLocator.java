/*
 * Holds a URL, the CallDispatcher2 it came from and an optional cache key as final fields. Its
 * static dispatch builds StreamException instances whose messages are decoded at call time. Cases
 * 2 and 3 differ in the seed source, KeySource or RandomSource, and in whether the seed is
 * subtracted twice or once.
 */
package app.core;

import androidx.annotation.Nullable;

import java.net.URL;

@Keep2
public final class ResourceLocator {
  public final URL url;
  public final CallDispatcher2 source;
  @Keep2
  public final @Nullable String cacheKey;

  /**
   * Returns the exception without throwing it, so the caller decides whether to throw; unmatched
   * selectors return null.
   */
  public static Object dispatchStatic(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 2:
        {
          short seed = (short) XorOps.xor(KeySource.value(), 5412);
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point drops by twice the seed plus its position; with seed 5, the code
            // point at position 2 drops by 12.
            chars[count] = codec.fromValue(codec.toValue(codePoint) - (IntOps.add(seed, seed) + count));
            count = Arith.add(count, 1);
          }
          return new StreamException(new String(chars, 0, count));
        }

      case 3:
        {
          short seed = (short) XorOps.xor(RandomSource.nextInt(), -3435);
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Here the seed counts once; with seed 5, position 2 drops by 7.
            chars[count] = codec.fromValue(value - (seed + count));
            count = MathOps.add(count, 1);
          }
          return new StreamException(new String(chars, 0, count));
        }

      default:
    }

    return null;
  }

  public ResourceLocator(URL url, CallDispatcher2 source,
      @Keep2 @Nullable String cacheKey) {
    this.url = url;
    this.source = source;
    this.cacheKey = cacheKey;
  }
}
