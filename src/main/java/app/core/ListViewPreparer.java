/*
 * Callback that prepares a ListView, plus id-based dispatch.
 */
package app.core;

import android.widget.ListView;

@KeepMarker4
public interface ListViewPreparer {
    Object dispatch(int id, Object... args);

    void onPrepareListView(ListView listView);
}
