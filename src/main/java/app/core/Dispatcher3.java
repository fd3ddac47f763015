package app.core;

/**
 * Runs the operation selected by a code.
 */
@Keep2
public interface Dispatcher3 {

    /**
     * @param controlCode - code selecting the operation.
     * @param args        - arguments of the operation.
     *
     * @return - result of the operation.
     */
    Object dispatch(int controlCode, Object... args);
}
