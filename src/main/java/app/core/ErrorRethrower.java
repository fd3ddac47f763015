/*
 * Dispatcher with one handled case, which never returns normally. A non-null throwable is
 * converted by ErrorPropagator.propagate and thrown. A null one leads to a three-part message
 * built with String.format and thrown as IllegalArgumentException. Any other reduced selector
 * returns null.
 */
package app.core;

@KeepMarker4
public final class ErrorRethrower implements Dispatcher37 {
    private Object rethrow(final int selector, final Object... args) {
        switch ((selector % (0x4f9f5f50 ^ KeyState.key()))) {
            case 346: {
                Throwable throwable = (Throwable) args[0];
                // A non-null throwable takes priority: the propagate result is cast to
                // RuntimeException and thrown, so the message building below runs only for null.
                if (throwable != null) {
                    throw (RuntimeException) ErrorPropagator.propagate(30701, throwable);
                }
                Object[] formatArgs = new Object[3];
                // Decode the first format argument.
                short key = (short) (SeedTable.seed() ^ 0x486c);
                int[] decoded = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                // count is both the position used to shift each code point and the number of
                // decoded values kept for the String constructor.
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // Each code point becomes an index in its CharCodec, is shifted by the key
                    // plus its position, and is mapped back through the same codec.
                    decoded[count] = codec.fromIndex(ArithmeticKt.add(IntMath.add(key, count), index));
                    count++;
                }
                formatArgs[0] = new String(decoded, 0, count);
                formatArgs[1] = LabelDecoder.decode("",
                        (short) SeedMixer.mix(SeedStore.seed(), -8874), (short) (SeedStore.seed() ^ 0xffff9954));
                short secondKey = (short) (SeedTable.seed() ^ 0x225);
                short secondOffset = (short) SeedMixer.mix(SeedTable.seed(), 26738);
                int[] secondDecoded = new int["".length()];
                CodePointCursor secondCursor = new CodePointCursor("");
                int secondCount = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int index = codec.toIndex(codePoint);
                    // Bitwise addition of key and count.
                    int sum = secondKey;
                    int carry = secondCount;
                    // The loop stops once no carry bits remain; for 5 and 3 the steps give sum 6
                    // carry 2, sum 4 carry 4, sum 0 carry 8, then sum 8 carry 0.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int shifted = sum + index;
                    // (a & b) + (a | b) equals a + b, so this adds the offset to shifted; for 6
                    // and 3 it is 2 + 7 = 9.
                    secondDecoded[secondCount] = codec.fromIndex((shifted & secondOffset) + (shifted | secondOffset));
                    secondCount = ArithmeticKt.add(secondCount, 1);
                }
                formatArgs[2] = new String(secondDecoded, 0, secondCount);
                // The format pattern is decoded with its own two keys and filled with the three
                // parts; the formatted text becomes the exception message.
                String message = String.format(FormatDecoder.decode("",
                        (short) SeedBlender.blend(RandomSeeds.nextSeed(), 24106), (short) SeedMixer.mix(RandomSeeds.nextSeed(), 19514)), formatArgs);
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int selector, final Object... args) {
        return rethrow(selector, args);
    }
}
