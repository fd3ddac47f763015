/*
 * Holds one process-wide PackageQuery, created on the first get call and reused afterwards. get
 * forwards to getOrCreate. Its branch locks the shared INSTANCE, so concurrent first calls build
 * only one client.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;

@Keep2
@KeepForSdk
public class ClientHolder3 {
  public PackageQuery client = null;
  public static ClientHolder3 INSTANCE = new ClientHolder3();

  @Keep2
  @KeepForSdk
  public static PackageQuery get(Context context) {
    return (PackageQuery) getOrCreate(191853, context);
  }

  public static Object getOrCreate(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 3:
        Context context = (Context) args[0];
        ClientHolder3 manager = INSTANCE;
        synchronized (manager) {
          PackageQuery client = manager.client;
          if (client == null) {
            // The application context is preferred so the cached client does not keep an Activity
            // or other short-lived context alive; the given context is used only when it has none.
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
              context = applicationContext;
            }
            client = new PackageQuery(context);
            manager.client = client;
          }
          return client;
        }
      default:

    }
    // Codes that reduce to no branch do no work and yield null.
    return null;
  }
}
