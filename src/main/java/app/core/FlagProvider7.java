package app.core;

/**
 * Dispatcher106 that returns a boolean value read from {@link BooleanSource}.
 */
public final class FlagProvider7 implements Dispatcher106 {

  public static final Dispatcher106 INSTANCE = new FlagProvider7();

  private FlagProvider7() {}

  /** Returns the boolean value for the matching code. */
  private Object dispatch( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 1439: {
        return (Boolean) BooleanSource.fetch(119049);
      }
      
    }
    return null;
  }

  @Override
  public Object invoke(int code, Object... fwx) {
    return dispatch(code,  fwx);
  }
}
