/*
 * A class with no members whose private constructor blocks creation from outside it.
 */
package app.core;

public class Utils5 {

    private Utils5() {
    }

}
