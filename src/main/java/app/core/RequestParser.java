/*
 * Turns a string taken from a DecodeResult into a UrlBuilder, or returns null. The string must
 * start with one of several prefixes, each built at run time and tried in turn. After a match, the
 * first six characters are dropped and the rest is split at the first colon into a body and an
 * optional suffix. Another case forwards through invoke under a different state.
 */
package app.core;

public final class RequestParser extends UriParser2 {

    private Object parseRequest(int state1, Object... args) {
        UrlBuilder builder;
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                String item = (String) UriParser2.dispatch(222552, (DecodeResult) args[0]);
                short firstShift = (short) ShortMath2.xor(RandomSource.nextInt(), 8756);
                int[] firstCodes = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int ch = firstCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    firstCodes[firstIndex] = category.toCodePoint(category.byteLength(ch) - (firstShift + firstIndex));
                    // Adds 1 to the index with bit operations.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = firstIndex ^ carry;
                        carry = (firstIndex & carry) << 1;
                        firstIndex = partial;
                    }
                }

                // The prefixes are tried in order; the first match skips the remaining tests and
                // goes straight to parsing.
                if (!item.startsWith(new String(firstCodes, 0, firstIndex))
                        && !item.startsWith(StringDecoder3.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 29203)))) {
                    short secondShift = (short) ShortMath2.xor(KeyState.key(), 21109);
                    int keySeed = KeyState.key();
                    // (k | m) & (~k | ~m) equals k ^ m, so this is keySeed xor 0x63df.
                    short secondOffset = (short) ((keySeed | 0x63df) & (~keySeed | ~25567));
                    int[] secondCodes = new int["".length()];
                    CharCursor secondCursor = new CharCursor("");
                    int secondIndex = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        secondCodes[secondIndex] = category.toCodePoint(category.byteLength(ch) - ((secondShift & secondIndex) + (secondShift | secondIndex)) - secondOffset);
                        // (i & 1) + (i | 1) equals i + 1: for i = 2 it is 0 + 3 = 3, and for i = 3
                        // it is 1 + 3 = 4.
                        secondIndex = (secondIndex & 1) + (secondIndex | 1);
                    }

                    if (!item.startsWith(new String(secondCodes, 0, secondIndex))) {
                        int randomSeed = RandomSource3.nextInt();
                        short thirdShift = (short) ((randomSeed | 0xffffb2eb) & (~randomSeed | ~-19733));
                        short thirdOffset = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -14040);
                        int[] thirdCodes = new int["".length()];
                        CharCursor thirdCursor = new CharCursor("");
                        int thirdIndex = 0;
                        while (thirdCursor.hasNext()) {
                            int ch = thirdCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int value = category.byteLength(ch);
                            thirdCodes[thirdIndex] = category.toCodePoint(CacheLoadTask.add(CacheLoadTask.add(thirdShift, thirdIndex) + value, thirdOffset));
                            // Adds 1 to the index with bit operations.
                            int carry = 1;
                            while (carry != 0) {
                                int partial = thirdIndex ^ carry;
                                carry = (thirdIndex & carry) << 1;
                                thirdIndex = partial;
                            }
                        }

                        // Only when all prefix tests fail does the result become null.
                        if (!item.startsWith(new String(thirdCodes, 0, thirdIndex))) {
                            builder = null;
                            break;
                        }
                    }
                }

                // Six characters are dropped whichever prefix matched; an item shorter than six
                // characters throws StringIndexOutOfBoundsException.
                String body = item.substring(6);
                // 58 is the character code of ':'. Only the first colon splits: "host:8080" gives
                // body "host" and suffix "8080", "a:b:c" gives "a" and "b:c", and with no colon
                // the suffix is null.
                int separator = body.indexOf(58);
                String suffix;
                if (separator >= 0) {
                    suffix = body.substring(IntMath2.add(separator, 1));
                    body = body.substring(0, separator);
                } else {
                    suffix = null;
                }

                builder = new UrlBuilder(body, null, null, suffix);
                break;
            }

            case 2:
                // Forwards the DecodeResult through invoke under another state, so subclasses that
                // override invoke can change the result.
                builder = (UrlBuilder) this.invoke(191851, (DecodeResult) args[0]);
                break;

            default:
                return null;
        }

        return builder;
    }

    @Override
    public Object invoke(int state, Object... args) {
        return this.parseRequest(state, args);
    }
}
