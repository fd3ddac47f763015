/*
 * Supplies a shared configuration object through selector-based dispatch. dispatch forwards to
 * getConfig, which asks the wrapped delegate for a Dispatchable167 when the selector's remainder
 * matches its case. The static isEnabled asks the shared instance for that object and then queries
 * it for a Boolean flag.
 */
package app.core;

@KeepMarker4
public final class ConfigProvider implements Dispatchable96<Dispatchable167> {

  @KeepMarker4
  public final Dispatchable96<Dispatchable167> delegate;

  /**
   * Created eagerly when the class loads, so it exists before any isEnabled call reads it.
   */
  public static ConfigProvider instance = new ConfigProvider();

  public ConfigProvider() {
    // The default source is wrapped by PaintStyle.wrap here and then wrapped again by the private
    // constructor.
    this((Dispatchable96 <Dispatchable167>) PaintStyle.wrap(226391, new DefaultConfigSource()));
  }

  @KeepMarker4
  private ConfigProvider(Dispatchable96<Dispatchable167> delegate) {
    this.delegate = (Dispatchable96<Dispatchable167>) NotificationDrawables10.wrapValue(
        118949, delegate);
  }

  public static Object isEnabled(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        // The result is unboxed and boxed again, so a null or non-Boolean answer throws instead of
        // returning.
        return ((Boolean) ((Dispatchable167) instance.dispatch(70505)).dispatch(193132)).booleanValue();
      default:
        return null;
    }
  }

  private Object getConfig(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (Dispatchable167) delegate.dispatch(151082);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int input, Object... args) {
    return this.getConfig(input, args);
  }
}
