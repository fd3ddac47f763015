/*
 * Runnable that stores an action, a caller, an action name and a Bundle in final fields. run
 * passes a fixed selector to resolveValue, whose one case copies the caller, name and bundle into
 * locals and returns null.
 */
package app.core;

import android.os.Bundle;

@Keep2
public class DeferredTask5 implements Runnable
{
	public final LegacyImpl action;
	public final BasePlaceholder caller;
	public final String _act;
	public final Bundle bundle;

	public DeferredTask5(LegacyImpl action, BasePlaceholder caller, String _act, Bundle bundle)
	{
		this.action = action;
		this.caller = caller;
		this._act = _act;
		this.bundle = bundle;
	}

	private Object resolveValue(int what, Object... args)
	{
		switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
		{
			case 3173:
			{
				BasePlaceholder caller = this.caller;
				String act = _act;
				Bundle bundle = this.bundle;
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int what, Object... args)
	{
		return resolveValue(what, args);
	}

	@Override
	public void run()
	{
		resolveValue(141305);
	}
}
