/*
 * Lazily builds a menu popup anchored to a view and drives it through one code-switched
 * dispatcher. On the first request it measures the display and picks a cascading CompactPopup if
 * the smaller side reaches a threshold, otherwise a ListPopupMenu. It then pushes the menu,
 * dismiss listener, anchor, presenter callback, icon flag and gravity into the new popup and
 * caches it. The icon-flag and callback setters store their value and also forward it to a popup
 * that already exists. The show cases return false when there is no anchor, and the dismissal case
 * clears the cache and then notifies the listener.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;

@KeepMarker4
public class MenuPopupHelper implements Dismissible {
  private static final int TOUCH_TARGET_DP = 48;
  public final Context context;
  public final MenuBuilder menu;
  public final boolean overlapAnchor;
  public final int popupStyleAttr;
  public final int popupStyleRes;
  /**
   * May be null; the show cases then report false instead of showing anything.
   */
  public View anchorView;
  /**
   * Cached popup. It is created on the first request and reset to null by the dismissal case, so
   * the next request builds a new one.
   */
  public PopupItemHandler popup;
  /**
   * Client listener, called after the cached popup has been cleared.
   */
  public PopupWindow.OnDismissListener dismissListener;
  /**
   * Passed to each popup this helper creates, so the helper learns when its popup closes.
   */
  public final PopupWindow.OnDismissListener internalDismissListener =
          new PopupDismissListener(this);
  /** Horizontal alignment of the popup relative to the anchor view. */
  public int gravity = 8388611;
  /**
   * Kept even while no popup exists, so a popup created later still receives it.
   */
  public SimpleCallDispatcher presenterCallback;
  /**
   * Kept like presenterCallback and applied when a popup is created.
   */
  public boolean forceShowIcon;

  public MenuPopupHelper(@KeepMarker4 @NonNull Context context,
                         @KeepMarker4 @NonNull MenuBuilder menu) {
    // No anchor, no overlap, the popupMenuStyle attribute and no explicit style resource.
    this(context, menu, null, false, AttrIds10.popupMenuStyle, 0);
  }

  public MenuPopupHelper(@KeepMarker4 @NonNull Context context,
                         @KeepMarker4 @NonNull MenuBuilder menu, @KeepMarker4 @NonNull View anchorView) {
    // Same defaults as above, but with an anchor.
    this(context, menu, anchorView, false, AttrIds10.popupMenuStyle, 0);
  }

  public MenuPopupHelper(@KeepMarker4 @NonNull Context context,
                         @KeepMarker4 @NonNull MenuBuilder menu, @KeepMarker4 @NonNull View anchorView, boolean overlapAnchor,
                         @KeepMarker4 @AttrRes int popupStyleAttr) {
    this(context, menu, anchorView, overlapAnchor, popupStyleAttr, 0);
  }

  public MenuPopupHelper(@KeepMarker4 @NonNull Context context,
                         @KeepMarker4 @NonNull MenuBuilder menu, @KeepMarker4 @NonNull View anchorView, boolean overlapAnchor,
                         @KeepMarker4 @AttrRes int popupStyleAttr,
                         @KeepMarker4 @StyleRes int popupStyleRes) {
    // Only stores configuration; no popup is built until one is first requested.
    this.context = context;
    this.menu = menu;
    this.anchorView = anchorView;
    this.overlapAnchor = overlapAnchor;
    this.popupStyleAttr = popupStyleAttr;
    this.popupStyleRes = popupStyleRes;
  }

  private Object dispatchPopup(int code, Object... args) {
    Object result = null;
    // Each case is chosen by the code's remainder modulo a key-derived divisor. An unmatched
    // remainder returns null without any side effect.
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        // The popup is built only once; later requests return the cached instance.
        if (this.popup == null) {
          short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 21186);
          int[] serviceChars = new int["SFLCOX".length()];
          CharCursor cursor = new CharCursor("SFLCOX");
          int length = 0;

          while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            // Each code point takes the category's value for the source character minus a
            // key-dependent amount and the index. The resulting string names the system service
            // used to reach the WindowManager.
            serviceChars[length] = category.toCodePoint(category.byteLength(c) - IntMath2.combine((key & key) + (key | key), length));
            length = CacheLoadTask.add(length, 1);
          }
          Display defaultDisplay = ((WindowManager) this.context.getSystemService(new String(serviceChars, 0, length))).getDefaultDisplay();
          Point displaySize = new Point();
          // getRealSize, available from API 17, reports the full display. Older releases fall back
          // to getSize, which may leave out system decorations.
          if (Build.VERSION.SDK_INT >= 17) {
            defaultDisplay.getRealSize(displaySize);
          } else {
            defaultDisplay.getSize(displaySize);
          }

          // Taking the smaller side makes the choice independent of orientation. For example,
          // 1080x1920 gives 1080, which is then compared in pixels with the cascading-menu
          // dimension.
          int smallestWidth = Math.min(displaySize.x, displaySize.y);
          PopupItemHandler newPopup;
          if (smallestWidth >= this.context.getResources().getDimensionPixelSize(DimenConstants2.abcCascadingMenusMinSmallestWidth)) {
            newPopup = new CompactPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overlapAnchor);
          } else {
            newPopup = new ListPopupMenu(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overlapAnchor);
          }

          // Every property is set before the popup is cached, so the field only ever holds a
          // configured popup.
          newPopup.invoke(103600, this.menu);
          newPopup.invoke(111280, this.internalDismissListener);
          newPopup.invoke(95928, this.anchorView);
          newPopup.invoke(357731, this.presenterCallback);
          newPopup.invoke(92092, this.forceShowIcon);
          newPopup.invoke(341498, this.gravity);
          this.popup = newPopup;
        }

        result = this.popup;
        break;
      case 2:
        {
          PopupState state = this.popup;
          // Reports false when there is no popup, rather than creating one.
          result = state != null && (Boolean) state.invoke(312423);
          break;
        }
      case 3:
        {
          // The cache is cleared before the listener runs, so any later request builds a fresh
          // popup.
          this.popup = null;
          PopupWindow.OnDismissListener listener = this.dismissListener;
          if (listener != null) {
            listener.onDismiss();
          }
          break;
        }
      case 4:
        {
          // Stored even when no popup exists, so the creation case applies it later.
          boolean forceShow = this.forceShowIcon = (Boolean) args[0];
          PopupItemHandler current = this.popup;
          if (current != null) {
            current.invoke(4, forceShow);
          }
          break;
        }
      case 5:
        {
          // Returns quietly when the self-dispatched check is true. Otherwise it throws
          // IllegalStateException with a message assembled from the cursor below.
          if ((Boolean) this.dispatch(145813)) {
            break;
          }

          short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 31857);
          int[] messageChars = new int[""
                  .length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;

          while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(c);
            messageChars[length] = category.toCodePoint(category.byteLength(c) - (key + length));
            length = ArithmeticKt.add(length, 1);
          }

          String message = new String(messageChars, 0, length);
          throw new IllegalStateException(message);
        }
      case 6:
        {
          int x = (Integer) args[0];
          int y = (Integer) args[1];
          // Throws IllegalStateException when the self-dispatched call with these coordinates
          // returns false.
          if (!(Boolean) this.dispatch(149651, x, y)) {
            String message = TextUnmasker.decode("",
                    (short) (KeyState.key() ^ 0x52eb));
            throw new IllegalStateException(message);
          }
          break;
        }
      case 7:
        {
          // A popup that is already showing counts as success and is not repositioned.
          boolean showing = (Boolean) this.dispatch(368354);
          boolean shown = true;
          if (!showing) {
            // Without an anchor there is nothing to show against, so the result is false.
            if (this.anchorView == null) {
              shown = false;
            } else {
              // Passes zero offsets and sets both offset use and the title flag to false.
              this.dispatchPopup(230233, 0, 0, false, false);
            }
          }

          result = shown;
          break;
        }
      case 8:
        {
          int x = (Integer) args[0];
          int y = (Integer) args[1];
          boolean showing = (Boolean) this.dispatch(42209);
          boolean shown = true;
          if (!showing) {
            if (this.anchorView == null) {
              shown = false;
            } else {
              // Passes the caller's offsets and sets both offset use and the title flag to true.
              this.dispatchPopup(230233, x, y, true, true);
            }
          }

          result = shown;
          break;
        }
      case 13:
        {
          int x = (Integer) args[0];
          int y = (Integer) args[1];
          boolean useOffsets = (Boolean) args[2];
          boolean showTitle = (Boolean) args[3];
          // The popup is obtained through a self-dispatch rather than by reading the field
          // directly.
          PopupItemHandler current = (PopupItemHandler) this.dispatch(333820);
          current.invoke(138140, showTitle);
          // Without offsets, the popup keeps its own placement and bounds.
          if (useOffsets) {
            int popupGravity = this.gravity;
            int layoutDirection = (Integer) ViewReflect.dispatch(153519, this.anchorView);
            // Gravity resolved to the right edge: shift the popup left by the anchor's width.
            if (IndexCheck.and(((Integer) GravityContinuation.absoluteGravity(376034, Integer.valueOf(popupGravity), Integer.valueOf(layoutDirection))).intValue(),
                    7) == 5) {
              // For example, x = 50 with an anchor 200 px wide becomes -150. The & 7 mask keeps
              // only the horizontal gravity bits.
              x -= this.anchorView.getWidth();
            }

            current.invoke(126627, x);
            current.invoke(333828, y);
            // Half of a 48 dp target, in pixels. At density 2.0 this is 48, so the bounds form a
            // 96 px square centred on the adjusted x and y.
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            int right = ArithmeticKt.add(x, halfSize);
            int bottom = IntMath2.combine(y, halfSize);
            current.bounds = new Rect(x - halfSize, y - halfSize, right, bottom);
          }

          // Final call on the popup, made after the title, offsets and bounds have been applied.
          current.invoke(185221);
          break;
        }
      case 249:
        {
          // Stored so that a popup built later receives it, and forwarded now if a popup already
          // exists.
          SimpleCallDispatcher callback = this.presenterCallback = (SimpleCallDispatcher) args[0];
          ActionPresenter presenter = this.popup;
          if (presenter != null) {
            presenter.invoke(46934, callback);
          }
          break;
        }
      case 1660:
        // Dismisses only when the self-dispatched check reports true.
        if ((Boolean) this.dispatch(130460)) {
          this.popup.dismiss();
        }
        break;
      default:
        return null;
    }

    return result;
  }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPopup(code, args);
    }

    @Override
    public void dismiss() {
        // Goes through the same dispatcher as every other operation.
        this.dispatchPopup(208858);
    }
}
