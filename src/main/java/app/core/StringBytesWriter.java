/*
 * A stateless singleton copies four fields of a MessageRecord into an EncodedValue: a time in
 * milliseconds, a message id, a topic and the data string as bytes, each under a field name
 * decoded at call time.
 */
package app.core;

import java.nio.charset.Charset;

/**
 * Writes the fields of a {@link MessageRecord} into an {@link EncodedValue}.
 */
@KeepMarker4
public final class StringBytesWriter implements TypedDispatcher3<MessageRecord> {

  public static final StringBytesWriter INSTANCE = new StringBytesWriter();

  private StringBytesWriter() {}

  @Override
  public Object dispatch(int _Injected_dispatchInt, Object... _Local_allArgs) {
    int dispatchKey = _Injected_dispatchInt % (0x4f9f5f50 ^ KeyState.key());
    switch (dispatchKey) {
      case 231:
        MessageRecord dpMsg = (MessageRecord) _Local_allArgs[0];

        EncodedValue fhMsg = (EncodedValue) _Local_allArgs[1];
        // Each field is read from the record by its own dispatch key and written under a distinct
        // EncodedValue key, paired with its decoded name.
        long timeMillis = (Long) dpMsg.dispatch(249406);

        fhMsg.dispatch(343994, StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 21020), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 19476)), timeMillis);
        long messageId = (Long) dpMsg.dispatch(3);

        fhMsg.dispatch(144470, StringDecoder7.decodeStringPad("", (short) (RandomSource3.nextInt() ^ 0xffffebc8)), messageId);
        String topic = (String) dpMsg.dispatch(138134);

        fhMsg.dispatch(24081, ShortKeyDecoder.decode("", (short) ViewStyle.mix(KeyState.key(), 32702)), topic);

        String data = (String) dpMsg.dispatch(203365);
        byte[] payload = null;

        // A null data string leaves payload null, and that null is still written below rather than
        // skipped.
        if (data != null) {
          payload = data.getBytes((Charset) EncodingConfig.dispatchStatic(379877));
        }

        // Decodes the field name for the payload.
        short key = (short) (RandomSeeds.nextSeed() ^ 0x6699);
        int[] codes = new int["STIE".length()];
        CodePointReader reader = new CodePointReader("STIE");
        int index = 0;
        while (reader.hasNext()) {
          int codePoint = reader.next();
          CharShifter shifter = CharShifter.of(codePoint);
          int value = shifter.decode(codePoint);
          // shift starts at key + key and the carry loop adds index, so character i is lowered by
          // 2 * key + i; for example, key 3 at index 1 subtracts 7.
          int shift = PlusOps.plus(key, key);
          int carry = index;
          while (carry != 0) {
            int sum = shift ^ carry;
            carry = (shift & carry) << 1;
            shift = sum;
          }
          codes[index] = shifter.encode(value - shift);
          index = SumOps.sum(index, 1);
        }

        fhMsg.dispatch(108495, new String(codes, 0, index), payload);
        // Returns null for this key and for any other; the only work done here is the writes into
        // fhMsg.
        return null;
    }
    return null;
  }
}
