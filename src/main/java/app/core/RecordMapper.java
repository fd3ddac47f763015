/*
 * A stateless singleton TypedDispatcher3 that copies five values out of a DispatchValue2 record
 * into an EncodedValue. For each value it reads the record through dispatch, builds a key text,
 * and hands the key and value to encoder.dispatch, in a fixed order. Four of the values are
 * strings and one is a RecordKey. The method itself returns null.
 */
package app.core;

@KeepMarker4
public final class RecordMapper implements TypedDispatcher3<DispatchValue2> {
    public static final RecordMapper instance = new RecordMapper();

    private RecordMapper() {
    }

    private Object handleRecord(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                {
                    // Expects args[0] to be the record and args[1] the encoder; other types fail
                    // the casts with ClassCastException.
                    Object first = args[0];
                    Object second = args[1];
                    DispatchValue2 record = (DispatchValue2) first;
                    EncodedValue encoder = (EncodedValue) second;
                    String str = (String) record.dispatch(69068);
                    int key = RandomSource.nextInt();
                    // Equals key XOR 0x3922, because 14626 is 0x3922, truncated to a short.
                    short s1 = (short) ((key | 0x3922) & (~key | ~14626));
                    int[] codes = new int["".length()];
                    CodePointReader tokenizer = new CodePointReader("");
                    int n = 0;
                    while (tokenizer.hasNext()) {
                        int c = tokenizer.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        // (s1 & s1) + (s1 | s1) doubles s1, and the carry loop adds s1 again, so
                        // shift is 3 * s1; for s1 = 5 it goes 10 then 15, and the code point is
                        // then lowered by 15 + n.
                        int shift = (s1 & s1) + (s1 | s1);
                        int carry = s1;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        codes[n] = codec.toChar(value - (shift + n));
                        n = AddOps.sum(n, 1);
                    }
                    // Each encoder call pairs a key text with one record value; for the second and
                    // fourth values the key comes from a decoder helper instead of a local loop.
                    EncodedValue encoded1 = (EncodedValue) encoder.dispatch(311856, new String(codes, 0, n), str);
                    String str2 = (String) record.dispatch(72908);
                    int key2 = KeyState.key();
                    EncodedValue encoded2 = (EncodedValue) encoder.dispatch(177561,
                            StringDecoder5.decode("", (short) (~11124 & key2 | ~key2 & 0x2b74), (short) KeyMask.mix(KeyState.key(), 26879)), str2);
                    String str3 = (String) record.dispatch(84415);
                    // The low 16 bits of the key XOR 0x37c6.
                    short s4 = (short) (KeyState.key() ^ 0x37c6);
                    int[] codes2 = new int["".length()];
                    CodePointReader tokenizer2 = new CodePointReader("");
                    int m = 0;
                    while (tokenizer2.hasNext()) {
                        int c = tokenizer2.next();
                        CharCodec codec = CharCodec.of(c);
                        int value = codec.toValue(c);
                        // doubled is 2 * s4, and (doubled & s4) + (doubled | s4) adds s4 again,
                        // giving 3 * s4; for s4 = 4 that is 8, then 12.
                        int doubled = (s4 & s4) + (s4 | s4);
                        codes2[m] = codec.toChar(AddOps.sum(IntOps.sum((doubled & s4) + (doubled | s4), m), value));
                        m = PlusOps.sum(m, 1);
                    }
                    EncodedValue encoded3 = (EncodedValue) encoder.dispatch(177561, new String(codes2, 0, m), str3);
                    // The fourth value is a RecordKey rather than a string, and it goes through a
                    // separate encoder selector.
                    RecordKey recordKey = (RecordKey) record.dispatch(253246);
                    int key3 = KeyState.key();
                    EncodedValue encoded4 = (EncodedValue) encoder.dispatch(261975,
                            StringDecoder6.decode("",
                            (short) ((key3 | 0x36e) & (~key3 | ~878))), recordKey);
                    String str5 = (String) record.dispatch(245571);
                    // XOR with 0xffff998e followed by the short cast leaves the low 16 bits of the
                    // random value XOR 0x998e.
                    short s6 = (short) (RandomSource2.nextInt() ^ 0xffff998e);
                    int[] codes3 = new int["".length()];
                    CodePointReader tokenizer3 = new CodePointReader("");
                    int p = 0;
                    while (tokenizer3.hasNext()) {
                        int c = tokenizer3.next();
                        CharCodec codec = CharCodec.of(c);
                        codes3[p] = codec.toChar(codec.toValue(c) - PlusOps.sum(AddOps.sum(s6, s6), p));
                        p = PlusOps.sum(p, 1);
                    }
                    EncodedValue encoded5 = (EncodedValue) encoder.dispatch(342552, new String(codes3, 0, p), str5);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleRecord(i, args);
    }
}
