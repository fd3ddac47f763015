package app.core;

public abstract class BaseHolder2 {

    public final Context2 context;

    protected BaseHolder2(Context2 context) {
        this.context = context;
    }

    public abstract Object dispatch(int selector, Object... params);
}
