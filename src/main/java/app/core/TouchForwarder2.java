/*
 * Touch listener that hands each touch to a DragTouchHandler. onTouch calls handleTouch, which
 * picks a case from fromId modulo a key-derived divisor and passes the view and event to the
 * delegate's dispatch(218713). createReader is a separate static helper that wraps an InputStream
 * in an InputStreamReader with the given Charset.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

@KeepMarker4
public class TouchForwarder2 implements View.OnTouchListener {

  public final DragTouchHandler delegate;

  public TouchForwarder2(final DragTouchHandler delegate) {
    this.delegate = delegate;
  }

  private Object handleTouch(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 2867: {
        final View view = (View) args[0];
        final MotionEvent event = (MotionEvent) args[1];
        // The delegate's result is cast to boolean, so it must return a Boolean, and that value
        // decides whether the event counts as consumed.
        return (boolean) this.delegate.dispatch(218713, view, event);
      }
      default: {
        return null;
      }
    }
  }

  public static Object createReader(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        InputStream in = (InputStream) args[0];
        Charset cs = (Charset) args[1];
        return new InputStreamReader(in, cs);
      }
      default: {
        return null;
      }
    }
  }

  public Object dispatchCall(int fromId, Object... args) {
    return handleTouch(fromId, args);
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    // The result is unboxed, so a null from handleTouch would throw NullPointerException here.
    return (Boolean) handleTouch(110303,
        view,
            event);
  }
}
