/*
 * Empty class whose private constructor keeps it from being instantiated.
 */
package app.core;

public class HiddenUtils {
    private HiddenUtils() {
    }

}
