/*
 * Layout parameters for a child view. On top of the standard margins they carry a reference to its
 * ViewHolder, a clip rectangle, and enabled and selected flags. The dispatch method answers
 * position and state queries, mostly by forwarding fixed call codes to the ViewHolder. A static
 * helper writes a list of doubles into a Parcel between a position read and a finishing call.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.List;

/** Represents the LayoutParams that are associated with a ViewHolder. */
@KeepMarker4
public class MarginParams extends ViewGroup.MarginLayoutParams {
  /**
   * Every handled query dereferences this field, so it must be set before dispatch is used.
   */
  public ViewHolder layoutConfig;
  public final Rect clipBounds = new Rect();
  public boolean enabled = true;
  public boolean selected = false;

  public MarginParams(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarginParams(int w, int h) {
    super(w, h);
  }

  public MarginParams(MarginParams layout) {
    // Copies only width and height, not the margins.
    super((ViewGroup.LayoutParams) layout);
  }

  public MarginParams(ViewGroup.MarginLayoutParams source) {
    super(source);
  }

  public MarginParams(ViewGroup.LayoutParams source) {
    super(source);
  }

  private Object getLayoutValues(int i, Object... args) {
    int op = i % (KeyState.key() ^ 0x4f9f5f50);
    if (op == 3) {
      return ((Integer) this.layoutConfig.dispatch(23034)).intValue();
    } else if (op == 4) {
      return ((Integer) this.layoutConfig.dispatch(26874)).intValue();
    } else if (op == 5) {
        // Remainder 5 prefers oldPosition unless it is -1. For example, position 7 with
        // oldPosition 4 yields 4, and with oldPosition -1 it yields 7.
        ViewHolder viewHolder = this.layoutConfig;
        int result = viewHolder.position;
      if (viewHolder.oldPosition != -1) {
          result = viewHolder.oldPosition;
      }
        return Integer.valueOf(result);
    } else if (op == 6) {
        return ((Boolean) this.layoutConfig.dispatch(80601)).booleanValue();
    } else if (op == 7) {
        return ((Boolean) this.layoutConfig.dispatch(26880)).booleanValue();
    } else if (op != 8) {
        return null;
    } else {
        return ((Boolean) this.layoutConfig.dispatch(84439)).booleanValue();
    }
  }

    public Object dispatch(int i, Object... args) {
        return getLayoutValues(i, args);
    }

    public static Object writeDoubleList(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
    if (op == 20) {
        Parcel parcel = (Parcel) args[0];
        int id = ((Integer) args[1]).intValue();
        List list = (List) args[2];
        boolean writeNull = ((Boolean) args[3]).booleanValue();
      // For a null list, ParcelHeaders receives the id and 0 only when writeNull is true.
      // Otherwise the Parcel is left untouched.
      if (list == null) {
        if (writeNull) {
            ParcelHeaders.dispatchStatic(314661, parcel, id, 0);
          return null;
        }
        return null;
      } else {
          // The count and then each element are written after this call. The saved position is
          // handed to ExecutorForwarder once the loop ends.
          int headerPosition = ((Integer) ParcelHelper.readPosition(138133, parcel, id)).intValue();
          int size = list.size();
        parcel.writeInt(size);
          for (int index = 0; index < size; index = CacheLoadTask.add(index, 1)) {
            // Each element is unboxed as Double, so a null element throws NullPointerException and
            // a non-Double element throws ClassCastException.
            parcel.writeDouble((Double) list.get(index));
        }
        ExecutorForwarder.dispatchStatic(188015, parcel, headerPosition);
        return null;
      }
    } else {
            return null;
    }
  }
}
