/*
 * Client side of a Messenger link that packs each request into a Bundle and sends it as a Message.
 * The request cases build their Bundle and then re-enter transact with code 149646, a what value
 * of 1, 2 or 3, and that bundle. asBinder goes through the same dispatch to reach the Messenger's
 * binder. Any Throwable, including RemoteException from send, is rethrown unchecked through
 * sneakyThrow.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@KeepMarker4
public class MessengerClient2 implements RemoteInterface2 {
  /**
   * The only channel this client uses, both for sending and for the binder.
   */
  public final Messenger messenger;

  public MessengerClient2(Messenger mMessenger) {
    messenger = mMessenger;
  }

  /**
   * Treats args[0] as a Long count of nanoseconds, converts it through TimeConverter and returns
   * the result as a double.
   */
  public static Object staticDispatch(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        {
          long duration = (Long) args[0];
          TimeUnit unit = TimeUnit.NANOSECONDS;
          return ((Double) TimeConverter.convertDuration(180341, duration, unit)).doubleValue();
        }
      default:
        return null;
    }
  }

  /**
   * Only the getBinder case sets binder. Every other matched case returns null after sending, and
   * an unmatched code returns null straight away.
   */
  private Object transact(int code, Object... args) {
    try {
      IBinder binder = null;
      switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 3:
          {
            // what comes from args[0] and arg1 is always 2. The bundle becomes the message data,
            // and Message.obtain draws the message from the shared pool.
            int what = (Integer) args[0];
            Bundle bundle = (Bundle) args[1];
            Message message = Message.obtain();
            message.what = what;
            message.arg1 = 2;
            message.setData(bundle);
            messenger.send(message);
            break;
          }
        case 879:
          {
            // Sends what 2 with no data through the same path.
            transact(149646, 2, null);
            break;
          }
        case 1410:
          binder = messenger.getBinder();
          break;
        case 2333:
          {
            String string = (String) args[0];
            SessionToken sessionToken = (SessionToken) args[1];
            Bundle bundle = (Bundle) args[2];
            // A null bundle is replaced with an empty one, which still receives the int 2 before
            // being nested.
            if (bundle == null) {
              bundle = new Bundle();
            }
            short first = (short) KeyMask.apply(KeyState.key(), 6271);
            int key = KeyState.key();
            bundle.putInt(ProviderHolder9.decode("", first, (short) (key ^ 0x7330)), 2);
            // bundle2 carries the string, the SessionToken as a Parcelable and the first bundle
            // nested under a third key, and is sent as what 1.
            Bundle bundle2 = new Bundle();
            bundle2.putString(
                ClearFieldTask.decodeString(
                    "",
                    (short) KeyMix.combine(RandomSource.nextInt(), 12638),
                    (short) (RandomSource.nextInt() ^ 0x6cd5)),
                string);
            bundle2.putParcelable(
                TextCodecKt.decodeString(
                    "",
                    (short) (RandomSeeds.nextSeed() ^ 0x5ad9),
                    (short) KeyMask.apply(RandomSeeds.nextSeed(), 22739)),
                sessionToken);
            short shift = (short) KeyMask.apply(RandomSource.nextInt(), 28184);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              // The nested bundle's key subtracts (shift + shift) + shift plus the index from each
              // code point's value.
              codes[count] =
                  mapper.fromValue(
                      mapper.toValue(codePoint) - IntMath.add(IntMath.add(shift + shift, shift), count));
              count++;
            }
            bundle2.putBundle(new String(codes, 0, count), bundle);
            transact(149646, 1, bundle2);
            break;
          }
        case 3611:
          {
            // Sends what 3 carrying the string and two nested bundles, and the list only when it
            // is non-null.
            String string = (String) args[0];
            List list = (List) args[1];
            Bundle bundle = (Bundle) args[2];
            Bundle bundle1 = (Bundle) args[3];
            Bundle bundle2 = new Bundle();
            short shift = (short) KeyBlend.blend(RandomSource.nextInt(), 19454);
            short offset = (short) KeyBlend.blend(RandomSource.nextInt(), 11692);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
              int codePoint = reader.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int value = mapper.toValue(codePoint);
              codes[count] = mapper.fromValue(IntMath.add(ArithmeticKt.add(shift, count), value) - offset);
              count++;
            }
            bundle2.putString(new String(codes, 0, count), string);
            bundle2.putBundle(MaskedDecoder.decode("", (short) (KeyState.key() ^ 0x511c)), bundle);
            short shift1 = (short) KeyMix.combine(SeedSource.seed(), -11594);
            int[] codes1 = new int["".length()];
            CodePointReader reader1 = new CodePointReader("");
            int count1 = 0;
            while (reader1.hasNext()) {
              int codePoint = reader1.next();
              CharMapper mapper = CharMapper.forCodePoint(codePoint);
              int value = mapper.toValue(codePoint);
              codes1[count1] =
                  mapper.fromValue(ArithmeticKt.add(Sums.sum(IntMath.add(shift1, shift1), count1), value));
              count1 = Sums.sum(count1, 1);
            }
            bundle2.putBundle(new String(codes1, 0, count1), bundle1);
            if (list != null) {
              // putParcelableArrayList needs an ArrayList, so other List types are copied first
              // while an ArrayList is passed as it is.
              ArrayList list1 = list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list);
              short shift2 = (short) KeyMask.apply(KeyState.key(), 25664);
              int[] codes2 = new int["".length()];
              CodePointReader reader2 = new CodePointReader("");
              int count2 = 0;
              while (reader2.hasNext()) {
                int codePoint = reader2.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                codes2[count2] =
                    mapper.fromValue(
                        mapper.toValue(codePoint) - IntMath.add(ArithmeticKt.add(shift2, shift2), count2));
                count2 = ArithmeticKt.add(count2, 1);
              }
              bundle2.putParcelableArrayList(new String(codes2, 0, count2), list1);
            }
            transact(149646, 3, bundle2);
            break;
          }
        default:
          return null;
      }
      return binder;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object dispatch(int code, Object... args) {
    return transact(code, args);
  }

  @Override
  public IBinder asBinder() {
    return (IBinder) transact(243141);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable escapes unchanged; the return
    // type only lets callers write throw.
    throw (T) thrown;
  }
}
