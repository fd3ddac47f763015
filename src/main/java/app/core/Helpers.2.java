/*
 * Has no members. Its private constructor prevents instances from being created outside the class.
 */
package app.core;

public final class Helpers {

    private Helpers() {
    }

}
