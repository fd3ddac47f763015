/*
 * Client for a bound remote service. The constructor forwards its arguments, plus a fixed
 * constant, to the base class. Dispatch sends each opcode to one switch that either turns a binder
 * into a RemoteDispatcher or builds a string at runtime, and passes every other opcode to the base
 * client.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

@Preserved
public final class AuthServiceClient extends AbstractServiceClient<RemoteDispatcher> {

  public AuthServiceClient(
      Context context,
      Looper looper,
      ServiceClientSettings clientSettings,
      ConfigDispatchable connectedApiAvailabilityCallbacks,
      Dispatcher4 connectedApiAvailabilityFailedListener) {
    super(
        context,
        looper,
        39,
        clientSettings,
        connectedApiAvailabilityCallbacks,
        connectedApiAvailabilityFailedListener);
  }

  private Object handleService(int opcode, final Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 8:
        IBinder service64 = (IBinder) __o__[0];
        // A null binder yields null rather than a proxy.
        if (service64 == null) {
          return null;
        }
        int seedValue8 = CodeSeed.value();
        // This mix of and, or and complement equals seed XOR 0x72f5, truncated to a short.
        short mask8 = (short) (~29429 & seedValue8 | ~seedValue8 & 0x72f5);
        // Each loop pass fills one slot, so the final index is the code point count passed to new
        // String.
        int[] buffer8 = new int["".length()];
        CharCursor reader8 = new CharCursor("");
        int bufferIndex8 = 0;
        while (reader8.hasNext()) {
          int codePoint8 = reader8.nextChar();
          CodePointCategory category8 = CodePointCategory.of(codePoint8);
          buffer8[bufferIndex8] =
              category8.toCodePoint(category8.byteLength(codePoint8) - (mask8 + bufferIndex8));
          bufferIndex8 = ArithmeticKt.add(bufferIndex8, 1);
        }
        // The interface descriptor is assembled above from code points, each shifted down by the
        // mask plus its position.
        IInterface iInterface19 = service64.queryLocalInterface(
                new String(buffer8, 0, bufferIndex8));

        // queryLocalInterface returns an object only when the binder lives in this process, so a
        // local RemoteDispatcher is used directly and a remote binder is wrapped in a BinderProxy.
        if (iInterface19 instanceof RemoteDispatcher) {
          return (RemoteDispatcher) iInterface19;
        } else {
          return new BinderProxy(service64);
        }

      case 15:
        short mask15 = (short) ArithOps.combine(KeyState.key(), 11723);
        int keyValue15 = KeyState.key();
        // Equals key XOR 0x7adc, truncated to a short.
        short offset15 = (short) ((keyValue15 | 0x7adc) & (~keyValue15 | ~31452));
        int[] buffer15 = new int["".length()];
        CharCursor reader15 = new CharCursor("");
        int bufferIndex15 = 0;
        while (reader15.hasNext()) {
          int codePoint15 = reader15.nextChar();
          CodePointCategory category15 = CodePointCategory.of(codePoint15);
          buffer15[bufferIndex15] =
              category15.toCodePoint(
                  category15.byteLength(codePoint15)
                      - ((mask15 & bufferIndex15) + (mask15 | bufferIndex15))
                      - offset15);
          int carry15 = 1;
          // Adds one without the plus operator: XOR gives the partial sum and the shifted AND
          // gives the carry, repeated until no carry is left; index 3 becomes 2 with carry 2, then
          // 0 with carry 4, then 4.
          while (carry15 != 0) {
            int sum15 = bufferIndex15 ^ carry15;
            carry15 = (bufferIndex15 & carry15) << 1;
            bufferIndex15 = sum15;
          }
        }
        return new String(buffer15, 0, bufferIndex15);

      case 14:
        short mask14 = (short) (CodeSeed.value() ^ 0x78e7);
        int[] buffer14 = new int["".length()];
        CharCursor reader14 = new CharCursor("");
        int bufferIndex14 = 0;
        while (reader14.hasNext()) {
          int codePoint14 = reader14.nextChar();
          CodePointCategory category14 = CodePointCategory.of(codePoint14);
          buffer14[bufferIndex14] =
              category14.toCodePoint(
                  ArithmeticKt.add(
                      (mask14 & bufferIndex14) + (mask14 | bufferIndex14),
                      category14.byteLength(codePoint14)));
          bufferIndex14 = ArithmeticKt.add(bufferIndex14, 1);
        }
        return new String(buffer14, 0, bufferIndex14);

      default:
        return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), __o__);
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handleService(opcode, args);
  }
}
