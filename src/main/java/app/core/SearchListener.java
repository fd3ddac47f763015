/*
 * Callback contract that receives search query text on change and on submit, plus a code-based
 * dispatch entry point.
 */
package app.core;

@KeepMarker4
public interface SearchListener {
    Object dispatch(int i, Object... objArr);

    boolean onQueryTextChange(String str);

    boolean onQueryTextSubmit(String str);
}
