/*
 * Non-instantiable holder: its private constructor blocks instances and it declares no other
 * members.
 */
package app.core;

public class ConstantsHolder9 {
    private ConstantsHolder9() {
    }
}
