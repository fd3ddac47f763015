/*
 * A view built on GroupView that routes its operations through one integer-coded dispatch method.
 * The one- and two-argument constructors chain down to the three-argument one. That constructor
 * creates a ListLayout helper and passes it through dispatch. Codes without a local case go on to
 * the superclass.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.RestrictTo;

@Preserved
public class AttributedView extends GroupView implements Invokable15 {
  public AttributedView(Context context) {
    this(context, null);
  }

  public AttributedView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AttributedView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ListLayout helper = new ListLayout(context, 1, false);
    dispatch(249482, helper);
  }

  private Object handleInternal(int code, Object... args) {
    // The code is reduced modulo a divisor derived from KeyState.key(). Only the reduced value is
    // matched here or passed on to super.
    int reduced = code % (0x4f9f5f50 ^ KeyState.key());
    switch (reduced) {

    case 1254:
      MenuData menu = (MenuData) args[0];
      return null;

    case 2120:
      return 0;

    default:
      return super.dispatch(reduced, args);
    }
  }

  @Override
  public Object dispatch(int _methodId, Object... _args) {
    return handleInternal(_methodId, _args);
  }
}
