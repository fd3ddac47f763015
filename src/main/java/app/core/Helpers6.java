/*
 * Empty class whose private constructor prevents any instance.
 */
package app.core;

@KeepMarker4
public class Helpers6 {
    private Helpers6() {
    }
}
