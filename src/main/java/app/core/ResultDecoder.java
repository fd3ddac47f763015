/*
 * Decodes a symbol from the bit grid held by a HandleWrapper into a DecodeResult tagged
 * CodeType.AZTEC. The main case locates the symbol with SymbolLocator and decodes the located
 * bundle with a fresh SymbolDecoder. On failure it repeats both steps once with the locator flag
 * set to true. A hints map may supply a ResultPointListener that receives each located point.
 * Non-null chunks and a sub-label from the payload are attached to the result afterwards.
 */
package app.core;

import java.util.List;
import java.util.Map;

public final class ResultDecoder
  implements Dispatchable33
{
  private Object decode(int paramInt, Object... paramVarArgs)
  {
    try
    {
      DecodeResult localResult = null;
      switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
      {
      // Convenience entry that decodes without hints by forwarding a null map.
      case 517: 
        localResult = (DecodeResult)dispatch(375263, new Object[] { (HandleWrapper)paramVarArgs[0], null });
        break;
      case 3074: 
      {
        HandleWrapper localHandleWrapper1 = (HandleWrapper)paramVarArgs[0];
        Map localMap = (Map)paramVarArgs[1];
        SymbolLocator localLocator = new SymbolLocator((BitGrid)localHandleWrapper1.dispatch(272429));
        int m = 0;
        EncodedPayload2 localEncodedPayload2 = null;
        MarkedPoint[] localObject1 = null;
        SentinelException localSentinelException1;
        NoStackException localNoStackException1;
        try
        {
          // Never executed; lets the compiler accept the catch clauses below.
          if (false) {
            throw (NoStackException)null;
          }
          if (false) {
            throw (SentinelException)null;
          }
          // First attempt uses the locator with false. Any NoStackException or SentinelException
          // is remembered rather than thrown, so the second attempt can still run.
          ItemBundle localItemBundle = (DetectedItemBundle)localLocator.dispatch(103601, new Object[] { Boolean.valueOf(false) });
          localObject1 = localItemBundle.items;
          localEncodedPayload2 = (EncodedPayload2)new SymbolDecoder().dispatch(191851, new Object[] { localItemBundle });
          localSentinelException1 = null;
          localNoStackException1 = null;
        }
        catch (NoStackException localNoStackException2)
        {
          localNoStackException1 = localNoStackException2;
          localSentinelException1 = null;
        }
        catch (SentinelException localSentinelException2)
        {
          localSentinelException1 = localSentinelException2;
          localNoStackException1 = null;
        }
        // A null payload means the first attempt failed, so location and decoding are retried with
        // true.
        if (localEncodedPayload2 == null) {
          try
          {
            if (false) {
              throw (NoStackException)null;
            }
            if (false) {
              throw (SentinelException)null;
            }
            ItemBundle localItemBundle2 = (DetectedItemBundle)localLocator.dispatch(345332, new Object[] { Boolean.valueOf(true) });
            localObject1 = localItemBundle2.items;
            localEncodedPayload2 = (EncodedPayload2)new SymbolDecoder().dispatch(276265, new Object[] { localItemBundle2 });
          }
          catch (NoStackException | SentinelException localException)
          {
            ReadFailureException localFailure = localException;
            if (localNoStackException1 != null) {
              throw localNoStackException1;
            }
            if (localSentinelException1 != null) {
              throw localSentinelException1;
            }
            throw localFailure;
          }
        }
        if (localMap != null)
        {
          // Listener notification happens only after a payload was decoded, so the points always
          // come from the successful attempt.
          ResultPointListener localResultPointListener = (ResultPointListener)localMap.get(DecodeOptionKey.POINT_LISTENER);
          if (localResultPointListener != null)
          {
            int n = localObject1.length;
            for (; m < n; m++) {
              localResultPointListener.foundPossibleResultPoint(localObject1[m]);
            }
          }
        }
        // The timestamp is taken when the result is built, after any retry has finished.
        localResult = new DecodeResult(localEncodedPayload2.label, localEncodedPayload2.data, localEncodedPayload2.bitLength, localObject1, CodeType.AZTEC, System.currentTimeMillis());
        List localList = localEncodedPayload2.chunks;
        if (localList != null) {
          // Chunks and sub-label are optional; a null value from the payload leaves the
          // corresponding hint absent.
          localResult.dispatch(353007, new Object[] { Hints.CHUNKS, localList });
        }
        String str = localEncodedPayload2.subLabel;
        if (str != null) {
          localResult.dispatch(65232, new Object[] { Hints.SUB_LABEL, str });
        }
        break;
      }
      // The reset path does no work and returns null.
      case 3147: 
        break;
      default: 
        return null;
      }
      return localResult;
    }
    catch (Throwable localThrowable)
    {
      // Rethrows any caught throwable unchanged, including checked ones, without wrapping it.
      throw sneakyThrow(localThrowable);
    }
  }
  
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return decode(paramInt, paramVarArgs);
  }
  
  @Override
  public void reset()
  {
    decode(99072, new Object[0]);
  }
  
  /**
   * The unchecked cast to T lets a checked exception leave a method that declares none. The
   * RuntimeException return type exists only so callers can write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
