/*
 * Has no members, and its private constructor stops any instance from being made.
 */
package app.core;

public final class Constants15 {
  private Constants15() {
  }
}
