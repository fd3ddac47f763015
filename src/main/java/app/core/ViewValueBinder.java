/*
 * Binds a cursor column's value to a view, next to a code-based dispatch method.
 */
package app.core;

import android.database.Cursor;
import android.view.View;

@KeepMarker4
public interface ViewValueBinder {
    Object dispatch(int code, Object... args);

    boolean setViewValue(View view, Cursor cursor, int columnIndex);
}
