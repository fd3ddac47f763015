package app.core;

public interface Connection3 extends ClientOption {
    @Override
    Object invoke(int code, Object... args);

    void connect();
}
