/*
 * Maps each Severity constant's ordinal to a fixed case number from 1 to 9, so a switch can rely
 * on these numbers instead of ordinals that shift when constants are reordered.
 */
package app.core;

@Keep2
public class EnumSwitchMap6 {
   /**
    * Sized by the current constant count, and any ordinal not assigned below keeps 0.
    */
   public static final int[] $SwitchMap$app$core$Severity = new int[Severity.values().length];

   static {
      // Each lookup is guarded, so a constant missing at run time raises a NoSuchFieldError that
      // is swallowed, leaving its slot at 0 instead of failing class initialization.
      try {
         $SwitchMap$app$core$Severity[Severity.TRACE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.DEBUG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.INFO.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.NOTICE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.WARNING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.ERROR.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.CRITICAL.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.ALERT.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$app$core$Severity[Severity.FATAL.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
   }
}
