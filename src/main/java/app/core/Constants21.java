/*
 * Has no members, and the private constructor prevents any instance.
 */
package app.core;

public final class Constants21 {

    private Constants21() { }

}
