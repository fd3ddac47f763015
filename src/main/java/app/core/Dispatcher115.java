package app.core;

/**
 * Interface defining dispatcher-pattern method.
 */
public interface Dispatcher115 {
  /**
   * Single entry point: the opcode picks the operation, and the arguments are passed by position.
   */
  Object dispatch(int _opcode, Object... _opcodeArgs);
}
