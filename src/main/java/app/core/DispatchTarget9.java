package app.core;

/**
 * Contract for objects that route an integer opcode and variadic arguments to behavior and return
 * an untyped result.
 */
public interface DispatchTarget9 {
    Object dispatch(int opcode, Object... args);
}
