/*
 * Has no members, and the private constructor prevents creating any instance.
 */
package app.core;

public final class Constants25
{
  private Constants25()
  {
  }
}
