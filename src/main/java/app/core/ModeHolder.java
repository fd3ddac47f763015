/*
 * Abstract base with two shared instances, a NullMode and a MultiMapHelper; modeOf returns one of
 * them for two selector cases and null for any other selector.
 */
package app.core;

public abstract class ModeHolder {
  public static final ModeHolder nullMode = new NullMode(null);
  public static final ModeHolder defaultMode = new MultiMapHelper(null);
  /**
   * Being private, this leaves the AccessMarker constructor, whose argument is ignored, for
   * subclasses.
   */
  private ModeHolder() {}

  public ModeHolder(AccessMarker key) {
    this();
  }

  public abstract Object dispatch(int i, Object... o);

  public static Object modeOf(int selector, Object... data) {
    switch (selector % (0x4f9f5f50 ^ WrapAroundState.key())) {
      case 9: {
        return nullMode;
      }
      case 10: {
        return defaultMode;
      }
      default:
        return null;
    }
  }
}
