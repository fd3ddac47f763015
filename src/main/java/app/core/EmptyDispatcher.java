/*
 * Abstract base for classes that answer integer-id calls with variable arguments.
 */
package app.core;

public abstract class EmptyDispatcher {
   private static final Throwable[] EMPTY_THROWABLES = new Throwable[0];

   public abstract Object dispatch(int id, Object... args);
}
