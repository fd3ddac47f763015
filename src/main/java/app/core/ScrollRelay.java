/*
 * List scroll listener that routes both callbacks through one private op-code switch, so scrolling
 * refreshes the indicators in the header and footer views.
 */
package app.core;

import android.view.View;
import android.widget.AbsListView;

@Keep
public class ScrollRelay implements AbsListView.OnScrollListener {
   public final AlertController adapterHost;
   public final View footerView;
   public final View headerView;

   public ScrollRelay(AlertController adapterHost, View headerView, View footerView) {
      this.adapterHost = adapterHost;
      this.headerView = headerView;
      this.footerView = footerView;
   }

   private Object dispatch2(int opCode, Object... args) {
      // The case is chosen by the remainder of opCode divided by a value derived from
      // KeyState.key(); codes that match neither case do nothing.
      switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
         case 2833:
            // Scroll: refresh the indicators above and below the list.
            ItemSelectionListener.updateScrollIndicators(303125, (AbsListView)args[0], this.headerView, this.footerView);
            return null;
         case 2836:
            // Scroll state change: nothing to do.
            return null;
         default:
            return null;
      }
   }

   /**
    * Static factory that returns a new DefaultComponent for case 2, a new AlternateComponent for
    * case 3, and null for any other remainder.
    */
   public static Object createHelper(int opCode, Object... args) {
      Object result;
      switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
         case 2:
            result = new DefaultComponent();
            break;
         case 3:
            result = new AlternateComponent();
            break;
         default:
            return null;
      }
      return result;
   }

   /**
    * Public entry that forwards straight to the private switch.
    */
   public Object dispatch(int opCode, Object... args) {
      return dispatch2(opCode, args);
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // Passes all four scroll values, although the handled case uses only the list view.
      this.dispatch2(206194, view, firstVisibleItem, visibleItemCount, totalItemCount);
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
      // The scroll state is passed on but not read.
      this.dispatch2(79576, view, scrollState);
   }
}
