/*
 * Static dispatch entry: a code leaving remainder 2 against the key-derived divisor passes two
 * FloatPoint arguments through a helper that yields a Float and returns it rounded to an int;
 * other codes return null.
 */
package app.core;

public final class FloatCompare {
   private FloatCompare() {
   }

   public static Object dispatchStatic(int code, Object... args) {
      if (code % (0x4f9f5f50 ^ KeyState.key()) == 2) {
         return ((Integer)FileNameComparator2.roundToInt(318473, ((Float)Utf8Decoder.decodeUtf8(218711, (FloatPoint)args[0], (FloatPoint)args[1])).floatValue())).intValue();
      } else {
         return null;
      }
   }
}
