/*
 * Runnable that rechecks a dropdown popup's list. When the list holds more items than it has child
 * views and the child count is within maxChildren, it switches the window to
 * INPUT_METHOD_NOT_NEEDED and dispatches 346375 to the popup. createKey is a separate helper that
 * builds a string key from the identity hashes of a Context and an Intent.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;

@KeepMarker4
public class PopupLayoutUpdater implements Runnable
{
	public final DropdownPopup popup;

	public PopupLayoutUpdater(DropdownPopup popup)
	{
		this.popup = popup;
	}

	public static Object createKey(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 2: {
				Context context = (Context) args[0];
				Intent intent = (Intent) args[1];

				// The context's identity hash is shifted into the high 32 bits before BitOr
				// combines it with the intent's hash.
				long high = (long) System.identityHashCode(context) << 32;
				return String.valueOf(
						BitOr.of(System.identityHashCode(intent), high));
			}
		}
		return null;
	}
	

	private Object updatePopup(int method, Object... args)
	{
		switch (method % (0x4f9f5f50 ^ KeyState.key()))
		{
			case 3173: {

				SelectorListView list = ((DropdownPopup) this.popup).listView;

				// A null list skips the update. More items than children means not every item is
				// shown, and the ViewReflect check 272501 must also hold.
				if (list !=null&&(Boolean) ViewReflect.invoke(272501, list)
						&& ((DropdownPopup) this.popup).listView.getCount() >((DropdownPopup) this.popup).listView.getChildCount())
				{
					int childCount = ((DropdownPopup) this.popup).listView.getChildCount();

					if (childCount <=((DropdownPopup) this.popup).maxChildren)
					{
						((DropdownPopup) this.popup).popupWindow.setInputMethodMode(
								PopupWindow.INPUT_METHOD_NOT_NEEDED);
						this.popup.dispatch(346375);
					}
				}
			}
		}
		return null;
	}


    public Object subtract(int methodId, Object... args)
	{
		return updatePopup(methodId, args);
	}


	@Override
	public void run()
	{
		this.updatePopup(10847);
	}

}
