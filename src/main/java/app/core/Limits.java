/*
 * Holds three private int constants and cannot be instantiated.
 */
package app.core;

@Keep2
public class Limits {

    private static final int SEVEN = 7;
    private static final int SIX = 6;
    private static final int FOUR = 4;

    private Limits() {
    }
}
