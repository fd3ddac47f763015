/*
 * Plain mutable holder for visible and active flags and a width and height, with no behavior.
 */
package app.core;

@KeepMarker4
public class StateFlags3 {
    public boolean visible;
    public boolean active;
    public int width;
    public int height;
}
