/*
 * Adapts an ArrayBuffer to the key-based dispatch of ArrayBackedCollection2. dispatch reduces the
 * key modulo a runtime divisor, serves remainders 1 to 9 by reading, changing or refusing on the
 * buffer, and hands any other remainder to the superclass. Other classes use the static xor helper
 * to combine key values.
 */
package app.core;

@KeepMarker4
public class ForwardingCollection extends ArrayBackedCollection2 {

  public final ArrayBuffer delegate;

  public ForwardingCollection(ArrayBuffer delegate) {
    this.delegate = delegate;
  }

  /**
   * Bitwise exclusive or built from AND, OR and NOT; xor(6, 3) gives 0001 | 0100 = 5, the same as
   * 6 ^ 3.
   */
  public static int xor(int left, int right) {
    return ((~left) & right) | (left & (~right));
  }

  @Override public Object dispatch(int k, Object... args) {
    int key = k % (0x4f9f5f50 ^ KeyState.key());
    switch (key) {
      case 1:
        delegate.clear();
        break;

      case 2: {
        int index = (Integer) args[0];
        // the second argument is only type-checked
        ((Integer) args[1]).intValue();
        // Reads straight from the buffer's backing array, so the array's length, not size, is what
        // bounds index.
        return delegate.elements[index];
      }

      case 3:
        throw new UnsupportedOperationException(
                ConstantDecoder.decode("", (short) (MaskSource.value() ^ 0x526d)));

      case 4:
        return delegate.size;

      case 5:
        return ((Integer) delegate.invoke(49883, args[0])).intValue();

      case 6:
        return ((Integer) delegate.invoke(314636, args[0])).intValue();

      case 7: {
        Object element = args[0];
        // the second argument is ignored
        Object value = args[1];
        delegate.add(element);
        break;
      }

      case 8: {
        int index = (Integer) args[0];
        delegate.invoke(111277, index);
        break;
      }

      case 9: {
        ((Integer) args[0]).intValue();
        Object value = args[1];
        throw new UnsupportedOperationException(
                TextCipher.reveal("", (short) (OffsetSource.value() ^ 0x71da)));
      }

      default:
        // The superclass receives the reduced key, not the original k.
        return super.dispatch(key, args);
    }
    return null;
  }

}
