/*
 * Restates the code-and-arguments dispatch of TypedDispatcher6 over CommandPayload.
 */
package app.core;

@KeepMarker4
public interface CommandHandler extends TypedDispatcher6<CommandPayload> {

  @Override
  Object dispatch(int n, Object... objectArray);

}
