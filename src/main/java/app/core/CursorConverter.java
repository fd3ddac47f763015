/*
 * Declares a contract with a generic dispatch entry and Cursor-to-text conversion.
 */
package app.core;

import android.database.Cursor;

@KeepMarker4
public interface CursorConverter {
    Object dispatch(int i, Object... args);

    CharSequence convertToString(Cursor cursor);
}
