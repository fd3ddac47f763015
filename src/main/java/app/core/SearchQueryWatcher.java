/*
 * Watches a SearchView's text field: all three TextWatcher callbacks forward their arguments to
 * dispatch with a selector. One case copies the editor text into queryText, updates the view from
 * whether it is empty, notifies queryListener only when the text differs from previousQuery, and
 * then records the new text as previousQuery.
 */
package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

@KeepMarker4
public class SearchQueryWatcher implements TextWatcher {
  public final SearchView owner;

  public SearchQueryWatcher(SearchView searchView) {
    owner = searchView;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    dispatch(365896, editable);
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    dispatch(308414, charSequence, i, i1, i2);
  }

  @Override
  public void onTextChanged(CharSequence newText, int i, int i1, int i2) {
    dispatch(187036, newText, i, i1, i2);
  }

  public Object dispatch(int selector, Object... data) {
    switch (selector % (0x4f9f5f50 ^ WrapAroundState.key())) {
      case 1381: {
        Editable editable = (Editable) data[0];
        break;
      }
      case 1454: {
        CharSequence newText = (CharSequence) data[0];
        int start = (Integer) data[1];
        int before = (Integer) data[2];
        int after = (Integer) data[3];
        break;
      }
      case 2860: {
        CharSequence newText = (CharSequence) data[0];
        int start = (Integer) data[1];
        int before = (Integer) data[2];
        int count = (Integer) data[3];
        SearchView searchView = owner;
        searchView.queryText = searchView.queryEditor.getText();

        // queryState comes from whether the query is empty, combined with true through
        // BooleanOps.combine; the next two calls receive it and its negation.
        boolean queryState = BooleanOps.combine(TextUtils.isEmpty(searchView.queryText), true);
        SearchView.dispatchStatic(207275, searchView, queryState);
        SearchView.dispatchStatic(199602, searchView, !queryState);
        SearchView.dispatchStatic(372279, searchView);
        SearchView.dispatchStatic(230309, searchView);

        // Unchanged text is not reported, e.g. previousQuery "cat" and newText "cat" skip the
        // listener.
        if (searchView.queryListener != null && !TextUtils.equals(newText, searchView.previousQuery)) {
          searchView.queryListener.onQueryTextChange((newText.toString()));
        }

        // Save the text that is currently in the view, whether the listener captured it or not.
        searchView.previousQuery = newText.toString();
        break;
      }
    }
    return null;
  }
}
