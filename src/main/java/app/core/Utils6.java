/*
 * Holds no members; its private constructor prevents outside instantiation.
 */
package app.core;

public class Utils6 {

    private Utils6() {
    }
}
