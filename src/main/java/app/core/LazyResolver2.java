package app.core;

/** The Dispatcher158 that stands for no source at all (Dispatcher158.DEFAULT): it answers no code. */
public final class LazyResolver2 implements Dispatcher158 {
    @Override
    public Object invoke(int code, Object... args) {
        return null;
    }
}
