/*
 * Supplies the set of keys held by a RecordStore. One case combines the key set of its
 * primaryBytes map with a set the store returns from its own dispatch, and every other case goes
 * to LambdaBase with the reduced index. A static helper schedules a new RefreshTask2 for a target
 * on a Timer at a fixed rate and returns the task.
 */
package app.core;

import java.util.Set;
import java.util.Timer;

@Keep2
public final class KeySetSource
    extends LambdaBase<Set<? extends NamedFlag>>
    implements Invoker13<Set<? extends NamedFlag>>
{
    public final RecordStore source;

    public KeySetSource(RecordStore source)
    {
        super(0);
        this.source = source;
    }

    public static Object dispatchStatic(int what, Object... args)
    {
        switch (what % (0x4f9f5f50 ^ DispatchKey.value()))
        {
            case 2:
            {
                Timer timer = (Timer) args[0];
                long delay = (Long) args[1];
                long period = (Long) args[2];
                Dispatchable16 target = (Dispatchable16) args[3];
                RefreshTask2 task = new RefreshTask2(target);
                // Timer throws IllegalArgumentException for a negative delay or a non-positive
                // period, and IllegalStateException if it was cancelled.
                timer.scheduleAtFixedRate(task, delay, period);
                return task;
            }
            default:
                return null;
        }
    }

    private Object resolveValue(int what, Object... args)
    {
        int index = what % (0x4f9f5f50 ^ DispatchKey.value());
        switch (index)
        {
            case 948:
                return Default487.combine(source.primaryBytes.keySet(), (Set) source.dispatch(372198));
            default:
                // The parent receives the reduced index, not the raw selector.
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int what, Object... args)
    {
        return resolveValue(what, args);
    }
}
