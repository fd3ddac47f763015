/*
 * Single shared FlagSet4, built with the arguments true and null.
 */
package app.core;

@Keep2
public final class DefaultFlagSet extends FlagSet4 {
   public static final DefaultFlagSet INSTANCE = new DefaultFlagSet();

   private DefaultFlagSet() {
      super(true, null);
   }
}
