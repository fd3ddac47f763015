/*
 * Mutable holder for a string list, a label and a title.
 */
package app.core;

import java.util.List;

@KeepMarker4
public class ValueBundle {
    @KeepMarker4
    public List<String> items;
    public String label;
    public String title;
}
