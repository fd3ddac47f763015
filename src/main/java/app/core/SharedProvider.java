package app.core;

@KeepMarker4
public final class SharedProvider implements Dispatchable96<SharedService> {
  public static SharedProvider INSTANCE = new SharedProvider();

  @KeepMarker4
  public final Dispatchable96<SharedService> delegate;

  public SharedProvider() {
    this((Dispatchable96) PaintStyle.wrap(226391, new FeatureFlags19()));
  }

  @KeepMarker4
  private SharedProvider(Dispatchable96<SharedService> delegate) {
    this.delegate =
        (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
  }

  public static Object readFlag(int fun, Object... args) {
    switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        return ((Boolean)
                ((SharedService) SharedProvider.INSTANCE
                    .dispatch(216311))
                    .dispatch(189295))
            .booleanValue();
      case 5:
        return ((Boolean)
                ((SharedService) SharedProvider.INSTANCE
                    .dispatch(335258))
                    .dispatch(315758))
            .booleanValue();
      default:
        return null;
    }
  }

  private Object resolveDelegate(int i, Object... args) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (SharedService) this.delegate.dispatch(319910);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i, Object... args) {
    return this.resolveDelegate(i, args);
  }
}
