/*
 * Turns a view click into a report: the presenter's reporter receives the stored labels and
 * callback. onClick and dispatch both go through handleClick, which picks its branch from the
 * remainder of the action code.
 */
package app.core;

import android.view.View;

@KeepMarker4
public final class ClickBinder implements View.OnClickListener {
   public final String[] labels;
   public final StringResourceLoader presenter;
   public final ClickCallback listener;

   private Object handleClick(int action, Object... args) {
      // The divisor is derived from KeyState.key(), so which case an action number reaches depends
      // on that key; any other remainder returns null.
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 2731:
            View view = (View) args[0];
            // The clicked view is read but not passed on; only labels and listener go to the
            // reporter.
            this.presenter.reporter.dispatch(109873, this.labels, this.listener);
         default:
         return null;
      }
   }

   public ClickBinder(StringResourceLoader presenter, String[] labels, ClickCallback listener) {
      this.presenter = presenter;
      this.labels = labels;
      this.listener = listener;
   }

   public Object dispatch(int action, Object... args) {
      return this.handleClick(action, args);
   }

   @Override
   public final void onClick(View view) {
      this.handleClick(167722, view);
   }
}
