/*
 * Turns a View click into a call on a FlagHolder4 action; clicks and dispatch calls both go
 * through one id switch.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ClickActionListener2 implements View.OnClickListener
{
    public final ClickTarget target;
    public final FlagHolder4 action;

    public ClickActionListener2(final ClickTarget target, final FlagHolder4 action) {
        this.target = target;
        this.action = action;
    }

    private Object handleClick(int id, Object... args)
    {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 2731:
                {
                    View view = (View) args[0];
                    // The clicked view is not passed on; the action is invoked with a fixed id.
                    this.action.invoke(349171);
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int id, Object... args)
    {
        return handleClick(id, args);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(305854, view);
    }
}
