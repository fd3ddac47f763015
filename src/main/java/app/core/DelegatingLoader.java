package app.core;

/**
 * Dispatchable96 that forwards to a wrapped delegate and reads boolean values
 * through its shared instance.
 */
@Keep
public final class DelegatingLoader implements Dispatchable96< Dispatcher9> {
  public static DelegatingLoader INSTANCE = new DelegatingLoader();

  @Keep
  public final Dispatchable96< Dispatcher9> delegate;

  public DelegatingLoader() {
    this((Dispatchable96<Dispatcher9>) PaintStyle.wrap(226391, new FeatureFlags13()));
  }

  @Keep
  private DelegatingLoader(Dispatchable96< Dispatcher9> factory) {
    this.delegate = (Dispatchable96<Dispatcher9>) NotificationDrawables10.wrapValue(118949, factory);
  }

  /** Reads a boolean value from the object that the shared instance returns for the code. */
  public static Object readFlag(int i, Object... param) {
    Boolean value;
    switch (i % (0x4f9f5f50^Invocable17.seed())) {
      case 4:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(362117)).invoke(108718)).booleanValue();
        break;
      case 5:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(24461)).invoke(311921)).booleanValue();
        break;
      case 6:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(289214)).invoke(170468)).booleanValue();
        break;
      case 7:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(258518)).invoke(89028)).booleanValue();
        break;
      case 8:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(158756)).invoke(290700)).booleanValue();
        break;
      case 9:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(258518)).invoke(207713)).booleanValue();
        break;
      case 10:
        value = ((Boolean) ((Dispatcher9) INSTANCE.dispatch(51320)).invoke(144399)).booleanValue();
        break;
      default:
        return null;
    }
    return value;
  }

  /** Resolves the value from the delegate. */
  private Object resolveDelegate( int i, Object... param) {
    int b = i % (0x4f9f5f50^Invocable17.seed());
    switch (b) {
      
      case 1439: {
        return (Dispatcher9) delegate.invoke(223985);
      }
      
    }
    return null;
  }

  @Override
  public Object dispatch(int code, Object... fwx) {
    return resolveDelegate(code,  fwx);
  }
}
