package app.core;

/**
 * Runnable that does nothing when run.
 */
public final class RunnableTask4 implements Runnable {

  public static final RunnableTask4 INSTANCE = new RunnableTask4();

  private RunnableTask4() {}

  private Object runTask( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 3173: {
        
        return null;
      }
    }
    return null;
  }

  public static Object getInstance( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 3: {
        
        return INSTANCE;
      }
    }
    return null;
  }

  public Object invoke(int code, Object... fwx) {
    return runTask(code,  fwx);
  }

  @Override
  public void run() {
    invoke(87587);
  }
}
