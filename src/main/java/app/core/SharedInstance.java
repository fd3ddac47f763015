package app.core;

/**
 * The singleton holder.
 */
@Retain
public final class SharedInstance implements Marker {
  /** The singleton instance. */
  public static final SharedInstance instance = new SharedInstance();

  private SharedInstance() {

  }
}
