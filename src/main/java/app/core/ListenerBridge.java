package app.core;

public final class ListenerBridge
        extends DelayedTask {
    public final LoaderState host;
    public final Callback2 model;

    public ListenerBridge(LoaderState host, Callback2 model) {
        super(host);
        this.host = host;
        this.model = model;
    }

    private Object forwardModel(int code, Object... args) {
        int reduced = code % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            case 1:
                this.host.remoteModule.dispatch(376351, new AnalyticsLogger(this.model));
                return null;
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return forwardModel(code, args);
    }
}
