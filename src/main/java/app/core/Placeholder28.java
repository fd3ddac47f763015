/*
 * An empty class with only a public no-argument constructor.
 */
package app.core;

public class Placeholder28 {
   public Placeholder28() {
   }
}
