package app.core;

/** Implementation of {@link Dispatcher106} that returns a Long value from {@link FeatureFlags3}. */
public final class DefaultLongProvider implements Dispatcher106 {

  public static final Dispatcher106 instance = new DefaultLongProvider();

  private DefaultLongProvider() {}

  private Object provideLong(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 1439:
      return (Long) FeatureFlags3.dispatch(26912);
    }

    return null;
  }

  @Override
  public Object invoke(int fixed, Object... keys) {
    return provideLong(fixed, keys);
  }
}
