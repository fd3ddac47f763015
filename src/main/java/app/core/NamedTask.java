/*
 * Runnable holding an owner, a handler and a name. run passes a fixed selector to runTask, whose
 * only case copies the handler and the name into locals and returns null.
 */
package app.core;

@KeepMarker4
public class NamedTask implements Runnable {
    public final ApiV21Impl owner;
    public final CompatHost handler;
    public final String name;

    public NamedTask(ApiV21Impl compatTask, CompatHost handler, String name) {
        this.owner = compatTask;
        this.handler = handler;
        this.name = name;
    }

    private java.lang.Object runTask(int p0, java.lang.Object... args) {
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                CompatHost localHandler = this.handler;
                String localName = this.name;
                return null;
            default:
                return null;
        }
    }

    public java.lang.Object invoke(int p0, java.lang.Object... args) {
        return runTask(p0, args);
    }

    @Override
    public void run() {
        // The reduced selector decides whether case 3173 is reached.
        runTask(179675);
    }
}
