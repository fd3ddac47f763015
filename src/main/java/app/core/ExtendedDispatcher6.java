/*
 * Narrows Holder3 by restating its execute method with the same selector-and-arguments signature.
 */
package app.core;

public interface ExtendedDispatcher6 extends Holder3 {

    @Override
    Object execute(int n, Object... devicetype);
}
