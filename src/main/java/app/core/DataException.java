package app.core;

/** The copied Gson's failure to read or write JSON (Gson's JsonIOException): unchecked. */
public class DataException extends RuntimeException {

    public DataException(String message) {
        super(message);
    }

    public DataException(Throwable cause) {
        super(cause);
    }
}
