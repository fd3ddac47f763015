/*
 * A message with a bitfield, a timestamp and flags, whose single DEFAULT_INSTANCE is registered
 * with GeneratedMessage when the class loads. Two branches test bits. The main branch maps a
 * method number through ResourceIdMap.mapping and returns by kind. The kinds give a new message, a
 * new ItemSingleton, message info, the default instance, a shared parser created on first use, a
 * constant byte, or null. The static defaultInstance helper returns the default instance or what
 * it yields for another code.
 */
package app.core;

@Keep2
public final class SettingsMessage5 extends GeneratedMessage<SettingsMessage5, ItemSingleton> implements Invoker32 {
  private SettingsMessage5() {
  }

  /**
   * Bits 1 and 2 are tested by the first two branches: bits 2 gives false then true, bits 3 gives
   * true for both.
   */
  public int bits;
  public long timestamp;
  public int flags;
  public static final SettingsMessage5 DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new SettingsMessage5();
    // Registration follows construction in the static block, so the instance exists before any
    // lookup through GeneratedMessage can reach it.
    GeneratedMessage.register(SettingsMessage5.class, DEFAULT_INSTANCE);
  }

  private Object handle(int code, Object... args) {
    int choice = code % (0x4f9f5f50 ^ DispatchKey.value());
    switch (choice) {
      case 1:
        return (bits & 1) != 0;
      case 2:
        return (bits & 2) != 0;
      case 23:
        int method = (int) args[0];
        Object first = args[1];
        Object second = args[2];
        // method is one-based: method 1 reads mapping[0], while 0 or a value past the table's end
        // throws ArrayIndexOutOfBoundsException.
        int kind = ResourceIdMap.mapping[method - 1];
        switch (kind) {
          case 1:
            return new SettingsMessage5();
          case 2:
            return new ItemSingleton(null);
          case 3: {
            // decode the encoded names handed to the message builder
            Object[] objects = new Object[3];
            // Each of the three loops uses its own key and per-index offset and produces one
            // output code per input character.
            short key = (short) ShortMath.mix(NoiseSource.nextInt(), 14003);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
              int ch = cursor.next();
              CharCodec codec = CharCodec.of(ch);
              int decoded = codec.toCode(ch);
              codes[length] = codec.fromCode(IntSum.sum(IntCombine.apply(IntAdd.add(key, key), length), decoded));
              length = IntAdd.add(length, 1);
            }
            // objects is filled in order: slot 0 from the first loop, slot 1 from NameResolver,
            // slot 2 from the second loop; info from the third loop is passed separately.
            objects[0] = new String(codes, 0, length);
            objects[1] = NameResolver.decodeString("", (short) (SeedSource.nextInt() ^ 5884));
            short secondKey = (short) ShortMath2.xor(SaltSource.nextInt(), -26633);
            int[] secondCodes = new int["".length()];
            CharCursor secondCursor = new CharCursor("");
            int secondLength = 0;
            while (secondCursor.hasNext()) {
              int ch = secondCursor.next();
              CharCodec codec = CharCodec.of(ch);
              secondCodes[secondLength] = codec.fromCode(codec.toCode(ch) - (secondKey + secondLength));
              secondLength = secondLength + 1;
            }
            objects[2] = new String(secondCodes, 0, secondLength);
            short infoKey = (short) ShortMath.mix(SaltSource.nextInt(), -10893);
            int[] infoCodes = new int["".length()];
            CharCursor infoCursor = new CharCursor("");
            int infoLength = 0;
            while (infoCursor.hasNext()) {
              int ch = infoCursor.next();
              CharCodec codec = CharCodec.of(ch);
              infoCodes[infoLength] = codec.fromCode(IntCombine.apply(infoKey + infoLength, codec.toCode(ch)));
              infoLength = IntAdd.add(infoLength, 1);
            }
            String info = new String(infoCodes, 0, infoLength);
            return GeneratedMessage.newInstance(356879, DEFAULT_INSTANCE, info, objects);
          }
          case 4:
            return DEFAULT_INSTANCE;
          case 5:
            // Built at most once: the volatile read skips the lock after the first publication,
            // and the second read under the class lock stops two threads that both saw null from
            // each creating a parser.
            Dispatchable143<SettingsMessage5> parser = PARSER;
            if (parser == null) {
              synchronized (SettingsMessage5.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new TypedWrapper<>(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          case 6:
            // Kind 6 always yields byte 1 and kind 7 yields null, without looking at first or
            // second.
            return (byte) 1;
          case 7:
            return null;
          default:
        }
        // Any kind outside 1 to 7 throws UnsupportedOperationException.
        throw new UnsupportedOperationException();
      default:

    }
    // Other codes go to GeneratedMessage as the reduced value.
    return super.dispatch(choice, args);
  }

  public static Object defaultInstance(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 8:
        return (ItemSingleton) DEFAULT_INSTANCE.dispatch(161178);
      case 9:
        return DEFAULT_INSTANCE;
      default:

    }
    return null;
  }

  @Keep2
  public static volatile Dispatchable143<SettingsMessage5> PARSER;

  @Override
  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

}
