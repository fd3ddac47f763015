/*
 * Holds two int constants for the off and on states, and cannot be instantiated.
 */
package app.core;

public final class ResultCode {

    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;

    private ResultCode() {}
}
