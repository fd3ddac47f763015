/*
 * Fills a ViewGroup with either an inflated layout or a given view and runs optional attach and
 * detach callbacks around it. Cases 3 and 4 store those callbacks, case 1 installs the content and
 * runs the attach action, and case 2 runs the detach action. The detach action runs only if the
 * container still resolves to this host, so the attach step should run first.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class ViewHost {

  public ViewGroup container;
  public View view;
  public Runnable attachAction;
  public Runnable detachAction;
  /**
   * -1 means no layout; any value of 0 or below is treated the same way.
   */
  public int layoutId = -1;
  public Context context;

  /**
   * With neither a layout nor a view, the attach step only runs the attach action.
   */
  public ViewHost(@Keep2 @NonNull ViewGroup viewGroup) {
    this.container = viewGroup;
  }

  public ViewHost(ViewGroup viewGroup, int id, Context context) {
    // The context is needed only for inflating layoutId, so the other constructors leave it null.
    this.context = context;
    this.container = viewGroup;
    this.layoutId = id;
  }

  public ViewHost(@Keep2 @NonNull ViewGroup viewGroup, @Keep2 @NonNull View view) {
    this.container = viewGroup;
    this.view = view;
  }

  private Object runDispatch(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
      case 1:
        // A layout id takes priority over a view; the container is cleared only when there is
        // content to replace it with.
        if (this.layoutId > 0 || this.view != null) {
          this.container.removeAllViews();
          if (this.layoutId > 0) {
            LayoutInflater.from(this.context).inflate(this.layoutId, this.container);
          } else {
            this.container.addView(this.view);
          }
        }

        if (this.attachAction != null) {
          this.attachAction.run();
        }

        // Called after the content and the attach action, with the container and this host.
        EditTextWatcher.handleStaticTag(0x2B179, this.container, this);
        return null;
      case 2:

        // This is an identity comparison, so a container that has since been bound to a different
        // host does not trigger this host's detach action.
        if (((ViewHost) ItemBinder2.checkTagOrDigit(0x3A148, this.container)) == this
            && this.detachAction != null) {
          this.detachAction.run();
        }
        return null;
      case 3:
        this.attachAction = (Runnable) args[0];
        return null;
      case 4:
        this.detachAction = (Runnable) args[0];
        return null;
      default:

    }
    return null;
  }

  public Object dispatch(int selector, Object... args) {
    return runDispatch(selector, args);
  }
}
