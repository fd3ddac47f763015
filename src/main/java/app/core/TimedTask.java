/*
 * Runnable that carries a host and a pair of start and end times. Running it gets a TaskExecutor
 * from the host's owner and hands it a ReportRunnable that wraps this task. The static combine
 * adds a value derived from an int to one boxed from a SizeSpec.
 */
package app.core;

public final class TimedTask implements Runnable
{
  public final ScreenStateHandler host;

  public long startMillis;

  public long endMillis;

  public TimedTask(ScreenStateHandler paramScreenStateHandler, long paramLong1, long paramLong2)
  {
    this.host = paramScreenStateHandler;
    this.startMillis = paramLong1;
    this.endMillis = paramLong2;
  }

  public static Object combine(int id, Object... args)
  {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
    case 2:
      {
        int value = (Integer) args[0];
        SizeSpec spec = (SizeSpec) args[1];
        return ArithmeticKt.add((Integer) PrecomputedDigest4.dispatchStatic(157325, value), (Integer) IntBoxes.boxValue(57557, spec));
      }
    default:
      return null;
    }
  }

  private Object execute(int id, Object... args)
  {
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
    case 3173:
      ((TaskExecutor) this.host.owner.dispatch(62996)).dispatch(376029, new ReportRunnable(this));
      return null;
    default:
      return null;
    }
  }

  public Object invoke(int id, Object... args)
  {
    return execute(id, args);
  }

  @Override
  public final void run()
  {
    execute(133631);
  }
}
