/*
 * Extends BaseNode with one branch that builds a description string and a static helper that turns
 * an IBinder into a RemoteInterface3. The description branch needs the version's minor field to be
 * at least 48. It then appends, in order, the major-version part, a decoded piece, a value from
 * helper, a closing parenthesis and an AudioStreamType label. asInterface prefers an
 * implementation living in the same process and otherwise wraps the binder in RemoteCallProxy.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public final class ProxyStub extends BaseNode {

  private static final int MAJOR_VERSION = 8;

  private static final int MINOR_VERSION = 2;

  public ProxyStub(BooleanSequence sequence) {
    super(sequence);
  }

  private Object handle(int code, Object... args) throws DecodeException, CheckedError {
    int choice = code % (0x4f9f5f50 ^ DispatchKey.value());
    switch (choice) {
      case 6:
        // Minor values below 48 throw the DecodeException produced by NoStackException instead of
        // building any string.
        if (super.version.minor < 48) {
          throw ((DecodeException) NoStackException.dispatch(3840));
        }

        StringBuilder builder = new StringBuilder();
        dispatch(345334, builder, MAJOR_VERSION);
        int value = ((Integer) helper.dispatch(226386, 48, MINOR_VERSION)).intValue();

        short key = (short) (SaltSource.nextInt() ^ 0xffffed07);
        // Sized to the source length because each input character yields exactly one output code.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
          int ch = cursor.next();
          CharCodec codec = CharCodec.of(ch);
          // Each character is shifted by key plus its own index, so equal characters at different
          // positions come out differently.
          codes[length] = codec.fromCode(key + length + codec.toCode(ch));
          length = IntAdd.add(length, 1);
        }

        return builder.append(new String(codes, 0, length)).append(value).append(')').append(
            ((AudioStreamType) helper.dispatch(364517, Integer.valueOf(50), null)).label).toString();
      default:

    }
    // Unhandled codes are passed to BaseNode as the reduced value.
    return super.dispatch(choice, args);
  }

  @Override
  public Object dispatch(int code, Object... args) throws DecodeException, CheckedError {
    return handle(code, args);
  }

  public static Object asInterface(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 2:
        RemoteInterface3 result;
        IBinder binder = (IBinder) args[0];
        // A null binder yields null rather than a proxy.
        if (binder == null) {
          result = null;
        } else {


          // queryLocalInterface returns the implementation itself when the binder lives in this
          // process, so calls skip marshalling; for a remote binder it returns null and a proxy is
          // built instead.
          IInterface maybe = binder.queryLocalInterface(InterfaceNames.decode("",
              (short) ShortMath2.xor(SeedSource.nextInt(), 4550)));
          if (maybe instanceof RemoteInterface3) {
            result = (RemoteInterface3) maybe;
          } else {

            result = new RemoteCallProxy(binder);
          }
        }

        return result;
      default:
    }

    return null;
  }
}
