/*
 * Builds ExecutorService instances by passing a thread factory and a thread count to
 * LogDispatcher.createExecutor. One id uses Executors.defaultThreadFactory with the given count.
 * The other takes both the factory and the count from its arguments. Any other id yields null.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadPoolFactory implements Dispatchable153 {

  private ThreadPoolFactory() {}

  /**
   * The no-argument constructor is private, so outside code must pass an AccessMarker to create an
   * instance.
   */
  public ThreadPoolFactory(AccessMarker key) {
    this();
  }

  private Object dispatchPrivate(int __id, Object... __args) {
    switch (__id % (0x4f9f5f50 ^ KeyState.key())) {
      case 2584: {
        // same as below with the default thread factory
        int numThreads = (Integer) __args[0];
        return (ExecutorService) LogDispatcher.createExecutor(
                (Integer) 176508,
                (Integer) 1,
                Executors.defaultThreadFactory(),
                numThreads);
      }
      case 1709: {
        return (ExecutorService) LogDispatcher.createExecutor(
                (Integer) 176508,
                (Integer) 1,
                (ThreadFactory) __args[0],
                (Integer) __args[1]);
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int __id, Object... __args) {
    return dispatchPrivate(__id, __args);
  }

}
