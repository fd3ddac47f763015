/*
 * Two integer state constants: 0 for off and 1 for on.
 */
package app.core;

public class StateFlags {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
