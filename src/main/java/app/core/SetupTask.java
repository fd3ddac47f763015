/*
 * A Callable that holds a context, a scheduled executor, settings, version config and a bundle
 * handler. On call, it passes all five to ServiceSetup's static dispatcher to build a
 * ServiceSetup. A separate static branch wraps a Node's two dispatched parts into a NodeRecord,
 * first calling NodeRecord's static dispatcher when the node is null.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public final class SetupTask
        implements Callable {

    public final Context context;
    public  final ScheduledExecutorService executor;
    public final ContextHolder3 settings;
    public final AppVersionInfo config;
    public final BundleHandler provider;

    public SetupTask(
            Context context
            ,ScheduledExecutorService executor,
            ContextHolder3 settings,
            AppVersionInfo config,
            BundleHandler provider) {
        this.context = context;
        this.executor = executor;
        this.settings = settings;
        this.config = config;
        this.provider = provider;
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Node node = (Node) args[0];
                if (node == null) {
                    NodeRecord.dispatchStatic(353014, 0);
                }
                return new NodeRecord((Node) node.dispatch(329986), (NodeData) node.dispatch(333825));
            }
            default:
                return null;
        }
    }

    private Object buildSetup(int opcode, Object... args)
    {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 1503:
            // The fields are passed in constructor order: context, executor, settings, config,
            // provider.
            return (ServiceSetup) ServiceSetup.dispatchStatic(234074, this.context, this.executor, this.settings, this.config, this.provider);
    default:
        return null;
    }
    }

    public Object dispatch(int opcode, Object... args) {
        return buildSetup(opcode, args);
    }

    @Override
    public final Object call() {
        // call() reaches buildSetup with a fixed opcode and returns whatever that branch gives,
        // which is null for an unmatched opcode.
        return ( buildSetup(166494));
    }
}
