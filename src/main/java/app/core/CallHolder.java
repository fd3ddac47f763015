/*
 * Binds a logger handler to a fixed priority and two flags, and forwards messages to it with the
 * argument list padded to one fixed shape. It also holds two static routines: one adds
 * error-correction codewords to a bit buffer, and one runs a callback through a continuation
 * wrapper. For instance calls, control goes from dispatch to handler.dispatch with seven slots:
 * priority, forced, cached, the message string, then up to three extra arguments, with unused
 * slots null. Every switch first reduces the selector modulo a value built from
 * DispatchKey.value(), so only selectors whose remainder matches a listed case do any work.
 */
package app.core;

public final class CallHolder {
  public final AppLogger handler;
  public final int priority;
  public final boolean forced;
  public final boolean cached;

  public CallHolder(AppLogger appLogger, int priority, boolean forced, boolean cached) {
    this.handler = appLogger;
    this.priority = priority;
    this.forced = forced;
    this.cached = cached;
  }

  /**
   * Cases 1 to 4 take that many arguments. args[0] is cast to String, so a non-String message
   * throws ClassCastException, and the rest pass through unchanged. For example, case 2 with
   * ("msg", x) sends [priority, forced, cached, "msg", x, null, null]. Any other remainder does
   * nothing and returns null.
   */
  public Object dispatch(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 1:
        String str = (String) args[0];
        this.handler.dispatch(84416, new Object[]{Integer.valueOf(this.priority), Boolean.valueOf(this.forced), Boolean.valueOf(this.cached), str, null, null, null});
        return null;
      case 2:
        this.handler.dispatch(95927, new Object[]{Integer.valueOf(this.priority), Boolean.valueOf(this.forced), Boolean.valueOf(this.cached), (String) args[0], args[1], null, null});
        return null;
      case 3:
        this.handler.dispatch(299288, new Object[]{Integer.valueOf(this.priority), Boolean.valueOf(this.forced), Boolean.valueOf(this.cached), (String) args[0], args[1], args[2], null});
        return null;
      case 4:
        this.handler.dispatch(337658, new Object[]{Integer.valueOf(this.priority), Boolean.valueOf(this.forced), Boolean.valueOf(this.cached), (String) args[0], args[1], args[2], args[3]});
        return null;
      default:
        return null;
    }
  }

  public Object invoke(int selector, Object... args) {
    return dispatch(selector, args);
  }

  /**
   * Case 6 expects a bit buffer, a total bit length and a codeword width in bits. Case 7 expects a
   * predicate and a continuation.
   */
  public static Object dispatchStatic(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 6:
        BitBuffer bitBuffder = (BitBuffer) args[0];
        int intValue = ((Integer) args[1]).intValue();
        int intValue2 = ((Integer) args[2]).intValue();
        // This counts only whole data codewords. For example, with size 26 and width 8 it gives 3,
        // and the trailing 2 bits are never read.
        int dataWords = bitBuffder.size / intValue2;
        ReedSolomonGenerator eccGenerator = new ReedSolomonGenerator((FieldContext) MapHolder.factory(234061, new Object[]{Integer.valueOf(intValue2)}));
        // The array is sized from the total length, not the buffer. With total 80 and width 8
        // there are 10 slots: 3 are filled from the buffer and 7 start at zero.
        int[] words = new int[(intValue / intValue2)];
        int wordCount = bitBuffder.size / intValue2;
        for (int word = 0; word < wordCount; word = IntAdder.add(word, 1)) {
            int value = 0;
            for (int bit = 0; bit < intValue2; bit += 1) {
                // Bits are packed most significant first: bit 0 of a word sets 1 << (width - 1),
                // so with width 8 the bits 1,0,1 at the front give 0b10100000 = 160.
                value |= ((Boolean) bitBuffder.dispatch(353010, new Object[]{Integer.valueOf((word * intValue2) + bit)})).booleanValue() ? 1 << ((intValue2 - bit) - 1) : 0;
            }
            words[word] = value;
        }
        // The generator gets the whole array and the number of slots after the data words; in the
        // example above, that number is 10 - 3 = 7.
        eccGenerator.dispatch(291613, new Object[]{words, Integer.valueOf(words.length - dataWords)});
        // Padding is the part of the total length that does not fill a whole codeword. For
        // example, 82 % 8 = 2, which is written to the new buffer with value 0 before any
        // codeword.
        int padding = intValue % intValue2;
        BitBuffer bitBuffder2 = new BitBuffer();
        bitBuffder2.dispatch(295452, new Object[]{Integer.valueOf(0), Integer.valueOf(padding)});
        // Each codeword is then written with the same width, in array order, so data words come
        // before the generated ones.
        for (int codeword : words) {
            bitBuffder2.dispatch(7677, new Object[]{Integer.valueOf(codeword), Integer.valueOf(intValue2)});
        }
        return bitBuffder2;
      case 7:
        // The predicate receives a wrapper around the continuation. If the wrapper's result is the
        // SUSPENDED marker, the continuation is passed to ElapsedTime.checkArgument before the
        // marker is returned; any other result is returned as is.
        Dispatchable16 predicate = (Dispatchable16) args[0];
        Dispatchable124 continuation = (Dispatchable124) args[1];
        ContinuationWrapper wrapper = new ContinuationWrapper(Continuations.wrap(continuation), 1);
        predicate.invoke(269888, new Object[]{wrapper});
        Object outcome = wrapper.invoke(23031, new Object[0]);
        if (outcome == SuspendMarker.SUSPENDED) {
            ElapsedTime.checkArgument(337665, continuation);
        }
        return outcome;
      default:
        return null;
    }
  }
}
