/*
 * Non-instantiable class with no members beyond a private constructor.
 */
package app.core;

public class Utils10 {
  private Utils10() {
  }
}
