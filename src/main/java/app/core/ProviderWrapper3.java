/*
 * Provider of Item3. Its one handled selector case merges styles from source with the ConfigTwo
 * that config returns, using Factories2.mergeStyles. Every other selector falls through to the
 * LambdaBase dispatch.
 */
package app.core;

@Keep2
public final class ProviderWrapper3 extends LambdaBase<Item3> implements Provider5<Item3> {
   public final Parent source;
   public final ConfigHolder2 config;

   public ProviderWrapper3(Parent source, ConfigHolder2 config) {
      super(0);
      this.source = source;
      this.config = config;
   }

   private Object handle(int selector, Object... args) {
      selector %= 0x4f9f5f50 ^ KeyState.key();
      if (selector != 948) {
         return super.dispatch(selector, args);
      }
      return (Item3) Factories2.mergeStyles(76742, source, (ConfigTwo) config.dispatch(130316));
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return handle(selector, args);
   }
}
