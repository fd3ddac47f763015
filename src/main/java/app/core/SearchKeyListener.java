/*
 * Key listener for a search view. While a suggestion in the popup is selected, it lets the view
 * handle the key. Otherwise it submits the query when Enter is released over non-blank text. onKey
 * forwards to handleKey with a fixed code, and the branch is chosen by the remainder modulo a
 * KeyState-derived value.
 */
package app.core;

import android.app.SearchableInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import app.core.bQi;

@KeepMarker4
public class SearchKeyListener implements View.OnKeyListener {
  public final bQi searchView;

  public SearchKeyListener(bQi searchView) {
    this.searchView = searchView;
  }

  private Object handleKey(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 2779:
        View view = (View) args[0];
        int keyCode = (Integer) args[1];
        KeyEvent event = (KeyEvent) args[2];
        boolean handled = false;
        SearchableInfo searchable = this.searchView.l;
        // Without searchable info, nothing is handled and the key passes on.
        if (searchable == null) {
          return false;
        }
        if (this.searchView.N.isPopupShowing() && this.searchView.N.getListSelection() != -1) {
          handled = (Boolean) this.searchView.Ezs(34574, view, keyCode, event);
        } else {
          boolean empty = TextUtils.getTrimmedLength(this.searchView.N.getText()) == 0;
          // Only a bare key-up of Enter (66, action 1) with non-blank text submits.
          // cancelLongPress stops a pending long press on the view first.
          if (!empty && event.hasNoModifiers() && event.getAction() == 1 && keyCode == 66) {
            view.cancelLongPress();
            bQi sv = this.searchView;
            String text = sv.N.getText().toString();
            sv.Ezs(222581, 0, null, text);
            handled = true;
          }
        }
        return handled;
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return handleKey(op, args);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    return (boolean) handleKey(236836, view, keyCode, event);
  }
}
