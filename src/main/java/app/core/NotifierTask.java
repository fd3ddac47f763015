/*
 * Runnable that carries an owner and a force flag and passes both to a NotifierHost static call.
 * run dispatches a fixed id, and the call is made only if that id reduces to the matching case;
 * otherwise nothing happens.
 */
package app.core;

public final class NotifierTask implements Runnable{
    public final NotifierHost owner;
    public final boolean force;
    public NotifierTask(NotifierHost value, boolean force) {
        this.owner = value;
        this.force = force;
    }
    private Object dispatch(int id, Object... args) {
        switch (id%(0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                NotifierHost.invokeStatic(122795, this.owner, this.force);
                return null;
            }
        }
        return null;
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    @Override
    public void run(){
        dispatch(37706);
    }
}
