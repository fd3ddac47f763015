/*
 * Stateless singleton that copies four values from an Option2 into an EncodedValue producer, each
 * under a key string. Each key is built at run time by shifting the code points of a literal. The
 * producer receives the values in this order: the title resolver, the list, the Boolean and the
 * int index.
 */
package app.core;

@KeepMarker4
public final class StatusMapper implements TypedDispatcher3<Option2> {
    public static final StatusMapper INSTANCE = new StatusMapper();

    private StatusMapper() {}

    private Object buildStatus(int op, Object... args) {

        switch (op % (0x4f9f5f50 ^ KeyState.key())) {


            case 231: {

                final Option2 opt = (Option2) args[0];
                final EncodedValue producer = (EncodedValue) args[1];

                // Each value is read from the option just before it is passed on, so the producer
                // sees them in a fixed order.
                final Dispatcher42 titleResolver = (Dispatcher42) opt.dispatch(161157);
                producer.dispatch(196746, TextCodecKt.decodeString("", (short) (RandomSource.nextInt() ^ 0x5c2e), (short) (RandomSource.nextInt() ^ 0x6431)), titleResolver);

                final ReadOnlyList2 ics = (ReadOnlyList2) opt.dispatch(99764);
                producer.dispatch(258138, RetryOnError.decodeString("", (short) ViewStyle.mix(KeyState.key(), 5998)), ics);

                final Boolean button = (Boolean) opt.dispatch(118948);
                // Both shift values come from RandomSource, so the decoded key depends on what
                // that source returns.
                final short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 1899);
                final short base = (short) (RandomSource.nextInt() ^ 20348);
                // decode the key one code point at a time
                final int[] codes = new int["".length()];
                final CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    final int c = cursor.next();
                    final CharShift shift = CharShift.of(c);
                    // (offset & length) + (offset | length) equals offset + length; with offset 6
                    // and length 3 this is 2 + 7 = 9. The code point is shifted by that sum minus
                    // base.
                    codes[length] = shift.charOf(Arith.add((offset & length) + (offset | length), shift.codeOf(c)) - base);
                    length = Arith.add(length, 1);
                }
                // Only the filled entries of codes, 0 to length - 1, make up the key.
                producer.dispatch(54777, new String(codes, 0, length), button);

                final int index = (int)opt.dispatch(26863);
                final short seed = (short) KeyMix.combine(KeyState.key(), 1706);
                final int[] codes1 = new int["".length()];
                final CodePointCursor cursor1 = new CodePointCursor("");
                int position = 0;
                while (cursor1.hasNext()) {
                    final int c = cursor1.next();
                    final CharShift shift = CharShift.of(c);
                    final int code = shift.codeOf(c);
                    // The running sum is rebuilt from the seed for each code point before the
                    // position is added.
                    int sum = Arith.add(BitMix.merge(seed, seed), seed);
                    // adds the position bit by bit
                    int carry = position;
                    // Ripple-carry addition that wraps on overflow like +. With sum 5 and carry 3
                    // the steps are (6, 2), then (4, 4), then (0, 8), then (8, 0), giving 8.
                    while (carry != 0) {
                        final int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codes1[position] = shift.charOf(Offsets.plus(sum, code));
                    // increments the position bit by bit
                    int step = 1;
                    // Adds 1 to position the same way. Position 3 goes through (2, 2), then (0,
                    // 4), then (4, 0), giving 4.
                    while (step != 0) {
                        final int partial = position ^ step;
                        step = (position & step) << 1;
                        position = partial;
                    }
                }
                // position ends equal to the number of code points written, so it doubles as the
                // string length.
                producer.dispatch(42918, new String(codes1, 0, position), index);


            } break;

        }
        return null;
    }

    @Override public Object dispatch(int op, Object... args) { return buildStatus(op, args); }
}
