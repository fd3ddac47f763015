/*
 * Checks that a boxed long is non-zero through an op-code switch, returning it or throwing
 * IllegalArgumentException with a message decoded character by character.
 */
package app.core;

@Keep
public class LongChecker {
   public static Object dispatch(int opCode, Object... extra) {
      // The case is picked by the remainder of opCode divided by a value derived from
      // KeyState.key(); Java's % keeps the sign, so a negative opCode cannot reach case 1.
      switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
         case 1: {
            // Throws ClassCastException if extra[0] is not a Long, and NullPointerException if it
            // is null.
            long value = (Long)extra[0];
            if(value != 0L) {
               return value;
            }
            // Zero is rejected with a decoded message.
            int key = KeyState.key();
            // The mask expression equals key XOR 19953 (0x4df1), cut to a short.
            short offset = (short)(~19953 & key | ~key & 0x4df1);
            short shift = (short)BitMixer.mix(KeyState.key(), 30912);
            // One slot per char is enough, since each code point takes at least one char.
            int[] codePoints = new int["".length()];
            CodePointIterator reader = new CodePointIterator("");
            int count = 0;
            while(reader.hasNext()) {
               int codePoint = reader.next();
               CharTransform transform = CharTransform.forCodePoint(codePoint);
               int encoded = transform.encode(codePoint);
               // Adds offset and count without using the + operator.
               int sum = offset;
               int carry = count;
               // Example with sum 5 and carry 3: (6, 2), then (4, 4), then (0, 8), then (8, 0),
               // giving 8.
               while(carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }
               codePoints[count] = transform.decode(Arith.add(encoded - sum, shift));
               count = Arith.add(count, 1);
            }
            String message = new String(codePoints, 0, count);
            throw new IllegalArgumentException(message);
         }
         default:
            return null;
      }
   }
}
