/*
 * Exposes notification layout resource ids as constants, plus a static foldLongs helper whose
 * branch is chosen by action code. One branch folds a long array from its last element toward its
 * first with a caller-supplied BinaryOp, boxing each value in ULongBox. The other hands a
 * character sequence and a ConversionContext to a TextConverter.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class NotificationLayouts7 {
   public static final int actionTombstone = R.layout.notification_action_tombstone;
   public static final int templateIconGroup = R.layout.notification_template_icon_group;
   public static final int templateCustomBig = R.layout.notification_template_custom_big;
   public static final int actionLayout = R.layout.notification_action;
   public static final int templatePartTime = R.layout.notification_template_part_time;
   public static final int templatePartChronometer = R.layout.notification_template_part_chronometer;

   private NotificationLayouts7() {
   }

   public static Object foldLongs(int action, Object... args) {
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 2: {
            long[] values = (long[]) args[0];
            BinaryOp operation = (BinaryOp) args[1];
            int lastIndex = (Integer) ArrayOps3.dispatchStatic(203393, new Object[]{values});
            // A negative last index returns null without ever calling the operation.
            if (lastIndex < 0) {
               return null;
            }
            int index = IntMath2.add(lastIndex, -1);
            // The accumulator starts as the last element, so a one-element array returns that
            // element boxed, and the operation is never invoked.
            long accumulator = (Long) AuthorizeSharingCall.longAt(111275, values, lastIndex);

            while (index >= 0) {
               int newIndex = IntMath2.add(index, -1);
               ULongBox element = ULongBox.box((Long) AuthorizeSharingCall.longAt(111275, values, index));
               ULongBox current = ULongBox.box(accumulator);
               // The element is the left operand and the accumulator the right, so the fold runs
               // right to left: for [a, b, c] it computes op(a, op(b, c)).
               ULongBox combined = (ULongBox) operation.invoke(element, current);
               // The operation must return a ULongBox; its data becomes the next accumulator.
               accumulator = combined.data;
               index = newIndex;
            }

            return ULongBox.box(accumulator);
         }
         case 3: {
            CharSequence sequence = (CharSequence) args[0];
            return (String) ((TextConverter) args[1]).dispatch(180348, sequence, (ConversionContext) args[2]);
         }
         default:
            return null;
      }
   }
}
