/*
 * Serves platform-specific answers through selector dispatch: default adapter and converter
 * factory lists, two constant counts, a check whether a method is an interface default, and a way
 * to invoke one. Any selector it does not handle falls through to PlatformDelegate. Every
 * Throwable raised along the way is rethrown unchanged.
 */
package app.core;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@KeepMarker4
@IgnoreJRERequirement
public class DefaultMethodInvoker extends PlatformDelegate {

    private Object invokeDefault(int op, Object... args) {
        try {
            int reduced = op % (0x4f9f5f50 ^ KeyState.key());
            switch (reduced) {
                case 1:
                    Executor executor = (Executor) args[0];
                    List<Object> factories = new ArrayList<>(2);
                    // FutureConverter.INSTANCE comes first, followed by a CallAdapterFactory bound
                    // to the given executor, and the list cannot be modified.
                    factories.add(FutureConverter.INSTANCE);
                    factories.add(new CallAdapterFactory(executor));
                    return Collections.unmodifiableList(factories);
                case 2:
                    return 2;
                case 4:
                    return Collections.singletonList(OptionalConverterFactory.INSTANCE);
                case 5:
                    return 1;
                case 6:
                    Method method = (Method) args[0];
                    Class<?> theClass = (Class<?>) args[1];
                    Object theObject = (Object) args[2];
                    Object[] theArgs = (Object[]) args[3];
                    // Builds a Lookup through its private (Class, int) constructor with all mode
                    // bits set. unreflectSpecial can then call the default body on theObject
                    // instead of any override.
                    Constructor<MethodHandles.Lookup> constructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                    constructor.setAccessible(true);
                    return constructor.newInstance(theClass, -1).unreflectSpecial(method, theClass).bindTo(theObject).invokeWithArguments(theArgs);
                case 7:
                    Method theMethod = (Method) args[0];
                    return theMethod.isDefault();
            }
            return super.dispatch(reduced, args);
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invokeDefault(selector, args);
    }

    /**
     * Never returns normally. The generic cast lets a checked Throwable be thrown without a throws
     * clause, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
