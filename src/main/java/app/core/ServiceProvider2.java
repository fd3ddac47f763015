/*
 * A supplier that asks the descriptor's factory to build an instance from a new ClassRegistry3
 * wrapping the descriptor and the runtime. get and dispatch share one code-keyed create switch.
 */
package app.core;

public final class ServiceProvider2 implements Supplier3 {
    public final ComponentRuntime source;
    public final ComponentDescriptor host;

    public ServiceProvider2(ComponentRuntime componentRuntime, ComponentDescriptor componentDescriptor) {
        this.source=componentRuntime;
        this.host=componentDescriptor;
    }

    private Object create(int code, Object... args) {
        int key=KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 1870:
                ComponentRuntime componentRuntime = this.source;
                ComponentDescriptor componentDescriptor = this.host;
                // A new ClassRegistry3 is created on each call, so nothing is shared between
                // results.
                return componentDescriptor.factory.invoke(41586,new ClassRegistry3(componentDescriptor, componentRuntime));
        }
        return null;
    }

    @Override
    public   Object dispatch(int code, Object... args) {
        return  create(code,args);
    }

    @Override
    public Object get() {
        return create(258949);
    }
}
