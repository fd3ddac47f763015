/*
 * Singleton callback that reads the enabled flag from the received value. While holding the
 * EventLogger2 class lock, it wraps that flag and the shared logger's WorkerModule in a
 * FlagUpdateTask and submits it to that module's executor; it returns null.
 */
package app.core;

public final class TaskRunner13
  implements PendingValue
{
  public static final PendingValue INSTANCE = new TaskRunner13();
  
  private TaskRunner13() {}
  
  private Object submitTask(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    case 1798: 
      boolean bool = ((ByteUtils3)((TypedValue3)paramVarArgs[0]).value).enabled;
      synchronized (EventLogger2.class)
      {
        WorkerModule module = ((EventLogger2)EventLogger2.instance).client.module;
        FlagUpdateTask localTask = new FlagUpdateTask(module, bool);
        module.executor.execute(localTask);
        return null;
      }
    }
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return submitTask(paramInt, paramVarArgs);
  }
}
