/*
 * Holds four int state constants, 0 to 3, and the private constructor prevents instances.
 */
package app.core;

public final class ResultCodes3 {
    private ResultCodes3(){}

    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

    public static final int STATE_PAUSED = 2;

    public static final int STATE_DONE = 3;
}
