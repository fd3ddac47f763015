/*
 * Abstract Callback4 base whose dispatch accepts view-event codes carrying a View, int or float
 * argument and ignores them.
 */
package app.core;

import android.view.View;

@KeepMarker4
public abstract class ViewListener
  implements Callback4
{
  /**
   * Each handled case only casts its arguments, so a mismatched type throws ClassCastException;
   * every path returns null.
   */
  private Object dispatchView(int op, Object... args)
  {
    switch (op % (0x4f9f5f50 ^ KeyState.key()))
    {
      case 313:
      {
        View view = (View) args[0];
        break;
      }
      case 793:
      {
        View view = (View) args[0];
        break;
      }
      case 1272:
      {
        ((Integer) args[0]).intValue();
        break;
      }
      case 2134:
      {
        View view = (View) args[0];
        ((Float) args[1]).floatValue();
        break;
      }
      default:
        return null;
    }
    return null;
  }
  
  @Override
  public Object dispatch(int op, Object... args)
  {
    return dispatchView(op, args);
  }
}
