/*
 * Wraps a runnable so that running this object adds that runnable to a CacheSyncJob's pending
 * list, between two dispatch calls on the job. The handler passed to the constructor is not
 * stored. scanLeft is an independent static helper that builds a list of running results.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A deferred action that queues a runnable on a {@link CacheSyncJob}.
 */
public final class DeferredAction implements Runnable
{
	public final CacheSyncJob target;
	public final Runnable action;

	public DeferredAction(IntentHandler handler, CacheSyncJob target, Runnable action)
	{
		this.target = target;
		this.action = action;
	}

	// Returns the initial value followed by each running result of the step function
	public static Object scanLeft(int i, Object... params)
	{
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 2:
			{
				short[] steps = (short[]) params[0];
				Object current = (Object) params[1];
				StepFunction function = (StepFunction) params[2];
				int length = steps.length;
				int index = 0;
				List list;
				// With no steps the result holds just the initial value; with steps {1, 2}, start
				// 0 and an adding function it would be [0, 1, 3].
				if ((length == 0 ? 1 : 0) != 0)
				{
					list = ListFactory.single(current);
				}
				else
				{
					// Capacity is steps plus one because the initial value is stored first.
					ArrayList results = new ArrayList<>(IntAdd.add(steps.length, 1));
					list = results;
					results.add(current);
					int count = steps.length;
					// (index & 1) + (index | 1) equals index + 1.
					for (; index < count; index = (index & 1) + (index | 1))
					{
						current = function.invoke(current, steps[index]);
						results.add(current);
					}
				}
				return list;
			}
			default:
				return null;
		}
	}

	private Object enqueue(int i, Object... o)
	{
		// Only one remainder does work; every other code returns null with no effect.
		switch (i % (0x4f9f5f50 ^ SwitchKey.value()))
		{
			case 3173:
			{
				this.target.dispatch(7694);
				final CacheSyncJob __target = this.target;
				final Runnable __action = this.action;
				// prepare runs before the list is read, and the list is created on first use, so
				// the first queued action allocates it.
				CacheSyncJob.prepare(__target);
				if (__target.pendingActions == null)
					__target.pendingActions = new ArrayList<>();
				__target.pendingActions.add(__action);
				this.target.dispatch(57574);
				return null;
			}
			default:
				return null;
		}
	}

	public Object dispatch(int o, Object... i)
	{
		return enqueue(o, i);
	}

	@Override
	public final void run()
	{
		// run works only through enqueue's integer-coded switch, passing no arguments.
		enqueue(348503);
	}
}
