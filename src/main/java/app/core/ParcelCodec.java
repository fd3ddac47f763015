/*
 * Moves Marker3 objects to and from byte streams through StreamCodec, and to and from Parcelable
 * form through ParcelableWrapper3. The operation is chosen by a token reduced modulo a value mixed
 * from KeyState.key().
 */
package app.core;

import android.os.Parcelable;

import androidx.annotation.RestrictTo;

import java.io.InputStream;
import java.io.OutputStream;

@Keep2
public class ParcelCodec {

  private ParcelCodec() {
  }

  public static Object dispatch(int args, Object... three) {
    switch (args % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        Marker3 to = (Marker3) three[0];
        OutputStream out = (OutputStream) three[1];

        // The codec gets only an output stream; the object is passed in first, and a second
        // argument-less dispatch follows on the same codec.
        StreamCodec converter = new StreamCodec(null, out);
        converter.dispatch(218802, to);
        converter.dispatch(299287);
        break;
      case 5:
        to = (Marker3) three[0];

        return new ParcelableWrapper3(to);

      case 3:
        Parcelable p = (Parcelable) three[0];
        // Only a ParcelableWrapper3 can be unwrapped; any other Parcelable, and null, ends in
        // IllegalArgumentException.
        if (p instanceof ParcelableWrapper3) {
          return ((ParcelableWrapper3) p).payload;
        }
        int seed;
        throw new IllegalArgumentException(
            StringDecoder2.decode("", (short) Oak.Q(KeyState.key(), 5854), (short) (((seed = KeyState.key()) | 0x7570) & (~seed | ~30064))));
      case 2:
        InputStream in = (InputStream) three[0];

        StreamCodec reader = new StreamCodec(in, null);
        // A codec with only an input stream does the read, and its result is cast to Marker3.
        return (Marker3) reader.dispatch(65275);
    }
    return null;
  }

  @Keep2
  public static <T extends Marker3> T readFrom(InputStream in) {
    // The generic cast is unchecked, so a type mismatch surfaces as ClassCastException where the
    // caller assigns the result.
    return (T) dispatch(345332, in);
  }

  @Keep2
  public static <T extends Marker3> T fromParcelable(Parcelable p) {
    return (T) dispatch(141972, p);
  }
}
