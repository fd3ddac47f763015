package app.core;

public final class ConstantPool {

    private ConstantPool() {
    }
}
