/*
 * Adapts a LazyItemHolder as a LambdaBase that yields a list of Dispatcher93. Reduced id 948
 * fetches the list by dispatching 168831 on the source, and other ids reach the superclass already
 * reduced. A static helper compares two long arrays for reduced id 2.
 */
package app.core;

import java.util.Arrays;
import java.util.List;

@KeepMarker4
public final class ListSourceAdapter extends LambdaBase<List<? extends Dispatcher93>> implements Invoker13<List<? extends Dispatcher93>>
{

    public ListSourceAdapter(LazyItemHolder source)
    {
        super(0);
        this.source = source;
    }

    public static Object arraysEqual(int i, Object... args)
    {
        int methodId = i % (0x4F9F5F50 ^ KeyState.key());
        switch(methodId)
        {
        case 2:
            // Arrays.equals is true for two null arrays, or for arrays of equal length with equal
            // elements in order.
            return Arrays.equals((long[]) args[0], (long[]) args[1]);
        default:
            return null;
        }
    }
    
    private Object dispatchList(int i, Object... args)
    {
    	int i3 = i % (0x4F9F5F50 ^ KeyState.key());
        
        switch(i3)
        {
        case 948:
            // The source's result is cast without a check, so a wrong type surfaces only when an
            // element is used.
            return (List<? extends Dispatcher93>) source.dispatch(168831);
        default:
            return super.dispatch(i3, args);
        }
    }    
    
    public final LazyItemHolder source;

    @Override
    public Object dispatch(int id, Object... args)
    {
        return dispatchList(id, args);
    }
}
