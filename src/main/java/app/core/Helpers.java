/*
 * Cannot be instantiated, because its only constructor is private.
 */
package app.core;

@Keep2
public final class Helpers {

    private Helpers() {
    }
}
