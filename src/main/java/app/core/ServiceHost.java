/*
 * Ties a Context to a PurchaseReceiver created in the constructor. It also offers two static
 * helpers: one filters throwables and the other picks the larger of two longs.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ServiceHost {
  public final Context context;
  public final PurchaseReceiver controller;

  private Object handle(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        return controller.listener;
      }
      default: {
        return null;
      }
    }
  }

  public static Object minOrRethrow(int opcode, Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 3: {
        // Fatal errors are rethrown; anything else is swallowed.
        Throwable t = (Throwable) args[0];
        if (t instanceof VirtualMachineError) {
          throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
          throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
          throw (LinkageError) t;
        }
        return null;
      }
      case 4: {
        long left = ((Long) args[0]).longValue();
        long right = ((Long) args[1]).longValue();
        // Returns right when UnsignedLongs.compare reports left below it, and left otherwise, so
        // ties return left; for example, 3 and 7 give 7.
        return ((Integer) UnsignedLongs.compare(92089, Long.valueOf(left), Long.valueOf(right))).intValue() < 0 ? Long.valueOf(right) : Long.valueOf(left);
      }
      default: {
        return null;
      }
    }
  }

  public ServiceHost(Context context, @KeepMarker4 @NonNull ServiceConfig config) {
    this.context = context;
    controller = new PurchaseReceiver(this, config, null);
  }

  public Object dispatch(int opcode, Object... args) {
    return handle(opcode, args);
  }
}
