/*
 * A ConfigFlag holding Long values that passes its source, name, default and persistence flag to
 * the base, with a null last argument. Its conversion case returns a Long unchanged, parses a
 * String, and yields null for anything else. Other request indices fall back to ConfigFlag.
 */
package app.core;

@KeepMarker4
public final class LongFlag extends ConfigFlag<Long> {
    public LongFlag(FlagSource source, String name, Long defaultValue, boolean persistent) {
        super(source, name, defaultValue, persistent, null);
    }

    private Object handle(int request, Object... args) {
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        Object result;
        switch (index) {
            case 1:
                // Re-enters handle with a fixed request code and the first argument, then casts
                // the reply to Long. A reply of any other non-null type throws ClassCastException.
                result = (Long) handle(207203, args[0]);
                break;
            case 5: {
                Object value = args[0];
                // A null value fails both instanceof checks and ends with a null result.
                if (value instanceof Long) {
                    result = (Long) value;
                    break;
                }
                if (value instanceof String) {
                    try {
                        // Long.parseLong accepts only an optional sign followed by decimal digits.
                        // "-42" gives −42, while " 42" or "42L" throws NumberFormatException,
                        // which is caught so the value falls through.
                        result = Long.parseLong((String) value);
                        break;
                    } catch (NumberFormatException e) {
                    }
                }
                String name = (String) super.dispatch(153482);
                String text = String.valueOf(value);
                int length = String.valueOf(name).length();
                // AND plus OR of two ints equals their sum, so this is length + 25 + the text
                // length. For example, a 10-character name gives 8 + 27 = 35 before the text is
                // added.
                int capacity = IntArith.add((length & 0x19) + (length | 0x19), String.valueOf(text).length());
                StringBuilder builder = new StringBuilder(capacity);
                short prefixKey = (short) ForwardingCollection.xor(SeedSource.nextInt(), -30618);
                int[] prefixCodes = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    prefixCodes[prefixLength] = codec.charOf(prefixKey + prefixLength + codec.codeOf(codePoint));
                    prefixLength = Ints.add(prefixLength, 1);
                }
                StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength)).append(name);
                short separatorKey = (short) ForwardingCollection.xor(SeedSource.nextInt(), -29677);
                int seed = SeedSource.nextInt();
                message.append(StringDecoder.decode("", separatorKey, (short) (~-31426 & seed | ~seed & ~0x7ac1))).append(text).toString();
                short firstKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 28736);
                short secondKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 26483);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int position = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.codeOf(codePoint);
                    int sum = firstKey;
                    int carry = position;
                    // Adds position to the key bit by bit.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes[position] = codec.charOf(IntArith.add((sum & code) + (sum | code), secondKey));
                    position = Ints.add(position, 1);
                }
                new String(codes, 0, position);
                // Every value that is neither a Long nor a parseable String leaves this case as
                // null.
                result = null;
                break;
            }
            default:
                // Unmatched indices go to ConfigFlag with the reduced index.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
