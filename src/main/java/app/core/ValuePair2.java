/*
 * Pairs two nullable values that are fixed at construction. It also offers a static helper that
 * returns a non-null argument, and otherwise builds a message from CodeReader's character codes
 * and throws IllegalStateException with it.
 */
package app.core;

import org.jetbrains.annotations.Nullable;

@KeepMarker4
public final class ValuePair2 {
  @KeepMarker4
  @Nullable("")
  public final FirstValue first;

  @KeepMarker4
  @Nullable("")
  public final SecondValue second;

  public ValuePair2(@KeepMarker4 @Nullable("") FirstValue first, @KeepMarker4 @Nullable("") SecondValue second) {
    this.first = first;
    this.second = second;
  }

  // Code 2 returns the given object, or throws if it is null.
  public static Object checkNotNull(int where, Object... parameters) {
    // Only remainder 2 is handled. Every other code returns null without checking anything.
    switch (where % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        Object object = (Object) parameters[0];
        if (object != null) {
          return object;
        }
        int key = RandomSource3.nextInt();
        // Equals key XOR -17271.
        short offset = (short) ((key | 0xffffbc89) & (~key | ~-17271));
        int key2 = RandomSource3.nextInt();
        // (~c & k) | (~k & ~c) equals ~(k XOR c), using the constant 31424.
        short shift = (short) (~-31425 & key2 | ~key2 & ~0x7ac0);
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int length = 0;
        while (reader.hasNext()) {
          int code = reader.next();
          CharMapper mapper = CharMapper.of(code);
          int value = mapper.toInt(code);
          int sum = offset;
          int carry = length;
          // adds length to sum bit by bit
          while (carry != 0) {
            int partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
          }
          // Each output code combines the input code with offset plus position, and then with
          // shift.
          codes[length] = mapper.fromInt(IntCombine.join(CodeSum.sum(sum, value), shift));
          int increment = 1;
          // increments length bit by bit
          while (increment != 0) {
            int partial = length ^ increment;
            increment = (length & increment) << 1;
            length = partial;
          }
        }
        String message = new String(codes, 0, length).toString();
        throw new IllegalStateException(message);
      }
      default:
        return null;
    }
  }
}
