/*
 * Chooses between two startup actions based on a flag read by reflection. checkFeatureFlag looks
 * up a class whose name comes from a decoder call, then calls a static no-argument method on it,
 * with the method name also from a decoder. If the lookup fails, the call fails, or the result
 * fails Boolean unboxing, enabled stays true and TintHelper runs. Otherwise the returned value
 * chooses between TintHelper and TintObserver.
 */
package app.core;

public final class FeatureFlagLoader {
   public static void checkFeatureFlag() throws Throwable {
      boolean enabled = true;
      String className = TextCodecKt.decodeString("", (short)PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 21106), (short)ViewStyle.mix(RandomSeeds.nextSeed(), 1306));

      lookup: {
         Class<?> flagClass;
         try {
            flagClass = Class.forName(className);
         } catch (Exception e) {
            break lookup;
         }

         int seed = RandomSource3.nextInt();
         String methodName = RetryOnError.decodeString("", (short)(~-32635 & seed | ~seed & ~0x7f7a));
         try {
            enabled = (Boolean)flagClass.getDeclaredMethod(methodName).invoke(null);
         } catch (Exception e) {
            // the default stays in effect
         }
      }

      if (enabled) {
         TintHelper.invokeReflective();
      } else {
         TintObserver.invokeReflective();
      }

   }
}
