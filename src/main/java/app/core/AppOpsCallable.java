/*
 * Wraps a RequestContext so it can run as a Callable, and offers a static app-ops check. Both
 * methods choose their branch from the remainder of the op code modulo a value built from
 * KeyState.key(), so a fixed code only reaches a case when that remainder matches.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.Callable;

@KeepMarker4
public class AppOpsCallable implements Callable {
  public final RequestContext helper;

  public AppOpsCallable(RequestContext helper) {
    this.helper = helper;
  }

  public static Object checkOpNoThrow(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2:
        Context context = (Context) args[0];
        String permission = (String) args[1];
        String packageName = (String) args[2];
        // getSystemService(Class) and noteProxyOpNoThrow need API 23. On older releases the method
        // returns 1 without asking AppOpsManager.
        if (Build.VERSION.SDK_INT >= 23) {
          AppOpsManager manager = (AppOpsManager) context.getSystemService(AppOpsManager.class);
          return manager.noteProxyOpNoThrow(permission, packageName);
        }
        return 1;
      default:
        return null;
    }
  }

  private Object runHelper(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 1503:
        RequestContext.handleStatic(3865, helper);
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return runHelper(op, args);
  }

  @Override
  public Object call() {
    return (Object) runHelper(70569);
  }
}
