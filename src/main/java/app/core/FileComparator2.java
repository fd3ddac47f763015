/*
 * Stateless singleton Comparator for java.io.File values. compare() routes both arguments through
 * the selector dispatch, which casts them to File and returns the int computed by
 * FileOrdering.dispatch. dispatchStatic hands out the shared INSTANCE for one case.
 */
package app.core;

import java.io.File;
import java.util.Comparator;

public final class FileComparator2 implements Comparator
{
  public static final FileComparator2 INSTANCE = new FileComparator2();
  
  private FileComparator2() {}
  
  public static Object dispatchStatic(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    case 3: 
      return INSTANCE;
    default: 
      return null;
    }
  }
  
  private Object compareFiles(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    case 1563: 
      // Arguments that are not File instances fail here with ClassCastException. The ordering
      // itself comes entirely from FileOrdering; this class adds only the casts and the boxing.
      File paramFile1 = (File)paramVarArgs[0];
      File paramFile2 = (File)paramVarArgs[1];
      int i = ((Integer)FileOrdering.dispatch(49893, new Object[] { paramFile1, paramFile2 })).intValue();
      return Integer.valueOf(i);
    }
  }
  
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return compareFiles(paramInt, paramVarArgs);
  }
  
  @Override
  public int compare(Object paramObject1, Object paramObject2)
  {
    return ((Integer)compareFiles(250968, new Object[] { paramObject1, paramObject2 })).intValue();
  }
}
