package app.core;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A {@link ResultCallback6} with an internal {@link CountDownLatch} that will release after the result is
 * obtained.
 */
@Preserved
public final class LatchWaiter implements ResultCallback6<Void> {
  public final CountDownLatch latch = new CountDownLatch(1);

  private Object latchOp(int methodId, Object... args) {
    try {
      switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {

      case 1:
        long timeout = (Long) args[0];
        TimeUnit unit = (TimeUnit) args[1];
        return this.latch.await(timeout, unit);

      case 2:
        this.latch.countDown();
        break;

      case 2493:
        ItemSource2 argument = (ItemSource2) args[0];
        this.latch.countDown();
        break;
      }
      return null;
    } catch (InterruptedException e) {
      throw sneakyThrow(e);
    }
  }

  @Override
  public Object dispatch(int methodId, Object... args) {
    return latchOp(methodId, args);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
