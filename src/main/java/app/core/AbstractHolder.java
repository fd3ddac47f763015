/*
 * Abstract generic holder built on CachedSource that checks its constructor arguments and routes
 * integer-coded dispatch calls. The constructor passes key and invoker to super, then sends each
 * null one to reportNull with an argument index (0 for key, 1 for invoker). dispatch hands every
 * call to dispatchInternal, which reduces the id and either handles one code itself or passes the
 * reduced code to super.dispatch. reportNull assembles a message from several decoded strings and
 * throws, and the exception type depends on the argument index.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Keep2
public abstract class AbstractHolder<T> extends CachedSource<T> implements Dispatchable138<T> {
  @Keep2
  public AbstractHolder(@Keep2 @NotNull("") NonNullKey key,
                        @Keep2 @NotNull("") Invoker13<? extends T> invoker) {
    super(key, invoker);

    // These checks can only follow super(key, invoker), since Java requires the super call first,
    // so the parent constructor has already received the values. reportNull throws only when
    // 168837 reduces to case 9 under the current KeyProvider value; otherwise it returns null and
    // construction goes on.
    if (key == null) {
      reportNull(168837, 0);
    }

    if (invoker == null) {
      reportNull(168837, 1);
    }
  }

  /**
   * The divisor is a constant XORed with KeyProvider.get(), so which case matches depends on that
   * runtime value, and a zero divisor would make % throw ArithmeticException. Code 948 asks super
   * for code 16296 and reports a null result with index 2. Any other code goes to super already
   * reduced, not as the original id.
   */
  private Object dispatchInternal(int id, Object... args) {
    int code = id % (0x4f9f5f50 ^ KeyProvider.get());
    switch (code) {
      case 948: {
        Object value = (Object) super.dispatch(16296);
        if (value == null) {
          reportNull(168837, 2);
        }
        return value;
      }
      default:
        return super.dispatch(code, args);
    }
  }

  /**
   * args[0] must be a boxed Integer index. A null unboxes to NullPointerException, and any other
   * type gives ClassCastException. Index 2 selects a two-slot format and IllegalStateException;
   * every other index selects a three-slot format and IllegalArgumentException.
   */
  public static Object reportNull(int id, Object... args) {
    switch (id % (0x4f9f5f50 ^ KeyProvider.get())) {
      case 9: {
        int index = (Integer) args[0];

        // Decodes the message format.
        String format;
        // Each character is mapped through its own CharCodec and shifted by a key-derived amount
        // plus its position, so the same input character decodes differently at each position.
        if (index != 2) {
          short key = (short) Masker.mask(KeySupplier.get(), 11946);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            // (key & key) + (key | key) equals key + key, because (a & b) + (a | b) is always a +
            // b.
            codes[length] = codec.charOf(codec.codeOf(c) - (Summer.sum((key & key) + (key | key), key) + length));
            // Increments the length by carry propagation.
            int carry = 1;
            // For example, length 3 with carry 1 gives sum 2 and carry 2, then sum 0 and carry 4,
            // then sum 4 and carry 0, so length ends at 4.
            while (carry != 0) {
              int sum = length ^ carry;
              carry = (length & carry) << 1;
              length = sum;
            }
          }
          format = new String(codes, 0, length);
        } else {
          int seed = KeyProvider.get();
          // (seed | C) & (~seed | ~C) is the same as seed ^ C.
          short key = (short) ((seed | 0x6e1f) & (~seed | ~28191));
          short offset = (short) Masker.mask(KeyProvider.get(), 4604);
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.codeOf(c);
            codes[length] = codec.charOf(Accumulator.add(Incrementer.add(key, length), code) - offset);
            // (length & 1) + (length | 1) equals length + 1.
            length = (length & 1) + (length | 1);
          }
          format = new String(codes, 0, length);
        }

        // Only the non-2 messages carry the third slot, which is filled further down.
        Object[] formatArgs = new Object[index != 2 ? 3 : 2];

        // Decodes the argument shared by several messages.
        short argKey = (short) Masker.mask(KeyHolder.get(), 26647);
        int[] argCodes = new int["".length()];
        CharCursor argCursor = new CharCursor("");
        int argLength = 0;
        while (argCursor.hasNext()) {
          int c = argCursor.next();
          CharCodec codec = CharCodec.of(c);
          int code = codec.codeOf(c);
          // argKey + argKey is just twice argKey. This string is decoded once and reused by the
          // slot choices below.
          argCodes[argLength] = codec.charOf(Summer.sum(Accumulator.add(argKey + argKey, argKey) + argLength, code));
          argLength++;
        }
        String sharedArg = new String(argCodes, 0, argLength);

        // Index 1 decodes its own first argument, index 2 reuses sharedArg, and any other index,
        // such as 0, decodes a different string.
        if (index != 1) {
          if (index != 2) {
            short key = (short) Toggler.toggle(KeyBox.get(), -18028);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int c = cursor.next();
              CharCodec codec = CharCodec.of(c);
              int code = codec.codeOf(c);
              // Doubles the key by carry propagation.
              int doubled = key;
              int carry = key;
              while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
              }
              int shifted = Incrementer.add(doubled, length);
              // (shifted & code) + (shifted | code) is shifted + code.
              codes[length] = codec.charOf((shifted & code) + (shifted | code));
              length = Accumulator.add(length, 1);
            }
            formatArgs[0] = new String(codes, 0, length);
          } else {
            formatArgs[0] = sharedArg;
          }
        } else {
          int seed = KeyProvider.get();
          // This mixing is seed ^ 0x10d8.
          short key = (short) ((seed | 0x10d8) & (~seed | ~4312));
          int[] codes = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.codeOf(c);
            // Doubles the key by carry propagation.
            int doubled = key;
            int carry = key;
            while (carry != 0) {
              int sum = doubled ^ carry;
              carry = (doubled & carry) << 1;
              doubled = sum;
            }
            codes[length] = codec.charOf(code - Summer.sum(doubled, length));
            length++;
          }
          formatArgs[0] = new String(codes, 0, length);
        }

        // Indexes 0 and 1 place sharedArg second, while index 2 decodes a separate second
        // argument.
        if (index != 2) {
          formatArgs[1] = sharedArg;
        } else {
          int seed = KeySupplier.get();
          formatArgs[1] = Unmasker.decode("", (short) ((seed | 0x3e08) & (~seed | ~15880)));
        }

        if (index != 2) {
          int seed = KeyProvider.get();
          formatArgs[2] = Unscrambler.decode("", (short) (~31689 & seed | ~seed & 0x7bc9));
        }

        // Control never reaches the default return from here, because a case-9 call always ends in
        // a throw.
        String message = String.format(format, formatArgs);
        throw index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchInternal(id, args);
  }
}
