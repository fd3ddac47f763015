/*
 * Layout subclass that hides a chosen child's siblings from accessibility services and later
 * restores their earlier importance. Calls come in through dispatch, which reduces the id modulo
 * (1335844688 ^ KeyState.key()). The reduced id selects one of three tasks: building a
 * MapEntryConverter around an animator spec, updating sibling importance before handing off to the
 * superclass, or doing the hide/restore pass. Any other reduced id goes to Owner's dispatch.
 * savedImportance carries state from a hide call to the matching restore call.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.Map;

public class AccessibilityHidingLayout extends Owner {
   @KeepMarker4
   public Map<View, Integer> savedImportance;

   public AccessibilityHidingLayout() {
   }

   public AccessibilityHidingLayout(Context context, AttributeSet attributes) {
      super(context, attributes);
   }

   private Object dispatch2(int id, Object... args) {
      Object result = null;
      int reducedId = id % (1335844688 ^ KeyState.key());
      switch(reducedId) {
      case 2:
         Context context = (Context)args[0];
         int animatorId = ((Boolean)args[1]).booleanValue()?AnimatorIds.v:AnimatorIds.b;
         MapEntryConverter entry = new MapEntryConverter();
         entry.mapping = AnimatorSpec.fromResource(context, animatorId);
         entry.converter = new PointPosition(17, 0.0F, 0.0F);
         result = entry;
         break;
      case 4:
         View host = (View)args[0];
         View targetView = (View)args[1];
         boolean hideOthers = ((Boolean)args[2]).booleanValue();
         boolean extraFlag = ((Boolean)args[3]).booleanValue();
         // Sibling importance is updated through this dispatcher first. The superclass then
         // handles the same four arguments, and its Boolean result is returned.
         this.dispatch2(138141, new Object[]{targetView, Boolean.valueOf(hideOthers)});
         result = Boolean.valueOf(((Boolean)super.dispatch(260920, new Object[]{host, targetView, Boolean.valueOf(hideOthers), Boolean.valueOf(extraFlag)})).booleanValue());
         break;
      case 9:
         View target = (View)args[0];
         boolean hideSiblings = ((Boolean)args[1]).booleanValue();
         ViewParent parent = target.getParent();
         // Only a ListenerHolder parent is handled; any other parent, including null, leaves every
         // sibling unchanged.
         if(!(parent instanceof ListenerHolder)) {
            break;
         }

         ViewGroup group = (ListenerHolder)parent;
         int childCount = group.getChildCount();
         // The map is allocated only when hiding on API 16 or later, where
         // View.getImportantForAccessibility exists. On older levels hiding still runs but saves
         // nothing.
         if(Build.VERSION.SDK_INT >= 16 && hideSiblings) {
            this.savedImportance = new HashMap<>(childCount);
         }

         for(int index = 0; index < childCount; index = IntMath2.add(index, 1)) {
            View sibling = group.getChildAt(index);
            int excluded;
            // Children whose AnchorLayoutParams carry a FadeToggleView behavior are left alone
            // when hiding and when restoring.
            if(sibling.getLayoutParams() instanceof AnchorLayoutParams && ((AnchorLayoutParams)sibling.getLayoutParams()).behavior instanceof FadeToggleView) {
               excluded = 1;
            } else {
               excluded = 0;
            }

            if(sibling != target && excluded == 0) {
               int importance;
               if(!hideSiblings) {
                  Map<View, Integer> saved = this.savedImportance;
                  // Restore changes only siblings recorded during hiding. A child added since then
                  // is skipped, and so is every child when no map exists.
                  if(saved == null || !saved.containsKey(sibling)) {
                     continue;
                  }

                  importance = ((Integer)this.savedImportance.get(sibling)).intValue();
               } else {
                  if(Build.VERSION.SDK_INT >= 16) {
                     this.savedImportance.put(sibling, Integer.valueOf(sibling.getImportantForAccessibility()));
                  }

                  // 4: important-for-accessibility "no hide descendants"
                  importance = 4;
               }

               ViewReflect.dispatch(165107, new Object[]{sibling, Integer.valueOf(importance)});
            }
         }

         if(!hideSiblings) {
            this.savedImportance = null;
         }
         break;
      default:
         return super.dispatch(reducedId, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return this.dispatch2(id, args);
   }
}
