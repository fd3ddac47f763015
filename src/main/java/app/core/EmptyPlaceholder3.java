/*
 * Class with no state and no behavior beyond its public no-argument constructor.
 */
package app.core;

public class EmptyPlaceholder3 {

    public EmptyPlaceholder3() {
    }
}
