/*
 * Abstract base holding a mutable width and height set at construction, with one abstract
 * integer-selected dispatch method for subclasses.
 */
package app.core;

@KeepMarker4
public abstract class Dimensions2<E> {
  public int width;

  public int height;

  private Dimensions2(int maxChunkSize, int actuallySendFlag) {
    width = maxChunkSize;
    height = actuallySendFlag;
  }

  /**
   * Arguments pass through in order, so the first becomes width and the second height, whatever
   * the parameter names say.
   */
  public Dimensions2(int actuallySendFlag, int maxChunkSize, AccessMarker setOps) {
    this(actuallySendFlag, maxChunkSize);
  }

  public abstract Object dispatch(int what, Object... extras);
}
