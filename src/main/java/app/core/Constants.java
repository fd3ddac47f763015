/*
 * Has no members, and its private constructor blocks instances.
 */
package app.core;

@KeepMarker4
public class Constants {
    private Constants() {
    }
}
