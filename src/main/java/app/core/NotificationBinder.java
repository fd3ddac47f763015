/*
 * Forwards three notification operations from Binder callers to a NotificationController, and
 * falls back to BaseService for any other reduced opcode. Each case first passes the caller's uid
 * and package to the controller. It then runs the operation with the calling identity cleared and
 * restores that identity in finally.
 */
package app.core;

import android.app.Notification;
import android.os.Binder;

/** Notification manager delegate. */
@KeepMarker4
public class NotificationBinder extends BaseService {
  public final NotificationController service;

  public NotificationBinder(NotificationController service) {
    this.service = service;
  }

  private Object handle(int opcode, Object... args) {
    int code = opcode % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      case 701: {
        String pkg = (String) (Object) args[0];
        // getCallingUid() must be read before clearCallingIdentity(); after that call it would
        // report this process's own uid.
        service.dispatch(26862, Binder.getCallingUid(), pkg);
        long token = Binder.clearCallingIdentity();
        try { service.dispatch(84416, pkg); }
        finally { Binder.restoreCallingIdentity(token); }
        return null;
      }
      case 1396: {
        String pkg = (String) (Object) args[0];
        int id = (int) (Object) args[1];
        String tag = (String) (Object) args[2];
        service.dispatch(115113, Binder.getCallingUid(), pkg);
        long token = Binder.clearCallingIdentity();
        try { service.dispatch(164992, pkg, id, tag); }
        finally { Binder.restoreCallingIdentity(token); }
        return null;
      }
      case 2235: {
        String pkg = (String) (Object) args[0];
        int id = (int) (Object) args[1];
        String tag = (String) (Object) args[2];
        Notification notification = (Notification) (Object) args[3];
        service.dispatch(184179, Binder.getCallingUid(), pkg);
        long token = Binder.clearCallingIdentity();
        try { service.dispatch(4, pkg, id, tag, notification); }
        finally { Binder.restoreCallingIdentity(token); }
        return null;
      }
      default: {
        // The reduced code, not the original opcode, is what reaches the superclass.
        return super.dispatch(code, args);
      }
    }
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }
}
