/*
 * Singleton that copies two values from a DispatchValue6 record into an EncodedValue, each under a
 * name decoded at run time from an encoded literal. processRecord, reached through dispatch,
 * fetches the key and then the payload from the record through its dispatch. Each name is rebuilt
 * code point by code point with CharMapper, using a seed from SeedSource and the index. The name
 * and its value are then passed to out0.dispatch.
 */
package app.core;

@KeepMarker4
public final class FieldProcessor implements TypedDispatcher3<DispatchValue6> {
    public static final FieldProcessor INSTANCE = new FieldProcessor();

    private FieldProcessor() {
    }

    private Object processRecord(int commandCode, Object... params) {
        switch (commandCode % (KeyState.key() ^ 0x4f9f5f50)) {
            case 231: {
                DispatchValue6 record = (DispatchValue6) params[0];
                EncodedValue out0 = (EncodedValue) params[1];
                RecordField key = (RecordField) record.dispatch(49882);

                // Decode the name stored with the key
                short firstSeed = (short) SeedMixer.mix(SeedSource.seed(), -12460);
                // The array is sized by the literal's char length, which bounds the number of code
                // points it can hold.
                int[] firstCodes = new int["rtvn{".length()];
                CodePointReader firstReader = new CodePointReader("rtvn{");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point becomes a value, is combined with the seed plus its index,
                    // and is mapped back, so the same character decodes differently at different
                    // positions.
                    firstCodes[firstLength] = mapper.fromValue(ValueCombiner.combine(firstSeed + firstLength, value));
                    firstLength = IndexAdder.add(firstLength, 1);
                }
                // firstLength, not the array length, bounds the String, so unused array slots are
                // left out.
                out0.dispatch(8733, new String(firstCodes, 0, firstLength), key);

                String payload = (String) record.dispatch(172667);

                // Decode the name stored with the payload
                short secondSeed = (short) SeedBlender.blend(SeedSource.seed(), -6412);
                int seed = SeedSource.seed();
                // The offset mixes the current seed with constants bitwise; each value then has
                // seed-plus-index and this offset subtracted from it.
                short secondOffset = (short) (~-31309 & seed | ~seed & ~0x7a4c);
                int[] secondCodes = new int["04*\r)".length()];
                CodePointReader secondReader = new CodePointReader("04*\r)");
                int secondLength = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    secondCodes[secondLength] = mapper.fromValue(mapper.toValue(codePoint) - (secondSeed + secondLength) - secondOffset);
                    secondLength = CounterAdder.add(secondLength, 1);
                }
                // The second name pairs with the payload string in the same way the first name
                // paired with the key.
                out0.dispatch(238953, new String(secondCodes, 0, secondLength), payload);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int commandCode, Object... params) {
        return processRecord(commandCode, params);
    }
}
