/*
 * Supplies flag values: a shared DEFAULT instance wraps a new FeatureFlags8 through two helper
 * wrappers, and the static evaluate method picks one of three flag queries. Each query first asks
 * the delegate for the current Dispatcher128, then asks that object for a Boolean and unboxes it.
 */
package app.core;

@Keep2
public final class FlagProvider10 implements Dispatchable96<Dispatcher128> {
  @Keep2
  public final Dispatchable96<Dispatcher128> delegate;

  /**
   * Not final; evaluate reads it on every call, so replacing it changes all later answers.
   */
  public static FlagProvider10 DEFAULT = new FlagProvider10();

  public static Object evaluate(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 4: {
        // Unboxing throws NullPointerException if the flag query returns null instead of a
        // Boolean.
        return ((Boolean)((Dispatcher128)DEFAULT.dispatch(373628)).dispatch(108718)).booleanValue();
      }
      case 5: {
        return ((Boolean)((Dispatcher128)DEFAULT.dispatch(220148)).dispatch(292736)).booleanValue();
      }
      case 6: {
        return ((Boolean)((Dispatcher128)DEFAULT.dispatch(266192)).dispatch(316274)).booleanValue();
      }
      default: return null;
    }
  }

  public FlagProvider10() {
    this((Dispatchable96<Dispatcher128>) PaintStyle.wrap(226391, new FeatureFlags8()));
  }

  @Keep2
  private FlagProvider10(Dispatchable96<Dispatcher128> delegate) {
    // The stored delegate is whatever NotificationDrawables10.wrapValue returns for the one passed
    // in.
    this.delegate = (Dispatchable96<Dispatcher128>) NotificationDrawables10.wrapValue(118949, delegate);
  }

  private Object handleOp(int marker, Object...callArgs) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439: {
        // Codes other than 1439 return null rather than a Dispatcher128.
        return (Dispatcher128) delegate.dispatch(16787);
      }
      default: return null;
    }
  }

  @Override
  public Object dispatch(int marker, Object...callArgs) {
    return handleOp(marker, callArgs);
  }

}
