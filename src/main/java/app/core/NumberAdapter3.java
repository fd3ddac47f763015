/*
 * TextCodec for Number. It reads a JSON value through Reader2, writes one through Converter, and
 * supplies a carry-loop long addition.
 */
package app.core;

import com.google.gson.stream.JsonToken;

@KeepMarker4
public class NumberAdapter3 extends TextCodec<Number> {

  private Object handleCall(int i, Object... objArr) {
    Number number = null;
    int reduced = i % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {
      case 1: {
        Reader2 reader = (Reader2) objArr[0];
        // A JSON null is consumed and not read, so the result stays null. Any other token is read
        // as a double and returned boxed.
        if ((JsonToken) reader.invoke(168845) != JsonToken.NULL) {
          number = ((Double) reader.invoke(276275)).doubleValue();
        } else {
          reader.invoke(80592);
        }
        break;
      }
      case 6:
        number = (Number) invoke(42208, (Reader2) objArr[0]);
        break;
      case 8: {
        Converter writer = (Converter) ((Converter) objArr[0]).dispatch(42219, (Number) objArr[1]);
        break;
      }
      default:
        return super.invoke(reduced, objArr);
    }
    return number;
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return handleCall(i, objArr);
  }

  public NumberAdapter3() {
  }

  /**
   * Adds without using +. XOR gives the sum without carries, and AND shifted left gives the
   * carries, and the loop repeats until no carry is left. Overflow wraps as it does with +. For
   * example, 5,3 becomes 6,2, then 4,4, then 0,8, then 8,0, which returns 8.
   */
  public static long add(long a, long b) {
    while (b != 0L) {
      long sum = a ^ b;
      b = (a & b) << 1;
      a = sum;
    }
    return a;
  }
}
