/*
 * A message bar attached to a found parent view, created through make and then configured through
 * dispatch. The static case 30 climbs the view hierarchy to choose a parent; case 31 inflates the
 * content layout there, creates the instance, sets its text and stores the duration. Instance
 * cases set the message text, an action button with its colour, and a single callback, and report
 * an indefinite duration while an action is set and touch exploration is on. Codes that match no
 * case go to RevealTarget.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StringRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepMarker4
public final class Snackbar extends RevealTarget<Snackbar> {
  public static final int LENGTH_LONG = 0;

  /**
   * Case 6 returns this value when an action is present and touch exploration is on.
   */
  public static final int LENGTH_INDEFINITE = -2;

  public static final int LENGTH_SHORT = -1;

  /** Style attribute that selects the styled layout when the theme defines it. */
  public static final int[] STYLE_ATTRS = {AttrIds.layoutStyle};

  /**
   * Set only by the action cases 16 and 17; case 6 reads it.
   */
  public boolean hasAction;

  /**
   * The callback registered by case 20, kept so the next call can remove it.
   */
  @KeepMarker4
  @Nullable
  public BaseCallback<Snackbar> callback;

  /**
   * Source retention: a lint hint for ints of at least 1 that does not reach the class files.
   */
  @Retention(RetentionPolicy.SOURCE)
  @KeepMarker4
  @IntRange(from = 1L)
  public @interface PositiveValue { }

  @KeepMarker4
  @NonNull
  public static Snackbar make(@KeepMarker4
                              @NonNull
                                      View view, @KeepMarker4
                              @StringRes
                                      int resId, int duration) {

    // Case 31 takes the same three arguments: view, string resource id and duration.
    return (Snackbar) dispatchStatic(222577, view, resId, duration);
  }

  private Snackbar(ViewGroup parent, View content, Listener4 contentViewCallback) {
    super(parent, content, contentViewCallback);
    // The service name is decoded at run time; case 6 depends on this manager being present.
    accessibilityManager = (AccessibilityManager) parent
                    .getContext()
                    .getSystemService(RetryOnError.decodeString(
                            "",
                            (short) (SeedProvider.seed() ^ 0xffff8220)));
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    Object result;
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 30:
        {
          // Walks up the hierarchy looking for a suitable parent to attach to.
          View view = (View) args[0];
          ViewGroup fallback = null;
          // A CoordinatorView or the content FrameLayout ends the search at once; other
          // FrameLayouts only update the fallback.
          do {
            if (view instanceof CoordinatorView) {
              result = (ViewGroup) view;
              return result;
            }
            if (view instanceof FrameLayout) {
              if (view.getId() == android.R.id.content) {
                result = (ViewGroup) view;
                return result;
              }
              // Overwritten on each FrameLayout met, so the outermost non-content one wins.
              fallback = (ViewGroup) view;
            }
            // Reaching a parent that is not a View ends the loop; a null starting view returns
            // null.
            if (view != null) {
              ViewParent parent = view.getParent();
              if (parent instanceof View) {
                view = (View) parent;
              } else {
                view = null;
              }
            }
          } while (view != null);
          // Null when no CoordinatorView or FrameLayout lies above the view.
          result = fallback;
          break;
        }
      case 31:
        {
          View view = (View) args[0];
          int resId = (Integer) args[1];
          int duration = (Integer) args[2];
          CharSequence text = view.getResources().getText(resId);
          ViewGroup parent = (ViewGroup) dispatchStatic(34563, view);
          if (parent == null) {
            int seed;
            throw new IllegalArgumentException(StringPool.decode("",
                    (short) KeyMix.combine(SeedProvider.seed(), -539),
                    (short) (((seed = SeedProvider.seed()) | 0xffffbfca) & (~seed | ~-16438))));
          }
          LayoutInflater inflater = LayoutInflater.from(parent.getContext());
          TypedArray array = parent.getContext().obtainStyledAttributes(STYLE_ATTRS);
          // -1 means the theme does not define the attribute, which selects the plain layout;
          // recycle comes only after the id is read.
          int resourceId = array.getResourceId(0, -1);
          array.recycle();
          // attachToRoot is false, so the content is not yet added to parent.
          BarContentLayout content = (BarContentLayout) inflater.inflate(
                  (resourceId != -1 ? 1 : 0) != 0 ? LayoutIds.styledBar : LayoutIds.plainBar, parent, false);
          // The content view serves as both the shown view and the content callback.
          Snackbar snackbar = new Snackbar(parent, content, content);
          result = snackbar;
          Snackbar withText = (Snackbar) snackbar.dispatch(95947, text);
          snackbar.duration = duration;
          break;
        }
      default:
        return null;
    }
    return result;
  }

  private Object instanceDispatch(int opcode, Object... args) {
    Object result = null;
    int code = opcode % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      case 3:
        {
          super.dispatch(191853);
          break;
        }
      case 6:
        // An action stays on screen while touch exploration is enabled.
        result = hasAction && this.accessibilityManager.isTouchExplorationEnabled()
                ? -2 : ((Integer) super.dispatch(276270)).intValue();
        break;
      case 8:
        result = ((Boolean) super.dispatch(199532)).booleanValue();
        break;
      case 14:
        {
          super.dispatch(291626);
          break;
        }
      case 16:
        {
          int resId = (Integer) args[0];
          View.OnClickListener listener = (View.OnClickListener) args[1];
          result = this;
          CharSequence text = super.context.getText(resId);
          TextView actionView = ((BarContentLayout) barLayout.getChildAt(0)).actionView;
          // An action needs both non-empty text and a listener; without either the button is
          // hidden, its listener cleared and hasAction reset.
          if (!TextUtils.isEmpty(text) && listener != null) {
            hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new ActionClickListener(this, listener));
            break;
          }
          actionView.setVisibility(View.GONE);
          actionView.setOnClickListener(null);
          hasAction = false;
          break;
        }
      case 17:
        {
          CharSequence text = (CharSequence) args[0];
          View.OnClickListener listener = (View.OnClickListener) args[1];
          result = this;
          TextView actionView = ((BarContentLayout) barLayout.getChildAt(0)).actionView;
          // Same rule as case 16 but with the text given directly instead of a resource id.
          if (!TextUtils.isEmpty(text) && listener != null) {
            hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new ActionClickListener(this, listener));
            break;
          }
          actionView.setVisibility(View.GONE);
          actionView.setOnClickListener(null);
          hasAction = false;
          break;
        }
      case 18:
        {
          int color = (Integer) args[0];
          result = this;
          ((BarContentLayout) barLayout.getChildAt(0)).actionView.setTextColor(color);
          break;
        }
      case 19:
        {
          ColorStateList colors = (ColorStateList) args[0];
          result = this;
          ((BarContentLayout) barLayout.getChildAt(0)).actionView.setTextColor(colors);
          break;
        }
      case 20:
        {
          ListenerHolder8 listener = (ListenerHolder8) args[0];
          result = this;
          BaseCallback<Snackbar> current = this.callback;
          if (current != null) {
            // Removing the old callback first keeps at most one registered through this path; a
            // null listener only removes.
            RevealTarget<?> removed = (RevealTarget<?>) dispatch(38381, current);
          }
          if (listener != null) {
            RevealTarget<?> added = (RevealTarget<?>) dispatch(145807, listener);
          }
          this.callback = listener;
          break;
        }
      case 21:
        {
          int resId = (Integer) args[0];
          // The resource is resolved through the context, then the text is set by a nested
          // dispatch.
          result = (Snackbar) dispatch(276286, super.context.getText(resId));
          break;
        }
      case 22:
        {
          CharSequence text = (CharSequence) args[0];
          result = this;
          ((BarContentLayout) barLayout.getChildAt(0)).messageView.setText(text);
          break;
        }
      default:
        return super.dispatch(code, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return instanceDispatch(opcode, args);
  }

  /**
   * Set only in the constructor; read by case 6.
   */
  public final AccessibilityManager accessibilityManager;
}
