/*
 * Carries a label, a URLSpan link, an offset and a length, and offers a static routine that
 * unparks a given thread.
 */
package app.core;

import android.text.style.URLSpan;

import java.util.concurrent.locks.LockSupport;

@ys
public class ThreadParker3 {
public String label;
    public URLSpan link;
    public int offset;
    public int length;
public static Object unparkThread(int _fc, Object... _args) {switch (_fc%(0x4f9f5f50 ^ KeyState.key())) {
case 2: {
      Thread thread = (Thread) _args[0];
      TimeLoop timeLoop = (TimeLoop) ContinuationDelegate.currentTimeMillisOrDelegate(226385);
      // When the ContinuationDelegate call yields a TimeLoop, that loop unparks the thread;
      // otherwise LockSupport.unpark does.
      if (timeLoop != null) {
          timeLoop.unpark(thread);
      } else {
        LockSupport.unpark(thread);
      }
      return null;
}
}return null;}
}
