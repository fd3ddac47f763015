/*
 * Abstract base whose subclasses answer an integer code and arguments with an Object result.
 */
package app.core;

@Keep2
public abstract class ItemCallback<T> {
  public abstract Object dispatch(int counter, Object... args);
}
