/*
 * Declares a class with no members that nothing outside it can instantiate.
 */
package app.core;

public class Utils13 {
  private Utils13() {}
}
