/*
 * An OutputStream whose write methods keep no data themselves and pass any byte array on to
 * CharRangeIterator.dispatchStatic. It also has a static check on non-negative ints. Each entry
 * point picks its branch by the remainder of a fixed code against a modulus derived from
 * KeyState.key().
 */
package app.core;

import java.io.OutputStream;

public final class ByteSinkStream2 extends OutputStream {

  public static Object checkNonNegative(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 2:
      int value = (Integer) keys[0];
      // A negative value throws ArithmeticException when FlagSet2.isAtLeast(1, 3, 0) is false;
      // otherwise ListUtils.throwIndexOverflow is called. Zero and positive values are returned
      // unchanged.
      if (value < 0) {
        if (!FlagSet2.isAtLeast(1, 3, 0)) {
          int seed = RandomSource.nextInt();
          short key = (short)PrefixFilteredLines.xor(seed, 26605);
          String message = StringDecoder3.decode("", key);
          throw new ArithmeticException(message);
        }
        ListUtils.throwIndexOverflow();
      }

      return value;
    }

    return null;
  }

  private Object handleWrite(int fixed, Object... keys) {
    byte[] bytes = null;
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 3460:
      short first = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 16014);
      int seed = RandomSeeds.nextSeed();
      // This is the same XOR identity, so second is the seed XOR 7898, cut to 16 bits.
      short second = (short)((seed | 0x1eda) & (~seed | ~7898));
      return ProviderHolder9.decode("", first, second);
    case 3666:
      ((Integer) keys[0]).intValue();
      break;
    case 3668:
      bytes = (byte[]) keys[0];
      CharRangeIterator.dispatchStatic(349172, new Object[]{bytes});
      break;
    case 3669:
      bytes = (byte[]) keys[0];
      ((Integer) keys[1]).intValue();
      ((Integer) keys[2]).intValue();
      CharRangeIterator.dispatchStatic(349172, new Object[]{bytes});
    }

    return null;
  }

  public Object dispatch(int fixed, Object... keys) {
    return handleWrite(fixed, keys);
  }

  @Override
  public final String toString() {
    return (String) this.handleWrite(3460);
  }

  @Override
  public final void write(int arg) {
    this.handleWrite(322137, arg);
  }

  @Override
  public final void write(byte[] arg) {
    this.handleWrite(99593, new Object[]{arg});
  }

  @Override
  public final void write(byte[] arg1, int arg2, int arg3) {
    this.handleWrite(45876, arg1, arg2, arg3);
  }
}
