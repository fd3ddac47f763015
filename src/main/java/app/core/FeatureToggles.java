/*
 * Declares five remote configuration flags, built once at class load, and exposes three of the
 * boolean ones through dispatch. The static block builds a Uri through UriCache, wraps it in a
 * UriRequest and asks that request for each ConfigFlag with a key string and a default. The
 * defaults are 0L for the two Long flags, false for enabledFlag and legacyFlag, and true for
 * betaFlag. handle() reads a flag's current value by dispatching on it and boxes the boolean.
 */
package app.core;

import android.net.Uri;

public final class FeatureToggles implements Dispatchable9 {
  @KeepMarker4
  public static final ConfigFlag<Boolean> enabledFlag;
  @KeepMarker4
  public static final ConfigFlag<Boolean> betaFlag;
  @KeepMarker4
  public static final ConfigFlag<Boolean> legacyFlag;
  @KeepMarker4
  private static final ConfigFlag<Long> retryDelay;
  @KeepMarker4
  private static final ConfigFlag<Long> pollInterval;

  static {
    // Flag keys are decoded at class load; all flags share one request.
    Uri uri = (Uri) UriCache.buildUri(65231,
        StringDecoder.decode("", (short) BitMerge.combine(KeyMask.get(), -19250),
            (short) BitBlend.combine(KeyMask.get(), -15105)));
    UriRequest request = new UriRequest(uri);
    int salt = KeySalt.get();
    // Equal to salt XOR 23947: the expression keeps the bits of each operand wherever the other
    // operand's bit is clear.
    short shift = (short) (~23947 & salt | ~salt & 0x5d8b);
    int[] codes = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int length = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharMapping mapping = CharMapping.of(codePoint);
      int value = mapping.toValue(codePoint);
      // This carry loop adds carry into sum with bitwise steps, giving 2*shift; (sum & shift) +
      // (sum | shift) then equals sum + shift, so for shift 5 the offset is 10 + 5 = 15, before
      // the index is added.
      int sum = shift;
      int carry = shift;
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      codes[length] = mapping.fromValue(IntMath.add(IntOps.add((sum & shift) + (sum | shift), length), value));
      int step = 1;
      // Bitwise increment of length: with step 1 the loop ripples the carry upward, so for example
      // 3 (011) becomes 4 (100).
      while (step != 0) {
        int partial = length ^ step;
        step = (length & step) << 1;
        length = partial;
      }
    }
    pollInterval = (ConfigFlag<Long>) request.dispatch(122785, new String(codes, 0, length), 0L);
    enabledFlag = (ConfigFlag<Boolean>) request.dispatch(99765,
        KeyedText.decode("", (short) (KeyPart.get() ^ 0x33a7)), false);
    short betaShift = (short) BitBlend.combine(KeySalt.get(), 11220);
    int[] betaCodes = new int["".length()];
    CodePointReader betaReader = new CodePointReader("");
    int betaLength = 0;
    while (betaReader.hasNext()) {
      int codePoint = betaReader.next();
      CharMapping mapping = CharMapping.of(codePoint);
      // (betaShift & betaShift) + (betaShift | betaShift) is twice betaShift; it is subtracted
      // together with the code point's index.
      betaCodes[betaLength] = mapping.fromValue(mapping.toValue(codePoint) - IntOps.add((betaShift & betaShift) + (betaShift | betaShift), betaLength));
      betaLength = IntMath.add(betaLength, 1);
    }
    betaFlag = (ConfigFlag<Boolean>) request.dispatch(191853, new String(betaCodes, 0, betaLength), true);
    legacyFlag = (ConfigFlag<Boolean>) request.dispatch(364518,
        CodedText.decode("", (short) BitMerge.combine(KeyMask.get(), -15751)), false);
    int key = KeyState.key();
    retryDelay = (ConfigFlag<Long>) request.dispatch(157318,
        PackedText.decode("", (short) (~16053 & key | ~key & 0x3eb5)), 0L);
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1124: {
        // The unboxing cast throws NullPointerException if the flag's dispatch yields null.
        return Boolean.valueOf((boolean) (Object) betaFlag.dispatch(180342));
      }
      case 1282: {

        return Boolean.valueOf((boolean) (Object) enabledFlag.dispatch(99765));
      }
      case 1640: {
        return Boolean.valueOf((boolean) (Object) legacyFlag.dispatch(61395));
      }
      default: {
        return null;
      }
    }
  }
}
