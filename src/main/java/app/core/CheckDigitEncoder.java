/*
 * Builds a digit string in a caller's StringBuilder from values read out of a bit buffer, then
 * ends it with a weighted check digit. Each call goes through dispatch, whose key is reduced
 * modulo a value derived from KeyState.key() to pick a case in handleCall, and every path returns
 * null. One case appends a decoded prefix and a '9', then dispatches again with the index of that
 * '9'. Another case appends four zero-padded groups and then the check digit.
 */
package app.core;

public abstract class CheckDigitEncoder
extends ConfigHolder4 {
   /**
    * Equals the bits covered by the four 10-bit reads in the group loop, 4 × 10.
    */
   public static final int CODE_LENGTH = 40;

   public CheckDigitEncoder(BitBuffer bitBuffer) {
      super(bitBuffer);
   }

   private Object handleCall(int key, Object... args) throws NoStackException, SentinelException {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         case 4: {
            StringBuilder builder = (StringBuilder) args[0];
            int offset = (Integer) args[1];
            short base = (short) KeyBlend.blend(QuickContact3.personId(), -22685);
            int seed = QuickContact3.personId();
            short shift = (short) (~-24187 & seed | ~seed & ~0x5e7a);
            int[] decoded = new int["\")) ".length()];
            NumberRange range = new NumberRange("\")) ");
            int index = 0;
            while (range.hasNext()) {
               int ch = range.next();
               CharMapper mapper = CharMapper.forChar(ch);
               int code = mapper.byteCount(ch);
               decoded[index] = mapper.codePoint(Sums.plus(Offsets.plus(base, index), code) + shift);
               index++;
            }
            builder.append(new String(decoded, 0, index));
            // Taken after the decoded text but before the '9' is appended, so it is the index
            // where the '9' lands.
            int length = builder.length();
            this.dispatch(138137, builder.append('9'), offset, length);
            break;
         }
         case 5: {
            StringBuilder builder = (StringBuilder) args[0];
            int offset = (Integer) args[1];
            int start = (Integer) args[2];
            // four zero-padded three-digit groups read from the buffer
            for (int group = 0; group < 4; group = Adder.add(group, 1)) {
               // Group g passes offset + 10·g and width 10 to the helper; with offset 0 the reads
               // start at 0, 10, 20 and 30.
               int value = (Integer) super.helper.dispatch(272430, Adder.add(group * 10, offset), 10);
               // Padding makes small values three digits wide, so 7 becomes "007" and 42 becomes
               // "042"; a value of 1000 or more is appended unpadded and is longer.
               if (value / 100 == 0) {
                  builder.append('0');
               }
               if (value / 10 == 0) {
                  builder.append('0');
               }
               builder.append(value);
            }
            int zero = 0;
            int sum = 0;
            // check digit: even positions weigh 3, odd positions weigh 1
            for (int digit = 0; digit < 13; digit = Adder.add(digit, 1)) {
               // Subtracting 48 turns an ASCII digit into its value, so all 13 characters from
               // start must be digits, for example a leading '9' followed by the twelve group
               // digits.
               int value = Offsets.plus(builder.charAt(digit + start), -48);
               // The expression reduces to digit & 1, so positions 0, 2, …, 12 (seven of the
               // thirteen) are tripled.
               if (-1 - (-1 - digit | -1 - 1) == 0) {
                  value *= 3;
               }
               sum = Adder.add(sum, value);
            }
            // A sum of 87 gives 10 − 7 = 3, and a sum of 90 gives 10, which the next line turns
            // into 0, so the appended digit always falls in 0–9.
            int check = 10 - sum % 10;
            builder.append(check != 10 ? check : zero);
            break;
         }
         default:
            return null;
      }
      return null;
   }

   @Override
   public Object dispatch(int key, Object... args) throws NoStackException, SentinelException {
      return this.handleCall(key, args);
   }
}
