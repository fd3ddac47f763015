/*
 * Holder with no members; the private constructor blocks construction.
 */
package app.core;

public final class ConstantsHolder5 {
    private ConstantsHolder5() {
    }
}
