/*
 * Singleton that writes an EncodingConfig into a FieldSink as eight named entries. For its one
 * matched case, buildRecord reads each property from the config by op code and passes it straight
 * to the sink together with a field name. Each name is either decoded by a helper or rebuilt in
 * place by a loop that shifts each code point by a random-derived key, the character's index and
 * sometimes an offset. The entries go out in a fixed order: two strings, an int count, three more
 * strings, then a RecordAttribute and a RecordDetail. Any other op returns null without touching
 * the sink.
 */
package app.core;

@Keep2
public final class RecordFieldBinder
implements TypedDispatcher3<EncodingConfig> {
    public static final RecordFieldBinder INSTANCE = new RecordFieldBinder();

    private RecordFieldBinder() {
    }

    // writes each property of the config to the sink under its decoded field name
    private Object buildRecord(int op, Object ... args) {
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 231: {
                EncodingConfig config = (EncodingConfig)args[0];
                FieldSink sink = (FieldSink)args[1];

                // Each property is read just before its own sink write, so config reads and sink
                // writes alternate in this order.
                String first = (String)config.dispatch(34540);
                sink.dispatch(12570,
                        ContinuationState2.decodeString("", (short)ViewStyle.mix(KeyState.key(), 6829)), first);

                String second = (String)config.dispatch(122787);
                sink.dispatch(346389, StringDecoder5.decode("", (short)ForwardingCollection.xor(RandomSource.nextInt(), 30894)), second);

                // Unboxing the count throws NullPointerException if the config returns null for
                // it.
                int count = (Integer)config.dispatch(295455);
                short countKey = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 2069);
                int[] countCodes = new int["".length()];
                CharCursor countCursor = new CharCursor("");
                int countLength = 0;
                while (countCursor.hasNext()) {
                    int ch = countCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // Key and index are added to each value: with key 7, index 0 gets value plus 7
                    // and index 1 gets value plus 8.
                    countCodes[countLength] = category.toCodePoint(countKey + countLength + category.byteLength(ch));
                    countLength++;
                }
                sink.dispatch(269301, new String(countCodes, 0, countLength), count);

                String third = (String)config.dispatch(203365);
                short thirdKey = (short)ViewStyle.mix(RandomSource.nextInt(), 19129);
                short thirdOffset = (short)(RandomSource.nextInt() ^ 20088);
                int[] thirdCodes = new int["".length()];
                CharCursor thirdCursor = new CharCursor("");
                int thirdLength = 0;
                while (thirdCursor.hasNext()) {
                    int ch = thirdCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // Key, index and offset are all subtracted: key 7, offset 2 and index 1 lower
                    // the value by 10.
                    thirdCodes[thirdLength] = category.toCodePoint(category.byteLength(ch) - (thirdKey + thirdLength) - thirdOffset);
                    thirdLength++;
                }
                sink.dispatch(62451, new String(thirdCodes, 0, thirdLength), third);

                String fourth = (String)config.dispatch(61393);
                // Key and offset seeds come from two successive nextSeed calls made before the
                // sink call.
                int fourthKeySeed = RandomSeeds.nextSeed();
                int fourthOffsetSeed = RandomSeeds.nextSeed();
                sink.dispatch(350226,
                        StringDecoder3.decode("", (short)(fourthKeySeed ^ 14986), (short)(fourthOffsetSeed ^ 7523)), fourth);

                String fifth = (String)config.dispatch(3839);
                short fifthKey = (short)(RandomSeeds.nextSeed() ^ 0x1a9d);
                short fifthOffset = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 10278);
                int[] fifthCodes = new int["".length()];
                CharCursor fifthCursor = new CharCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int ch = fifthCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // This computes value minus (key + index) plus offset: key 7, index 1 and
                    // offset 2 give the value minus 6.
                    fifthCodes[fifthLength] = category.toCodePoint(ArithmeticKt.add(category.byteLength(ch) - ArithmeticKt.add(fifthKey, fifthLength), fifthOffset));
                    fifthLength = IntSum.add(fifthLength, 1);
                }
                sink.dispatch(284997, new String(fifthCodes, 0, fifthLength), fifth);

                RecordAttribute attribute = (RecordAttribute)config.dispatch(360686);
                short attributeKey = (short)ForwardingCollection.xor(RandomSeeds.nextSeed(), 28741);
                int[] attributeCodes = new int["".length()];
                CharCursor attributeCursor = new CharCursor("");
                int attributeLength = 0;
                while (attributeCursor.hasNext()) {
                    int ch = attributeCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // The key is counted three times: key 4 at index 1 lowers the value by 13.
                    attributeCodes[attributeLength] = category.toCodePoint(category.byteLength(ch) - (attributeKey + attributeKey + attributeKey + attributeLength));
                    attributeLength++;
                }
                sink.dispatch(281160, new String(attributeCodes, 0, attributeLength), attribute);

                RecordDetail detail = (RecordDetail)config.dispatch(368357);
                // The key goes to the decoder as a plain short, and only the second argument is
                // XORed with a constant.
                short detailKey = (short)(RandomSource3.nextInt() ^ 0xffff9efc);
                int detailSeed = RandomSource3.nextInt();
                sink.dispatch(361737,
                        StringDecoder4.decode("", detailKey, (short)(detailSeed ^ -22562)), detail);
                // The work is done through the sink's side effects; the return value is always
                // null.
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object ... args) {
        return this.buildRecord(op, args);
    }
}
