package app.core;

/** Single entry point that routes an opcode and its arguments to a member. */
public interface Invoker8 {
  Object dispatch(int opcode, Object... args);
}
