/*
 * Runnable whose run and dispatch both route through handle, where one case has the DataFetcher
 * owner's callbacks dispatch a new ListenerBroadcaster built on that owner.
 */
package app.core;

public final class ActionRunnable implements Runnable {

  public final DataFetcher owner;

  public ActionRunnable(DataFetcher owner) {
    this.owner = owner;
  }

  private Object handle(int id, Object... args) {
    // The case is chosen by the id's remainder modulo 0x4f9f5f50 ^ KeyState.key(), so a fixed id's
    // target depends on that key.
    switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173: {
        DataFetcher fetcher = this.owner;
        Object result = fetcher.callbacks.dispatch(31638, new ListenerBroadcaster(fetcher));
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  @Override
  public void run() {
    handle(102935);
  }
}
