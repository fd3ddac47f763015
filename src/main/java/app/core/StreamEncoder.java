/*
 * Serialises a value into a request body: static setup builds a media type and a charset from
 * decoded strings, and dispatch writes the value through a charset writer into a Buffer2 and wraps
 * the resulting bytes.
 */
package app.core;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

@KeepMarker4
public final class StreamEncoder<T> implements Converter3<T, ClarityRequestBody> {

  public static final MediaType CODEC;
  public static final Charset charset;
  static {
    int keyValue = KeyState.key();
    CODEC = MediaType.parse(ContinuationState2.decodeString("",
        (short) (~16963 & keyValue | ~keyValue & 0x4243)));
    short shift = (short) ShortKeyMixer.combine(WrapAroundState.key(), 2194);
    // Sized by char count, an upper bound since each code point takes at least one char; count
    // records how many slots were filled.
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharShifter shifter = CharShifter.of(codePoint);
      // (shift & count) + (shift | count) equals shift + count, so each code point's index is
      // lowered by shift plus its position.
      codePoints[count] = shifter.fromIndex(shifter.toIndex(codePoint) - ((shift & count) + (shift | count)));
      count = CacheLoadTask.add(count, 1);
    }
    charset = Charset.forName(new String(codePoints, 0, count));
  }
  public final Property2 sink;
  @KeepMarker4
  public final TextCodec<T> encoder;

  @KeepMarker4
  public StreamEncoder(Property2 sink, TextCodec<T> encoder) {
    this.sink = sink;
    this.encoder = encoder;
  }

  @Override
  public Object dispatch(int i, Object... o) {
    switch (i % (0x4f9f5f50 ^ WrapAroundState.key())) {
      case 691: {
        T value = (T) o[0];
        Buffer2 buffer = new Buffer2();
        OutputStreamWriter writer = new OutputStreamWriter(
            (OutputStream) buffer.dispatch(147512), charset);
        Converter codec = (Converter) sink.dispatch(264768, writer);
        encoder.dispatch(172673, codec, value);
        // Closed before the buffer's bytes are read, so anything still held in the writer chain
        // reaches the buffer first.
        codec.close();
        return ClarityRequestBody.createFromByteString(CODEC, (ByteString2) buffer.dispatch(104396));
      }
      default:
        return null;
    }
  }
}
