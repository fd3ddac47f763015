/*
 * Maps one input to one output, with an opcode-based dispatch entry.
 */
package app.core;

@KeepMarker4
public interface Converter2<I, O> {
  @KeepMarker4
  O apply(I input);

  Object dispatch(int req, Object... args);
}
