/*
 * Routes both invoke and clone into one private handler, where the selector, reduced modulo a
 * runtime key, decides whether to throw, re-enter invoke, or return null.
 */
package app.core;

public abstract class BaseEntity implements ExtendedDispatcher {
  private boolean enabled = true;
  private int id = -1;

  /**
   * Case 1201 builds a message code point by code point, each point shifted by a seed-derived key
   * plus its index, and throws it as UnsupportedOperationException; case 1547 calls invoke again
   * with another selector and casts the result; all else gives null.
   */
  private Object failUnsupported(int selector, final Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1201:
        int seed = RandomSeeds.nextSeed();
        short seedShift = (short)((seed | 0x22d4) & (~seed | ~8916));
        String convertedText = "";
        short decodeKey = seedShift;
        int[] cpArray = new int[convertedText.length()];
        int index = 0;
        CharCursor iterator = new CharCursor(convertedText);
        while (iterator.hasNext()) {
          int originalCp = iterator.nextChar();
          CodePointCategory category = CodePointCategory.of(originalCp);
          cpArray[index] = category.toCodePoint(ArithmeticKt.add(decodeKey + index, category.byteLength(originalCp)));
          index = ArithmeticKt.add(index, 1);
        }
        throw new UnsupportedOperationException(new String(cpArray, 0, index));
      case 1547:
        return (ExtendedDispatcher)this.invoke(200725);
      default:
        return null;
    }
  }

  @Override
  public Object invoke(int selector, final Object... args) {
    return failUnsupported(selector, args);
  }

  @Override
  public Object clone() {
    // Does not call super.clone; the outcome depends only on which case 170375 reduces to under
    // the current key.
    return (Object)this.failUnsupported(170375);
  }
}
