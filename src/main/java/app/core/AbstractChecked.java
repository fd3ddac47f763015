/*
 * Holds an item list, which it passes to ValueHolder14, and a NamedFlag descriptor, and answers
 * integer command ids through a single path. The constructor rejects null arguments by calling
 * throwFailure, which builds a message and throws. dispatch and toString both go through
 * handleCommand. It reduces the id modulo a value mixed with KeyState.key() and picks a case from
 * the remainder; any other remainder goes to the superclass. Message text is built at run time by
 * decoder helpers, from seeds drawn from KeyState, RandomSource and NamespaceHolder.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractChecked extends ValueHolder14 implements ExtendedDispatcher2 {
   /**
    * Set once in the constructor after its null check. handleCommand returns it for one case and
    * checks it again there, failing with parameter 2 if it is null.
    */
   @KeepMarker4
   @NotNull("")
   public final NamedFlag descriptor;

   public AbstractChecked(@KeepMarker4 @NotNull(value = "") ItemList7 items, @KeepMarker4 @NotNull(value = "") NamedFlag descriptor) {
      // The null checks run before super(items), so a null argument fails before the superclass
      // sees it. Both parameters used here, 0 and 1, fall outside 2, 3, 5 and 6, so they take the
      // IllegalArgumentException branch.
      if (items == null)
         AbstractChecked.throwFailure(379888, 0);
      if (descriptor == null)
         AbstractChecked.throwFailure(379888, 1);

      super(items);
      this.descriptor = descriptor;
   }

   // Builds the message for a failed null check and throws it.
   public static Object throwFailure(int id, Object... params) {
      // Only a remainder of 25 builds a message and throws; any other remainder returns null, and
      // the caller carries on past its check.
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         case 25: {
            int param = (Integer) params[0];
            String format;
            // Parameters 2, 3, 5 and 6 use the second template branch and end in
            // IllegalStateException; every other parameter uses this branch and ends in
            // IllegalArgumentException.
            if (param != 2 && param != 3 && param != 5 && param != 6) {
               short seed = (short) (RandomSource3.nextInt() ^ 0xfffff181);
               int[] chars = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               // Each code point goes through its category's byteLength, is offset by (seed &
               // index) + (seed | index), which always equals seed + index (seed 3, index 1 gives
               // 1 + 3 = 4), and is mapped back with toCodePoint.
               while (cursor.hasNext()) {
                  int codePoint = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(codePoint);
                  chars[index] = category.toCodePoint((seed & index) + (seed | index) + category.byteLength(codePoint));
                  index++;
               }
               format = new String(chars, 0, index);
            } else {
               short seed = (short) (RandomSource.nextInt() ^ 0x729b);
               short shift = (short) ViewStyle.mix(RandomSource.nextInt(), 28203);
               int[] chars = new int["".length()];
               CharCursor cursor = new CharCursor("");
               int index = 0;
               while (cursor.hasNext()) {
                  int codePoint = cursor.nextChar();
                  CodePointCategory category = CodePointCategory.of(codePoint);
                  // This branch subtracts instead: byteLength minus OffsetMath.combine(seed,
                  // index) minus shift.
                  chars[index] = category.toCodePoint(category.byteLength(codePoint) - OffsetMath.combine(seed, index) - shift);
                  index = ArithmeticKt.add(index, 1);
               }
               format = new String(chars, 0, index);
            }

            // The array holds 3 slots for the IllegalArgumentException parameters and 2 for the
            // others. Slot 2 is written only for parameters outside 2, 3, 5 and 6, so the sizes
            // match the slots filled below.
            Object[] formatArgs = new Object[param != 2 && param != 3 && param != 5 && param != 6 ? 3 : 2];
            short argSeed = (short) MaskOps.xor(KeyState.key(), 8087);
            int key = KeyState.key();
            // commonArg fills slot 0 for parameters 2, 3, 5 and 6, and slot 1 for every parameter
            // outside that set. Its second seed, ~32632 & key | ~key & 0x7f78, is key XOR 32632.
            String commonArg = ClearFieldTask.decodeString("", argSeed, (short) (~32632 & key | ~key & 0x7f78));
            switch (param) {
               case 1: {
                  short labelSeed = (short) MaskOps.xor(KeyState.key(), 19196);
                  int labelKey = KeyState.key();
                  formatArgs[0] = LabelDecoder.decode("", labelSeed, (short) (~1748 & labelKey | ~labelKey & 0x6d4));
                  break;
               }
               case 2:
               case 3:
               case 5:
               case 6:
                  formatArgs[0] = commonArg;
                  break;
               case 4: {
                  short base = (short) PrefixFilteredLines.xor(KeyState.key(), 28387);
                  int[] chars = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                     int codePoint = cursor.nextChar();
                     CodePointCategory category = CodePointCategory.of(codePoint);
                     int value = category.byteLength(codePoint);
                     int sum = base;
                     int carry = base;
                     // The two carry loops add base twice using XOR plus a shifted AND, so sum
                     // ends as three times base, wrapping like int addition. For base 5: 5 + 5 =
                     // 10, then 10 + 5 = 15.
                     while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                     }
                     int addend = base;
                     while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                     }
                     // Each output code point is byteLength minus (3 × base + index).
                     chars[index] = category.toCodePoint(value - (sum + index));
                     index++;
                  }
                  formatArgs[0] = new String(chars, 0, index);
                  break;
               }
               default: {
                  int random = RandomSource.nextInt();
                  formatArgs[0] = TextCodecKt.decodeString("", (short) (~6794 & random | ~random & 0x1a8a),
                          (short) MaskOps.xor(RandomSource.nextInt(), 28846));
                  break;
               }
            }

            // tailArg is decoded once and reused: it fills slot 1 for parameters 5 and 6, and slot
            // 2 for parameter 4.
            String tailArg = NameDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 13138));
            if (param != 2) {
               if (param != 3) {
                  if (param != 5 && param != 6) {
                     formatArgs[1] = commonArg;
                  } else {
                     formatArgs[1] = tailArg;
                  }
               } else {
                  int stateKey = KeyState.key();
                  // (k | c) & (~k | ~c) equals k XOR c, so this seed is the key XORed with 0x5d13
                  // and then truncated to short.
                  formatArgs[1] = ArgDecoder.decode("", (short) ((stateKey | 0x5d13) & (~stateKey | ~23827)));
               }
            } else {
               int namespace = NamespaceHolder.nextNamespace();
               formatArgs[1] = ContinuationState2.decodeString("", (short) ((namespace | 0x1690) & (~namespace | ~5776)));
            }
            if (param != 2 && param != 3) {
               if (param != 4) {
                  if (param != 5 && param != 6) {
                     formatArgs[2] = TextDecoder2.decode("", (short) ViewStyle.mix(NamespaceHolder.nextNamespace(), 4468));
                  }
               } else {
                  formatArgs[2] = tailArg;
               }
            }

            String localized = String.format(format, formatArgs);
            // The exception type follows the same parameter split that chose the template and
            // sized the argument array.
            throw param != 2 && param != 3 && param != 5 && param != 6
                    ? new IllegalArgumentException(localized) : new IllegalStateException(localized);
         }
         default:
            return null;
      }
   }

   private Object handleCommand(int command, Object... params) {
      // Remainder 566 returns this object, 913 returns descriptor, and 3460 returns
      // ObjectFormatter's string for it. Other remainders go to ValueHolder14.dispatch, which
      // receives the reduced action rather than the original command.
      int action = command % (0x4f9f5f50 ^ KeyState.key());
      Object result;
      switch (action) {
         case 566:
            result = this;
            break;
         case 913:
            result = descriptor;
            if (result == null) {
               AbstractChecked.throwFailure(379888, 2);
            }
            break;
         case 3460:
            result = (String) ObjectFormatter.dispatchStatic(356845, this);
            break;
         default:
            return super.dispatch(action, params);
      }
      return result;
   }

   @Override
   public Object dispatch(int command, Object... params) {
      return handleCommand(command, params);
   }

   @Override
   public String toString() {
      // The id is fixed, so the returned string depends only on which case its remainder selects.
      return (String) handleCommand(202984);
   }
}
