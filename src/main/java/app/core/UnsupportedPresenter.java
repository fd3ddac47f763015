/*
 * Wraps a MediaSessionCallbackBase and fails with AssertionError for six request codes, forwarding
 * every other code to CallbackForwarder.
 */
package app.core;

import android.os.Bundle;

import java.util.List;

@KeepMarker4
public class UnsupportedPresenter extends CallbackForwarder {
  public UnsupportedPresenter(MediaSessionCallbackBase mediaSessionCallbackBase) {
    super(mediaSessionCallbackBase);
  }

  private Object rejectInput(int i, Object... input) {
    // The remainder, not the original code, is what reaches super.invoke.
    int opcode = i % (0x4f9f5f50 ^ KeyState.key());
    switch (opcode) {
      case 310:
        throw new AssertionError();
      case 441:
        // Each argument is cast before the throw, so a wrong type surfaces as ClassCastException
        // instead of AssertionError.
        List list = (List) input[0];
        throw new AssertionError();
      case 539:
        ParcelableFilter parcelableFilter = (ParcelableFilter) input[0];
        throw new AssertionError();
      case 1050:
        CharSequence charSequence = (CharSequence) input[0];
        throw new AssertionError();
      case 1617:
        ParcelableIntTuple parcelableIntTuple = (ParcelableIntTuple) input[0];
        throw new AssertionError();
      case 2986:
        Bundle bundle = (Bundle) input[0];
        throw new AssertionError();
    }
    return super.invoke(opcode, input);
  }

  @Override
  public Object invoke(int i, Object... input) {
    return rejectInput(i, input);
  }
}
