/*
 * Shows a list of strings in a Spinner as a preference-style control, extending kd and layering
 * its own cases over kd's dispatcher. An ArrayAdapter built at construction mirrors the superclass
 * array P. Binding a holder finds the Spinner, attaches the adapter and the selection listener,
 * and selects the position computed from super.k. Operations not handled here fall through to
 * super.dispatch. The spinner field stays null until a bind has run.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class ChoiceSpinner extends kd {
    public final ArrayAdapter<String> adapter;
    public final Context context;
    public final AdapterView.OnItemSelectedListener selectionListener = new ItemSelectionListener(this);
    public Spinner spinner;

    public ChoiceSpinner(Context context) {
        this(context, null);
    }

    public ChoiceSpinner(Context context, AttributeSet attrs) {
        // The shorter constructors chain down, supplying dropdownPreferenceStyle as the default
        // attribute and 0 as the default style resource.
        this(context, attrs, AttrIds11.dropdownPreferenceStyle);
    }

    public ChoiceSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ChoiceSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        adapter = new ArrayAdapter<>(this.context, android.R.layout.simple_spinner_dropdown_item);
        // adapter and context are assigned before this dispatch, so any case it reaches can
        // already use them.
        dispatchInternal(53824);
    }

    @Override
    public Object dispatch(int operation, Object... args) {
      return dispatchInternal(operation, args);
    }

    private Object dispatchInternal(int token, Object... args) {
      Integer res = null;
      int operation = token % (0x4f9f5f50 ^ KeyState.key());
      switch (operation) {
        case 5: {
          CharSequence[] values = (CharSequence[]) args[0];
          super.dispatch(333824, new Object[]{values});
          // The same dispatch the constructor issues runs again after the new values reach the
          // superclass.
          dispatchInternal(53824);
          break;
        }
        case 53: {
          ViewHolderBase holder = (PreferenceHolder) args[0];
          spinner = (Spinner) holder.itemView.findViewById(SpinnerViewIds.spinner);
          spinner.setAdapter(adapter);
          spinner.setOnItemSelectedListener(selectionListener);
          // The result is unboxed to int, so the case reached must return a non-null Integer.
          int position = (int) dispatchInternal(161259, super.k);
          spinner.setSelection(position);
          super.dispatch(295502, holder);
          break;
        }
        case 54: {
          // spinner is only assigned by the binding case, so this needs a prior bind; before one,
          // spinner is null.
          spinner.performClick();
          break;
        }
        case 48: {
          super.dispatch(138180);
          if (adapter != null) {
            adapter.notifyDataSetChanged();
          }
          break;
        }
        case 106: {
          // Refill the adapter with the current entries.
          adapter.clear();
          if (super.P != null) {
            // A null P leaves the adapter empty after the clear; each entry is stored as its
            // toString() text.
            for (CharSequence s : super.P) {
              adapter.add(s.toString());
            }
          }
          break;
        }
        case 105: {
          // Index of the given value among the entry values, searched from the end; -1 if absent.
          String value = (String) args[0];
          int position = -1;
          if (value != null && Q != null) {
            // The last match wins: with Q holding a, b, a and value a, the result is 2.
            for (int i = Q.length - 1; i >= 0; i--) {
              if (Q[i].equals(value)) {
                position = i;
                break;
              }
            }
          }
          res = position;
          break;
        }
        case 8: {
          int position = (int) args[0];
          // An index outside Q throws ArrayIndexOutOfBoundsException; the text is sent through the
          // public dispatch rather than dispatchInternal, so a subclass override of dispatch sees
          // it.
          String selection = Q[position].toString();
          dispatch(226390, selection);
          break;
        }
        default:
          // The reduced remainder, not the original token, is what the superclass receives.
          return super.dispatch(operation, args);
      }

      // Only the value lookup sets res, so every other case handled here returns null.
      return res;
    }
}
