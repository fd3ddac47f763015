/*
 * Tracks whether the current user is unlocked, caching a true answer in the volatile unlocked
 * flag. The lookup uses double-checked locking on the class and queries UserManager on API 24 and
 * later. The cached UserManager is fetched lazily, dropped after an unlocked answer and dropped
 * again when the system call throws NullPointerException.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.UserManager;

import androidx.annotation.GuardedBy;
import androidx.annotation.RequiresApi;

public class UserLockState
{
  /**
   * Lazily fetched system service, reset to null once an unlocked answer is obtained or after a
   * NullPointerException.
   */
  @KeepMarker4
  @GuardedBy("")
  public static UserManager userManager;
  /**
   * Once true it stays true in the shown code; only a true check result is ever written here.
   */
  public static volatile boolean unlocked;
  @KeepMarker4
  @GuardedBy("")
  private static boolean lockStateKnown;
  
  static
  {
    boolean bool = ((Boolean)handle(138135)).booleanValue();
    // The expression reduces to !bool. Example: if handle(138135) returns true the flag starts
    // false, and if it returns false the flag starts true.
    unlocked = ((bool) || (1 != 0)) && ((!bool) || (1 == 0));
    lockStateKnown = false;
  }
  
  private UserLockState() {}
  
  @KeepMarker4
  @TargetApi(24)
  @GuardedBy("")
  @RequiresApi(24)
  private static boolean checkUserUnlocked(Context paramContext)
  {
    boolean bool = ((Boolean)handle(49886, new Object[] { paramContext })).booleanValue();
    return bool;
  }
  
  public static Object handle(int paramInt, Object... paramVarArgs)
  {
    switch (paramInt % (0x4F9F5F50 ^ KeyState.key()))
    {
    default: 
      return null;
    // The volatile read gives a lock-free fast path. The synchronized re-check stops two threads
    // from querying at once, and a false result is not cached, so the next call asks the system
    // again.
    case 6: 
    {
      Context localContext3 = (Context)paramVarArgs[0];
      boolean bool4 = unlocked;
      boolean result = true;
      if (!bool4)
      {
        synchronized (UserLockState.class)
        {
          if (!unlocked)
          {
            result = checkUserUnlocked(localContext3);
            if (result) {
              unlocked = result;
            }
          }
        }
      }
      return Boolean.valueOf(result);
    }
    // True when the handle(138135) query reports false, or when the UserManager-based check
    // reports unlocked.
    case 4: 
    {
      Context localContext2 = (Context)paramVarArgs[0];
      boolean bool3 = (!((Boolean)handle(138135)).booleanValue()) || (isUserUnlockedSafely(localContext2));
      return Boolean.valueOf(bool3);
    }
    case 3: 
    {
      boolean atLeastN = Build.VERSION.SDK_INT >= 24;
      return Boolean.valueOf(atLeastN);
    }
    // Defaults to true, so a missing UserManager service is treated as unlocked.
    case 5: 
    {
      Context localContext1 = (Context)paramVarArgs[0];
      boolean result = true;
      int attempt = 1;
      // The system service is queried at most twice; a NullPointerException drops the cached manager and retries.
      for (;;)
      {
        boolean unlockedNow = false;
        if (attempt <= 2)
        {
          if (userManager == null) {
            userManager = (UserManager)localContext1.getSystemService(UserManager.class);
          }
          UserManager localUserManager = userManager;
          if (localUserManager == null) {
            break;
          }
          try
          {
            // The user counts as locked only when it is both not unlocked and currently running.
            if ((!localUserManager.isUserUnlocked()) && (localUserManager.isUserRunning(android.os.Process.myUserHandle()))) {
              result = false;
            }
            unlockedNow = result;
          }
          catch (NullPointerException localNullPointerException)
          {
            StringDecoder.decode("", (short)MaskOps.mix(SeedSource.nextInt(), 16113));
            int i2 = KeyState.key();
            short s1 = (short)(~2412 & i2 | ~i2 & 0x96C);
            int i3 = KeyState.key();
            short s2 = (short)(~31232 & i3 | ~i3 & 0x7A00);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int pos = 0;
            while (reader.hasNext())
            {
              int cp = reader.next();
              CharCodec codec = CharCodec.of(cp);
              int value = codec.toValue(cp);
              codePoints[pos] = codec.fromValue(CacheLoadTask.add(s1, pos) + value - s2);
              pos = CacheLoadTask.add(pos, 1);
            }
            new String(codePoints, 0, pos);
            userManager = null;
            // After the second failed attempt the loop exits with unlockedNow false, so the method
            // reports locked.
            attempt++;
            continue;
          }
        }
        if (unlockedNow) {
          userManager = null;
        }
        result = unlockedNow;
        break;
      }
      return Boolean.valueOf(result);
    }
    }
  }
  
  @KeepMarker4
  @TargetApi(24)
  @RequiresApi(24)
  private static boolean isUserUnlockedSafely(Context paramContext)
  {
    boolean bool = ((Boolean)handle(376032, new Object[] { paramContext })).booleanValue();
    return bool;
  }
}
