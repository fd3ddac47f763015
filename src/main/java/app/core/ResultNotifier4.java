/*
 * Runnable that, when run, forwards its stored result code and extras bundle to the
 * ResultReceiverWrapper through the wrapper's dispatch. A static selector method also builds list
 * builders and reads a length-delimited byte slice from an array.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public class ResultNotifier4
  implements Runnable
{
  public final ResultReceiverWrapper callback;
  public final Bundle extras;
  public final int resultCode;
  
  public ResultNotifier4(ResultReceiverWrapper paramResultReceiverWrapper, int paramInt, Bundle paramBundle)
  {
    callback = paramResultReceiverWrapper;
    resultCode = paramInt;
    extras = paramBundle;
  }
  
  private Object deliver(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    // Reads the three fields set by the constructor and passes the code and bundle on in that
    // order.
    case 3173: 
      ResultReceiverWrapper localResultReceiverWrapper = callback;
      int i = resultCode;
      Bundle localBundle = extras;
      localResultReceiverWrapper.dispatch(88252, new Object[] { Integer.valueOf(i), localBundle });
      return null;
    }
  }
  
  public static Object readPayload(int paramInt, Object... paramVarArgs)
  {
    try
    {
      switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
      {
      default: 
        return null;
      case 3: 
        return new ItemListBuilder2();
      // Reads a chunk starting in the byte array at the given offset. The position returned by
      // CustomLayoutParams and the byte count it leaves in localRangeValue.index both come from
      // that call.
      case 2: 
        byte[] arrayOfByte = (byte[])paramVarArgs[0];
        int i = ((Integer)paramVarArgs[1]).intValue();
        RangeValue localRangeValue = (RangeValue)paramVarArgs[2];
        int j = ((Integer)CustomLayoutParams.dispatchSorted(103605, new Object[] { arrayOfByte, Integer.valueOf(i), localRangeValue })).intValue();
        int k = localRangeValue.index;
        // A negative count, or one that runs past the end of the array, is rejected with a
        // StreamException before any slicing.
        if (k < 0) {
          throw ((StreamException)StreamErrors.create(299290));
        }
        if (k > arrayOfByte.length - j) {
          throw ((StreamException)SpinnerSelectionListener2.createHolder(356843));
        }
        // A zero count stores the shared EMPTY chunk and leaves the position unchanged.
        if (k == 0)
        {
          localRangeValue.value = ByteChunk.EMPTY;
        }
        else
        {
          localRangeValue.value = ((ByteChunk)ByteChunk.slice(172683, new Object[] { arrayOfByte, Integer.valueOf(j), Integer.valueOf(k) }));
          // (j & k) + (j | k) equals j + k, so the returned position moves just past the slice.
          // Example: j=5, k=3 gives 1 + 7 = 8.
          j = (j & k) + (j | k);
        }
        return Integer.valueOf(j);
      }
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return deliver(paramInt, paramVarArgs);
  }
  
  @Override
  public void run()
  {
    deliver(363851, new Object[0]);
  }
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
