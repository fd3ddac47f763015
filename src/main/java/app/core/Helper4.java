/*
 * Its only constructor is private, so no instances can be created.
 */
package app.core;

public class Helper4 {
    private Helper4() {
    }
}
