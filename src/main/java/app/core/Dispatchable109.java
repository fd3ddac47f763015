/*
 * Interface with a single invoke method taking a selector int and variable arguments.
 */
package app.core;

@Keep2 public interface Dispatchable109 {
  public Object invoke(int i, Object... objArr);
}
