/*
 * Wraps an Android AccessibilityRecord and exposes its getters and setters through one
 * integer-token dispatcher, along with equality and hashing over the wrapped record. Each call
 * reduces the token modulo a value mixed from KeyState.key() and switches on the remainder.
 * Getters return the record's value boxed, and setters unpack typed values from the varargs array
 * and return null. The max-scroll and virtual-source operations go through helper classes that
 * take the record as an argument. hashCode and equals reach the same dispatcher, so all behaviour
 * funnels through dispatchRecord and the single public record field.
 */
package app.core;

import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordWrapper {
  /**
   * Public and mutable, so equals and hashCode follow whatever record is stored here at call time.
   */
  public AccessibilityRecord record;

  @Deprecated
  @Keep2
  public AccessibilityRecordWrapper(Object wrapped) {
    // The cast throws ClassCastException when wrapped is not an AccessibilityRecord; null is
    // accepted, after which cases that call record methods directly throw NullPointerException
    // while equality and hashing still handle it.
    record = (AccessibilityRecord) wrapped;
  }

  private Object dispatchRecord(int token, Object... args) {
    // The divisor is recomputed from KeyState.key() on each call, so which case a token reaches
    // depends on that key; a remainder matching no case returns null.
    int operation = token % (0x4f9f5f50 ^ KeyState.key());

    switch (operation) {
      case 1: {
        return record.getAddedCount();
      }
      case 2: {
        return record.getBeforeText();
      }
      case 3: {
        return record.getClassName();
      }
      case 4: {
        return record.getContentDescription();
      }
      case 5: {
        return record.getCurrentItemIndex();
      }
      case 6: {
        return record.getFromIndex();
      }
      case 7: {
        return record.getItemCount();
      }
      case 8: {
        // The helper's result is unboxed to int and then reboxed, so a null result from it throws
        // NullPointerException here.
        return ((Integer) MaxScrollXAccess.packedMaxX(168832, record)).intValue();
      }
      case 9: {
        return ((Integer) MaxScrollYAccess.packedMaxY(188017, record)).intValue();
      }
      case 10: {
        return record.getParcelableData();
      }
      case 11: {
        return record.getRemovedCount();
      }
      case 12: {
        return record.getScrollX();
      }
      case 13: {
        return record.getScrollY();
      }
      case 14: {
        // The source node is not handed back as-is but passed through EventHolder.wrap first.
        return (EventHolder) EventHolder.wrap(333956, record.getSource());
      }
      case 15: {
        return record.getText();
      }
      case 16: {
        return record.getToIndex();
      }
      case 17: {
        return record.getWindowId();
      }
      case 18: {
        return record.isChecked();
      }
      case 19: {
        return record.isEnabled();
      }
      case 20: {
        return record.isFullScreen();
      }
      case 21: {
        return record.isPassword();
      }
      case 22: {
        return record.isScrollable();
      }
      case 23: {
        // Setters and recycle break out of the switch and reach the final return null, so callers
        // always get null from them.
        record.recycle();
        break;
      }
      case 24: {
        // Casting an Object to int unboxes an Integer: a missing argument throws
        // ArrayIndexOutOfBoundsException, null throws NullPointerException and another boxed type
        // throws ClassCastException; every int and boolean setter below behaves the same.
        int addCount = (int) args[0];
        record.setAddedCount(addCount);
        break;
      }
      case 25: {
        record.setBeforeText((CharSequence) args[0]);
        break;
      }
      case 26: {
        boolean checked = (boolean) args[0];
        record.setChecked(checked);
        break;
      }
      case 27: {
        CharSequence className = (CharSequence) args[0];
        record.setClassName(className);
        break;
      }
      case 28: {
        CharSequence contentDescription = (CharSequence) args[0];
        record.setContentDescription(contentDescription);
        break;
      }
      case 29: {
        int currentItemIndex = (int) args[0];
        record.setCurrentItemIndex(currentItemIndex);
        break;
      }
      case 30: {
        boolean enabled = (boolean) args[0];
        record.setEnabled(enabled);
        break;
      }
      case 31: {
        int fromIndex = (int) args[0];
        record.setFromIndex(fromIndex);
        break;
      }
      case 32: {
        boolean fullScreen = (boolean) args[0];
        record.setFullScreen(fullScreen );
        break;
      }
      case 33: {
        int itemCount = (int) args[0];
        record.setItemCount(itemCount);
        break;
      }
      case 34: {
        int maxScrollX = (int) args[0];
        CharArraySequence.applyMaxScrollX(276266, record, maxScrollX);
        break;
      }
      case 35: {
        int maxScrollY = (int) args[0];
        AccessibilityCompat.setMaxScrollYCompat(333823, record, maxScrollY);
        break;
      }
      case 36: {
        record.setParcelableData((Parcelable) args[0]);
        break;
      }
      case 37: {
        boolean password = (boolean) args[0];
        record.setPassword(password);
        break;
      }
      case 38: {
        int removedCount = (int) args[0];
        record.setRemovedCount(removedCount);
        break;
      }
      case 39: {
        int scrollX = (int) args[0];
        record.setScrollX(scrollX);
        break;
      }
      case 40: {
        int scrollY = (int) args[0];
        record.setScrollY(scrollY);
        break;
      }
      case 41: {
        boolean scrollable = (boolean) args[0];
        record.setScrollable(scrollable);
        break;
      }
      case 42: {
        View source = (View) args[0];
        record.setSource(source);
        break;
      }
      case 43: {
        View source = (View) args[0];
        // This variant needs two arguments in this order: the host View, then the virtual node id.
        int virtualNodeId = (int) args[1];
        AccountStateHolder2.setAccessibilitySource(49883, record, source, virtualNodeId);
        break;
      }
      case 44: {
        int toIndex = (int) args[0];
        record.setToIndex(toIndex);
        break;
      }
      case 1749: {
        if (this == args[0]) return true;
        if (args[0] == null) return false;
        // The exact class comparison means a subclass instance never equals a plain wrapper, which
        // keeps equals symmetric.
        if (AccessibilityRecordWrapper.class != args[0].getClass()) return false;
        AccessibilityRecordWrapper other = (AccessibilityRecordWrapper) args[0];
        // Two wrappers whose records are both null are equal; otherwise the comparison is left to
        // the wrapped records' own equals.
        if (record == null) {
          if (other.record != null) return false;
        } else if (!record.equals(other.record)) return false;
        return true;
      }
      case 2175: {
        // A null record hashes to 0, consistent with null records comparing equal above.
        return (record == null) ? 0 : record.hashCode();
      }
      default:
        return null;
    }

    return null;
  }

  public Object dispatch(int operation, Object... args) {
    return dispatchRecord(operation, args);
  }

  @Deprecated
  @Keep2
  @Override
  public int hashCode() {
    // The dispatcher result is unboxed, so this relies on the token landing on a case that returns
    // a non-null Integer.
    return (int) dispatchRecord(232395);
  }

  @Deprecated
  @Keep2
  @Override
  public boolean equals(Object another) {
    return (boolean) dispatchRecord(316383, another);
  }
}
