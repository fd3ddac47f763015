/*
 * Produces a SentinelException that is either a new instance or one shared INSTANCE, depending on
 * CheckedReaderException.traceEnabled. The shared instance is given emptyTrace once, so it never
 * carries a stack captured at the point of use.
 */
package app.core;

public final class SentinelException
extends CheckedReaderException {
    public static final SentinelException INSTANCE = new SentinelException();

    static {
        INSTANCE.setStackTrace(CheckedReaderException.emptyTrace);
    }

    private SentinelException() {
    }

    private SentinelException(Throwable throwable) {
        super(throwable);
    }

    public static Object createOp(int code, Object ... args) {
        SentinelException sentinelException;
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 4: {
                // With tracing off, every call returns the same shared object.
                sentinelException = CheckedReaderException.traceEnabled ? new SentinelException() : INSTANCE;
                break;
            }
            case 5: {
                Throwable throwable = (Throwable)args[0];
                // With tracing off, the shared INSTANCE is returned and the given cause is not
                // attached.
                sentinelException = CheckedReaderException.traceEnabled ? new SentinelException(throwable) : INSTANCE;
                break;
            }
            default: {
                return null;
            }
        }
        return sentinelException;
    }
}
