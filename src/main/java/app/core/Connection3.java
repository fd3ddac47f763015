/*
 * Client option that adds a connect operation to the shared code-based dispatch.
 */
package app.core;

public interface Connection3 extends ClientOption {
    @Override
    Object dispatch(int code, Object... args);

    void connect();
}
