/*
 * Shows a MenuBuilder's items as a list popup anchored to a view, with nearly all behaviour in
 * dispatch, where a runtime-keyed modulus of the selector picks a case. The show case registers
 * layout and attach listeners on the anchor, measures content width once, configures MenuPopup2,
 * adds an optional header and attaches the adapter. The dismiss case closes the menu, removes
 * those listeners and calls dismissListener. The submenu case opens a MenuPopupHelper at offsets
 * read from this popup. anchor, anchorView, observer, forceRefresh and dismissed are shared
 * between these cases.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class ListPopupMenu extends PopupItemHandler
    implements PopupWindow.OnDismissListener, AdapterView.OnItemClickListener, ActionPresenter,
        View.OnKeyListener {
  private static final int ITEM_LAYOUT = LayoutIds2.popupMenuItem;
  public final Context context;
  public final MenuBuilder menu;
  /**
   * When true and the menu has a header title, the show case adds a disabled header row above the
   * items.
   */
  public boolean showHeader;
  public SimpleCallDispatcher callback;
  public final MenuListAdapter adapter;
  public View anchor;
  public PopupWindow.OnDismissListener dismissListener;
  public View anchorView;
  /**
   * Set true once contentWidth has been measured; clearing it makes the next show measure again.
   */
  public boolean forceRefresh;
  /**
   * Set only in the dismiss case and never cleared here, so once set, the show case returns false.
   */
  public boolean dismissed;
  public int contentWidth;
  public final MenuPopup2 popup;
  /**
   * Null means no global layout listener is registered; the show case uses this to avoid adding it
   * twice.
   */
  public ViewTreeObserver observer;
  public final int popupWidth;
  public final int popupHeight;
  public final boolean overflowOnly;
  /**
   * Larger of half the screen width and a configured dimension, e.g. a 1080 px screen and a 580 px
   * dimension give max(540, 580) = 580.
   */
  public final int maxWidth;
  public int gravity = 0;
  public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new PopupLayoutListener2(this);
  public final View.OnAttachStateChangeListener attachListener = new AttachStateListener(this);

  public ListPopupMenu(Context context, MenuBuilder menu,
      View anchor, int popupStyleAttr, int popupStyleRes, boolean overflowOnly) {
    this.context = context;
    this.menu = menu;
    this.overflowOnly = overflowOnly;
    LayoutInflater inflater = LayoutInflater.from(context);
    adapter =
        new MenuListAdapter(menu, inflater, this.overflowOnly, ITEM_LAYOUT);
    // The two style arguments are kept as popupWidth and popupHeight and passed both to MenuPopup2
    // and to any submenu helper.
    popupWidth = popupStyleAttr;
    popupHeight = popupStyleRes;

    Resources res = context.getResources();
    maxWidth = Math.max(res.getDisplayMetrics().widthPixels / 2,
        res.getDimensionPixelSize(DimenConstants2.abcConfigPrefDialogWidth));

    this.anchor = anchor;
    this.popup = new MenuPopup2(this.context, null, popupWidth, popupHeight);

    menu.dispatch(69070, this, context);
  }

  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event) {
    // The result is unboxed, so the case this selector reaches must return a Boolean.
    return (Boolean) dispatch(33475, view, keyCode, event);
  }

  @Override
  public Object dispatch(int i, Object... extra) {
    // The modulus depends on WrapAroundState.key() at runtime, so a constant's case cannot be read
    // from the constant; unmatched selectors go to super.dispatch with the reduced value.
    int selector = i % (0x4f9f5f50 ^ WrapAroundState.key());
    switch (selector) {
      case 1: {
        MenuBuilder builder = (MenuBuilder) extra[0];
        return null;
      }
      case 3: {
        anchor = (View) extra[0];
        return null;
      }
      case 4: {
        adapter.forceShowIcon = (Boolean) extra[0];
        return null;
      }
      case 5: {
        gravity = (Integer) extra[0];
        return null;
      }
      case 6: {
        popup.dispatch(195720, (Integer) extra[0]);
        return null;
      }
      case 7: {
        dismissListener = (PopupWindow.OnDismissListener) extra[0];
        return null;
      }
      case 8: {
        showHeader = (Boolean) extra[0];
        return null;
      }
      case 9: {
        popup.dispatch(287818, (Integer) extra[0]);
        return null;
      }
      case 12: {
        // Already showing.
        if ((Boolean) dispatch(262542)) {
          return true;
        }
        // A dismissed instance cannot be shown again, and there is nothing to place without an
        // anchor.
        if (dismissed || anchor == null) {
          return false;
        }
        anchorView = anchor;

        // Register listeners
        popup.dispatch(188051, this);
        popup.dismissListener = this;
        popup.dispatch(314671, true);

        // Place the popup.
        View tempAnchor = anchorView;
        // The observer is always refreshed, since a view's tree observer can change, but the
        // layout listener is added only when none is registered yet.
        boolean addGlobalListener = observer == null;
        observer = tempAnchor.getViewTreeObserver(); // Refresh to latest
        if (addGlobalListener) {
          observer.addOnGlobalLayoutListener(layoutListener);
        }
        tempAnchor.addOnAttachStateChangeListener(attachListener);
        popup.anchorView = tempAnchor;
        ((PopupListWindow) popup).gravity = gravity;

        // Width is measured once against maxWidth and reused on later shows until forceRefresh is
        // cleared.
        if (!forceRefresh) {
          // Measure the content.
          contentWidth = (Integer) ChainedComparator2.measureMaxWidth(111275, adapter, null, context, maxWidth);
          forceRefresh = true;
        }
        popup.dispatch(23051, contentWidth);
        popup.dispatch(157351, PopupWindow.INPUT_METHOD_NOT_NEEDED);

        popup.popupBounds = super.bounds;

        popup.dispatch(373234);

        // The list view is read after the preceding popup call and gets this object as key
        // listener, so its key events reach onKey.
        ListView listView = (ListView) popup.dispatch(55058);
        listView.setOnKeyListener(this);

        if (showHeader && menu.headerTitle != null) {
          FrameLayout headerView = (FrameLayout) LayoutInflater.from(context)
              .inflate(LayoutIds2.popupMenuHeaderItem, listView, false);
          TextView headerTitle = headerView.findViewById(android.R.id.title);
          if (headerTitle != null) {
            headerTitle.setText(menu.headerTitle);
          }
          headerView.setEnabled(false);
          listView.addHeaderView(headerView, null, false);
        }

        popup.dispatch(191876, adapter);

        popup.dispatch(35578);
        return true;
      }
      case 890: {
        callback = (SimpleCallDispatcher) extra[0];
        return null;
      }
      case 1018: {
        return false;
      }
      case 1045: {
        // Throws IllegalStateException when the self-call returns false.
        if (!(Boolean) dispatch(26871)) {
          int key = WrapAroundState.key();
          throw new IllegalStateException(StringDecoder.decode("",
              (short) (~4908 & key | ~key & 0x132c), (short) KeyMixer.combine(WrapAroundState.key(), 13159)));
        }
        return null;
      }
      case 1087: {
        ((Boolean) extra[0]).booleanValue();
        // Clearing forceRefresh forces a fresh width measurement on the next show; the adapter is
        // told its data changed.
        forceRefresh = false;
        if (adapter != null) {
          adapter.notifyDataSetChanged();
        }
        return null;
      }
      case 1304: {
        MenuBuilder closedMenu = (MenuBuilder) extra[0];
        boolean allMenusAreClosing = (Boolean) extra[1];
        // Close events for other menus are ignored; only this menu closing dismisses the popup and
        // is forwarded to the callback.
        if (closedMenu != menu) {
          return null;
        }
        dismiss();
        if (callback != null) {
          callback.dispatch(239198, closedMenu, allMenusAreClosing);
        }
        return null;
      }
      case 1340: {
        return (ListView) popup.dispatch(289115);
      }
      case 1626: {
        // Counts as showing only while not dismissed and the popup itself reports showing.
        return !dismissed && (Boolean) popup.dispatch(74529);
      }
      case 1660: {
        if ((Boolean) dispatch(132084)) {
          popup.dismiss();
        }
        return null;
      }
      case 1748: {
        return null;
      }
      case 2216: {
        MenuItemHolder subMenu = (MenuItemHolder) extra[0];
        // A submenu with no visible items is not opened and the case returns false.
        if (subMenu.hasVisibleItems()) {
          MenuPopupHelper subPopup =
              new MenuPopupHelper(context, subMenu, anchorView, overflowOnly,
                  popupWidth, popupHeight);
          subPopup.dispatch(23271, callback);
          subPopup.dispatch(318475, ((Boolean) MenuSupport.dispatch(295451, subMenu)).booleanValue());
          // The dismiss listener is handed to the submenu and cleared here, so only the submenu's
          // popup will call it.
          subPopup.dismissListener = dismissListener;
          dismissListener = null;
          menu.dispatch(15354, false);

          int horizontalOffset = (Integer) popup.dispatch(80586);
          int verticalOffset = (Integer) popup.dispatch(249422);
          final int hgrav = Gravity.getAbsoluteGravity(gravity,
              (Integer) ViewReflect.dispatch(153519, anchor));
          // When the gravity resolved for the anchor's layout direction is right, the offset moves
          // by the anchor width, e.g. 0 with a 200 px anchor becomes 200.
          if ((hgrav & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
            horizontalOffset += anchor.getWidth();
          }

          // Returns true only if the submenu popup reports it opened, notifying the callback
          // first.
          if ((Boolean) subPopup.dispatch(234065, horizontalOffset, verticalOffset)) {
            if (callback != null) {
              ((Boolean) callback.dispatch(42484, subMenu)).booleanValue();
            }
            return true;
          }
        }
        return false;
      }
      case 2750: {
        dismissed = true;
        menu.close();

        // An observer that is no longer alive cannot be used, so it is replaced by the anchor's
        // current one before removing the listener, then nulled.
        if (observer != null) {
          if (!observer.isAlive()) {
            // Refresh to latest view tree observer if needed
            observer = anchorView.getViewTreeObserver();
          }
          observer.removeGlobalOnLayoutListener(layoutListener);
          observer = null;
        }

        // Relies on anchorView having been set by an earlier show.
        anchorView.removeOnAttachStateChangeListener(attachListener);

        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
        return null;
      }
      case 2779: {
        View v = (View) extra[0];
        int keyCode = (Integer) extra[1];
        KeyEvent event = (KeyEvent) extra[2];
        // Only a released menu key dismisses; other keys return false so the list handles them.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_MENU) {
          dismiss();
          return true;
        }
        return false;
      }
      case 3819: {
        Parcelable state = (Parcelable) extra[0];
        return null;
      }
      default:
        return super.dispatch(selector, extra);
    }
  }

  @Override
  public void dismiss() {
    // Both dismiss and onDismiss route through dispatch rather than acting directly.
    dispatch(197347);
  }

  @Override
  public void onDismiss() {
    dispatch(321221);
  }

}
