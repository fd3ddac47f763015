/*
 * Contract for a client bound to an Android service: it supplies context, start action and
 * descriptor, turns an IBinder into T, and receives state changes.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

@KeepMarker4
public interface ServiceClient4<T extends IInterface> extends KeepMarker {
  Object invoke(int opcode, Object... args);

  @KeepMarker4
  T createServiceInterface(IBinder binder);

  String getStartServiceAction();

  String getServiceDescriptor();

  Context getContext();

  @KeepMarker4
  void setState(int state, T service);

}
