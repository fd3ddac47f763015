/*
 * Pairs a ConnectionManager4 with a ResolvableStatus so the status can be handed to the manager's
 * dispatch from a Runnable; run() and dispatch() share one opcode switch whose only case does that
 * hand-off and returns null.
 */
package app.core;

public final class TaskRunner14 implements Runnable {
    public final ConnectionManager4 manager;
    public final ResolvableStatus status;
    public TaskRunner14(ConnectionManager4 manager, ResolvableStatus status) {
        this.manager = manager;
        this.status = status;
    }
    private Object runTask(int opcode, Object... args) {
        switch (opcode % (0x4F9F5F50 ^ KeyState.key())) {
            case 3173 -> {
                manager.dispatch(270063, status);
            }
        }
        return null;
    }

    @Override
    public final void run() {runTask(336992);}

    public Object dispatch(int opcode, Object... args) {
        return runTask(opcode, args);
    }
}
