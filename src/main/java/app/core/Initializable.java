package app.core;

/** State that reports whether it has been initialized. */
public interface Initializable {

    /**
     * Gets a boolean indicating whether the state has been initialized.
     */
    public boolean isInitialized();

    public Object dispatch(int b, Object... params);
}
