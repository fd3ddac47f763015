/*
 * Has only a private constructor, so code outside the class cannot create or subclass it.
 */
package app.core;

public class NoInstances {
   private NoInstances() {
   }
}
