/*
 * Callback that, on its one handled selector, passes its stored CountDownLatch together with the
 * received BaseTask2 to ContextHolder3.enqueue and returns null.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public final class LatchCountDown implements ResultCallback6
{
  /**
   * Set once by the constructor; every callback invocation hands over this same latch.
   */
  public final CountDownLatch latch;
  
  public LatchCountDown(CountDownLatch paramCountDownLatch)
  {
    latch = paramCountDownLatch;
  }
  
  private Object countDownOn(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    case 2493: 
      BaseTask2 localBaseTask2 = (BaseTask2)paramVarArgs[0];
      ContextHolder3.enqueue(207228, new Object[] { latch, localBaseTask2 });
      return null;
    }
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return countDownOn(paramInt, paramVarArgs);
  }
}
