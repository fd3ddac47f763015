/*
 * Empty holder whose private constructor keeps other classes from creating instances.
 */
package app.core;

@Keep2
public class UtilityHolder10 {
  // Disallow instantiation
  private UtilityHolder10() {}

}
