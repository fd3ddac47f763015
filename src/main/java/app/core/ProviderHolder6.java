package app.core;

/**
 * Dispatchable61 that supplies a Provider9.
 */
public final class ProviderHolder6 implements Dispatchable61 {

  public static final Dispatchable61 INSTANCE = new ProviderHolder6();

  private ProviderHolder6() {}

  /** Returns the provider. */
  private Object loadProvider( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 1642: {
        return (Provider9) LockedHolder.resolve( 49891);
      }
      
    }
    return null;
  }

  @Override
  public Object invoke(int code, Object... fwx) {
    return loadProvider(code,  fwx);
  }
}
