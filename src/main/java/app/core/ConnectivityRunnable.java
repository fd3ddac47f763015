/*
 * Runs one delivery attempt for an encoded payload. It first dispatches a store action on the
 * host's worker, then routes the request by network state, and always runs the supplied callback
 * afterwards.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityRunnable implements Runnable {

  public final EncodedPayload request;
  public final int flags;

  public final Runnable callback;
  public final ReportHost host;

  public ConnectivityRunnable(
      final ReportHost reportHost,
      final EncodedPayload job,
      final int flags,
      final Runnable callback) {
    this.host = reportHost;
    this.request = job;
    this.flags = flags;
    this.callback = callback;
  }

  private Object dispatchInt(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173:
        {
          try {
            host.workerDispatch.dispatch(365457, new StoreAction(host.eventStore));
            final Context context = host.context;
            final ConnectivityManager connectivityManager =
                (ConnectivityManager)
                    context.getSystemService(StringDecoder7.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 18607)));
            final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as disconnected; the request is then queued as a
            // DispatchJob on the worker instead of being sent through the host directly.
            final boolean isConnected = networkInfo != null && networkInfo.isConnected();
            if (!isConnected) {
              host.workerDispatch.dispatch(346272, new DispatchJob(host, request, flags));
            } else {
              host.dispatch(38371, request, flags);
            }
          } catch (final CheckedException se) {
            // Hand the request back with the counter increased.
            host.invocable.dispatch(290004, request, ArithmeticKt.add(flags, 1));
          } finally {
            // Runs on success, on CheckedException and on any other exception, so the caller is
            // notified every time.
            callback.run();
          }
          return null;
        }
      default:
        return null;
    }
  }

  public Object dispatch(int selector, Object... args) {
    return dispatchInt(selector, args);
  }

  @Override
  public void run() {
    // Runnable entry point; the selector must reduce to the single handled case.
    dispatchInt(87587);
  }
}
