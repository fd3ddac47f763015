/*
 * Tears down a popup host when dispatched. It hides the container and dismisses the window, or,
 * when there is no window, acts on the container's parent view. It then clears the children, calls
 * the dismiss handler and drops it. tangent is a standalone static helper returning Math.tan of a
 * Double.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class PopupDismisser extends FloatListWriter
{
	public final MenuCallbackWrapper holder;

	public PopupDismisser(MenuCallbackWrapper holder)
	{
		this.holder = holder;
	}

	private Object dismissPopup(int method, Object... args)
	{
		int reduced = method % (0x4f9f5f50 ^ KeyState.key());
		switch (reduced)
		{
			case 1724: {
				View changedView = (View) args[0];

				holder.host.container.setVisibility(View.GONE);
				if (holder.host.window !=null)
				{
					holder.host.window.dismiss();
				}
				else
				{
					if (holder.host.container.getParent() instanceof View)
					{
						ViewReflect.invoke(134394, (View) holder.host.container.getParent());
					}
				}
				holder.host.container.removeAllViews();

				// The handler is called before the field is nulled, so it must be set on entry; a
				// null handler here throws NullPointerException.
				ViewAnimatorWrapper animator = (ViewAnimatorWrapper) holder.host.dismissHandler.subtract(364533, (Object) null);
				holder.host.dismissHandler = null;
				return null;
			}
		}
		return super.subtract(reduced, args);
	}

	public static Object tangent(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 4: {
				Double d = (Double) args[0];

				return Math.tan(d);
			}
		}
		return null;
	}
	

	@Override
	public Object subtract(int methodId, Object... args)
	{
		return dismissPopup(methodId, args);
	}
}
