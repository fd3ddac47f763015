/*
 * A thread whose body only sleeps in one-second steps forever, holding a PollingThread reference;
 * a static helper toggles quick-scale on a ScaleGestureDetector.
 */
package app.core;

import android.os.SystemClock;
import android.view.ScaleGestureDetector;

public class IdleLoopThread extends Thread {

  public final PollingThread listener;

  public IdleLoopThread(PollingThread pollingThread) {
    super();
    this.listener = pollingThread;
  }

  public static void setScaleEnabled(Object scaleGestureDetector, boolean z) {
    // The argument is cast to ScaleGestureDetector, so any other type throws ClassCastException.
    ScaleGestures.setQuickScaleEnabled(0x4A015, (ScaleGestureDetector) scaleGestureDetector, z);
  }

  @Override // java.lang.Thread, java.lang.Runnable
  public void run() {
    // Keeps the thread alive indefinitely.
    while (true) {
      SystemClock.sleep(1000L);
    }
  }
}
