package app.core;

public interface Dispatcher82 extends Invoker22 {
    @Override
    Object invoke(int selector, Object... args);
}
