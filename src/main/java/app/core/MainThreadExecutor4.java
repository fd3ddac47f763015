/*
 * Runs submitted tasks on the Android main thread: execute hands the runnable with a fixed opcode
 * to postOnMainThread, which posts it to a Handler bound to the main looper. Both switches choose
 * a case by the opcode modulo a value built from KeyState.key(), and an opcode that selects no
 * case returns null and does nothing. A static branch also writes a nullable double to a Parcel.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.Executor;

@KeepMarker4
public class MainThreadExecutor4 implements Executor {
  /**
   * Created with the instance and bound to the main looper, so each posted runnable runs on the
   * main thread in posting order, whatever thread called execute.
   */
  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  @Override public void execute(Runnable r) {
    postOnMainThread(316396, r);
  }

  public static Object dispatchStatic(int _opcode, Object... _opcodeArgs) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        // writes an optional double to the parcel, with an empty header for null when requested
        Parcel out = (Parcel) _opcodeArgs[0];
        int paramId = (Integer) _opcodeArgs[1];
        Double value = (Double) _opcodeArgs[2];
        boolean writeNullRef = (Boolean) _opcodeArgs[3];
        if (value == null) {
          if (writeNullRef) {
            ParcelHeaders.dispatchStatic(314661, out, paramId, 0);
          }
        } else {
          // The 8 passed with the header equals the byte count writeDouble adds next; a null value
          // gets a header with 0 only when writeNullRef is true, otherwise nothing is written.
          ParcelHeaders.dispatchStatic(314661, out, paramId, 8);
          out.writeDouble(value);
        }
        return null;
      }
    }

    return null;
  }

  private Object postOnMainThread(int _opcode, Object... _opcodeArgs) {
    switch (_opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1762: {
        mainHandler.post((Runnable) _opcodeArgs[0]);
        return null;
      }
    }

    return null;
  }

  public Object dispatch(int _opcode, Object... _opcodeArgs) {
    return postOnMainThread(_opcode, _opcodeArgs);
  }
}
