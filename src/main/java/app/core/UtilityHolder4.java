/*
 * Has no members beyond a private constructor, so nothing outside can create it.
 */
package app.core;

public final class UtilityHolder4 {
  private UtilityHolder4() {}
}
