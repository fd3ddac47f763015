/*
 * Wraps a WorkerCloseable and exposes a single int from it, obtained by forwarding a fixed code to
 * the wrapped object's dispatch.
 */
package app.core;

public final class CountProvider implements Dispatchable76 {
  public final WorkerCloseable rworkers;

  public CountProvider(final WorkerCloseable rworkers) {
    this.rworkers = rworkers;
  }

  private Object dispatch147(final int code, final Object... args) {
    // The code is reduced modulo a value derived from KeyState.key(); only one remainder produces
    // a result, and every other returns null.
    return switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 3553 -> ((Integer) this.rworkers.dispatch(366890)).intValue();
      default -> null;
    };
  }

  @Override
  public Object dispatch(final int code, final Object... args) {
    return this.dispatch147(code, args);
  }
}
