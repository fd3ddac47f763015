/*
 * Class whose only constructor is private, so outside code cannot create an instance.
 */
package app.core;

public class UtilityHolder26 {

    private UtilityHolder26() {}
}
