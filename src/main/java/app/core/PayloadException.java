/*
 * Builds a RuntimeException from an error Envelope. The message is made by buildMessage from
 * decoded literals and two values read from the envelope. The constructor then reads the code and
 * the detail through other dispatch ids and keeps the envelope. dispatch returns these three
 * fields by case.
 */
package app.core;

/** Runtime exception built from an error envelope, keeping its code, detail and the envelope. */
public class PayloadException extends RuntimeException {

    public final int code;

    public final String detail;

    /**
     * Transient, so it is not serialized with the exception and is null after deserialization.
     */
    @KeepMarker4
    public final transient Envelope<?> payload;

    /**
     * Static because it must run inside the super call, before any field exists. It first passes
     * the envelope and a decoded label to ValueGuard.check, then builds the message.
     */
    private static String buildMessage(Envelope<?> jsonError) {
        int seed = SeedSource.value();
        short key = (short) ((seed | 0x1cc6) & (~seed | ~7366));
        short key1 = (short) KeyMixer.mix(SeedSource.value(), 1248);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            codes[index] = codec.fromIndex(XorOps.xor(codec.toIndex(codePoint) - SumOps.sum(key, index), key1));
            // (index & 1) + (index | 1) equals index + 1; for index 2 that is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        ValueGuard.check(360686, jsonError, new String(codes, 0, index));

        short key2 = (short) (SeedSource.value() ^ 0x7fb9);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            int offset = XorOps.xor(SumOps.sum(key2, key2), key2);
            codes1[index1] = codec.fromIndex(value - ((offset & index1) + (offset | index1)));
            // The carry loop adds 1 to index1 bit by bit; for 3 it clears the two low bits and
            // sets the third, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }

        return new StringBuilder()
                .append(new String(codes1, 0, index1))
                .append(((Integer) jsonError.dispatch(42209)).intValue())
                .append(StringDecoder.decode("", (short) KeyBlender.blend(SeedSource.value(), 13045), (short) KeyFolder.fold(SeedSource.value(), 25181)))
                .append((String) jsonError.dispatch(199530))
                .toString();
    }

    @KeepMarker4
    public PayloadException(Envelope<?> jsonError) {
        super(buildMessage(jsonError));
        // Code and detail come from their own dispatch ids, separate from the two values put into
        // the message.
        this.code = (int) jsonError.dispatch(287777);
        this.detail = (String) jsonError.dispatch(122790);
        this.payload = jsonError;
    }

    /**
     * Case 1 boxes the code, case 2 gives the detail and case 3 the envelope; other ids give null.
     */
    private Object getValue(int ct, Object... pVal){
        switch(ct % (0x4f9f5f50 ^ KeyState.key())){
            case 1:
                return this.code;
            case 2:
                return this.detail;
            case 3:
                return this.payload;
        }

        return null;
    }

    public Object dispatch(int ct, Object... pVal){
        return getValue(ct, pVal);
    }

}
