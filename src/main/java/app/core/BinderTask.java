/*
 * Holds a service connector and a binder, so that running the task on any thread passes the binder
 * to the connector through dispatch.
 */
package app.core;

import android.os.IBinder;

/**
 * Hands a binder to the service connector.
 */
public final class BinderTask implements Runnable {
  public final ServiceConnector2 service;
  public final IBinder binder;

  public BinderTask(ServiceConnector2 attachedService, IBinder binder) {
    this.service = attachedService;
    this.binder = binder;
  }

  private Object callService(int method, Object... obj) {
    switch (method % (0x4f9f5f50 ^ KeyState.key())) {

    case 3173:
      this.service.dispatch(253245, binder);
      break;
    }
    return null;
  }

  public Object dispatch(int _methodId, Object... _args) {
    return callService(_methodId, _args);
  }

  @Override
  public final void run() {
    // The connector is reached only if this code reduces to the handled case; otherwise run does
    // nothing.
    callService(221882);
  }
}
