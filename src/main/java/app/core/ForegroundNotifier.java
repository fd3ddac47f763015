/*
 * Stores a request, a tag, a channel and a delay. Its handled invoke code passes the given sink
 * with the tag, channel and delay to ForegroundEvents.post. The static stopForeground branch ends
 * a Service's foreground state, using the int-flag overload on API 24 and later.
 */
package app.core;

import android.app.Service;
import android.os.Build;

@Keep2
public class ForegroundNotifier implements Dispatcher101 {
  public final EventSource request;
  public final String tag;
  public final String channel;
  public final long delay;

  /**
   * The parameter names do not match the fields; they are assigned in order to request, tag,
   * channel and delay.
   */
  public ForegroundNotifier(EventSource dataSpec, String cacheWriteDataSource, String upstreamPriorityTaskManager, long cacheKeyFactory) {
    this.request = dataSpec;
    this.tag = cacheWriteDataSource;
    this.channel = upstreamPriorityTaskManager;
    this.delay = cacheKeyFactory;
  }

  private Object handle(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 3567:
        EventSink sink = (EventSink) args[0];
        ForegroundEvents.post(372206, sink, tag, channel, delay);
        return null;
      default:

    }
    return null;
  }

  @Override
  public Object invoke(int code, Object... args) {
    return handle(code, args);
  }

  public static Object stopForeground(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 2:
        Service service = (Service) args[0];
        int flat = (int) args[1];

        if (Build.VERSION.SDK_INT >= 24) {
          service.stopForeground(flat);
        } else {

          // Before API 24 only the boolean overload exists, so the lowest bit of flat, taken
          // through BitMask.and with 1, decides it: flat 1 gives true, flat 2 gives false.
          service.stopForeground(BitMask.and(flat, 1) != 0);
        }
        return null;

      default:
    }
    return null;
  }
}
