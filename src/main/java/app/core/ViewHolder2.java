/*
 * Mutable holder grouping a parent, header, footer callback, view and position.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

@KeepMarker4
public class ViewHolder2 {
    public ViewGroup parent;
    public ViewHeader header;
    public ViewInflateCallback footer;
    public View view;
    public int position;
}
