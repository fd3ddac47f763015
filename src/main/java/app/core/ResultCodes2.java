/*
 * Holds int constants for one status, one request code and three result codes; it is not
 * instantiable.
 */
package app.core;

@Deprecated
@KeepMarker4
public final class ResultCodes2 {

    public static final int STATUS_SUCCESS = 0;

    private ResultCodes2() {

    }

    public static final int REQUEST_ONE = 0x0001;
    public static final int RESULT_OK = 1000;
    public static final int RESULT_ERROR = 1001;
    public static final int RESULT_CANCELED = 1002;
}
