/*
 * Type token for a List of Pattern that also keeps a PatternList, plus a static op-code switch
 * that turns a boxed Short into BitFlags4.
 */
package app.core;

import com.fendaria.clarity.mobile.summary.model.Pattern;

import java.util.List;

@Keep
public class PatternListProvider extends TypeToken2<List<Pattern>> {
   public final PatternList source;

   public PatternListProvider(PatternList source) {
      this.source = source;
   }

   public static Object dispatch38(int opCode, Object... extra) {
      switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
         case 5:
            // extra[0] must be a non-null Short.
            return BitFlags4.fromShort(((Short)extra[0]).shortValue());
         default:
            return null;
      }
   }
}
