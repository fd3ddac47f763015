/*
 * Provides one shared instance whose equals, hashCode and toString each forward a fixed operation
 * code to handleOp, which reduces the code by a KeyState-derived modulus and picks a case;
 * dispatch exposes the same routine to arbitrary codes.
 */
package app.core;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Singleton that holds no value; it is equal only to itself. */
@Keep2
public final class EmptyHolder<T> extends BaseDispatcher5<T> {
  /**
   * The constructor is private, so this is the only instance and identity comparison is enough for
   * equality.
   */
  @Keep2
  public static final EmptyHolder<Object> INSTANCE = new EmptyHolder<>();

  private EmptyHolder() {}

  private Object handleOp(int marker, Object...callArgs) {
    // The operation code is reduced by a runtime key before it is matched.
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        return false;
      }
      case 2: {
        int key;
        throw new IllegalStateException(ProviderHolder9.decode("", (short)(RandomSource3.nextInt() ^ 0xfffff4da), (short)(~-24952 & (key = RandomSource3.nextInt()) | ~key & ~0x6177)));
      }
      case 1749: {
        // Identity check: only this same object matches; null and any other object never do.
        return (Object)callArgs[0] == this;
      }
      case 2175: {
        // A fixed hash keeps hashCode consistent with the identity-based equals.
        return 2040732332;
      }
      case 3460: {
        short key = (short) ViewStyle.mix(KeyState.key(), 22694);
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharCodec codec = CharCodec.of(codePoint);
          int value = codec.decode(codePoint);
          chars[index] = codec.encode(AddHelper.add(AddHelper.add(key, index), value));
          index++;
        }
        return new String(chars, 0, index);
      }
      default: return null;
    }
  }

  @Override
  public Object dispatch(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

  @Override
  public final boolean equals(@NullableDecl @Keep2 Object object) {
    return (boolean)handleOp(270339, object);
  }

  @Override
  public final int hashCode() {
    return (int)handleOp(29034);
  }

  @Override
  public final String toString() {
    return (String)handleOp(41830);
  }
}
