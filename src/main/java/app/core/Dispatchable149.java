package app.core;

public interface Dispatchable149 extends Invoker22 {

    @Override
    Object dispatch(int i, Object... objArr);
}
