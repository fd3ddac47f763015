package app.core;

public interface Dispatchable33 {
    Object dispatch(int i, Object... objArr)
            throws DecodeException, NoStackException, SentinelException;

    void reset() throws DecodeException, NoStackException, SentinelException;
}
