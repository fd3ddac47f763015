/*
 * Adds a fragment to an activity's container when invoked as an activity task. Given the activity,
 * it may first share the owner loader with the activity's view model and fragment manager. It then
 * asks the fragment manager for a factory that creates an instance of fragmentClass from its
 * loader and name, and sets the stored arguments on that instance. Finally it hands the container
 * id, the instance and a computed tag to a controller from the same manager. A static helper
 * returns a map, or a fallback value when the map is empty.
 */
package app.core;

import android.os.Bundle;

import java.util.Map;

@KeepMarker4
public final class FragmentLauncher implements ActivityTask2<TargetActivity> {

    public final BaseClassLoader owner;
    public final Class fragmentClass;
    public final Bundle arguments;
    public final int containerId;

    public FragmentLauncher(final BaseClassLoader factory, final Class  fragmentClass, final Bundle arguments, final int containerId) {
        this.owner = factory;
        this.fragmentClass = fragmentClass;
        this.arguments = arguments;
        this.containerId = containerId;
    }

    private Object addFragment(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1067:
                final HostActivity activity = (TargetActivity) args[0];
                // When owner is null, both the view-model data and the manager's L field keep
                // their existing values.
                if (owner != null) {
                    SharedViewModel.obtain(activity).data = owner;
                    activity.getSupportFragmentManager().L = owner;
                }
                final BaseClassLoader clFactory = (BaseClassLoader) activity.getSupportFragmentManager().dispatch(337695);
                // The class loader goes through Preconditions2.checkNonNull before the factory
                // receives it along with the class name.
                final ActivityHost fragmentNav = (ActivityHost) clFactory.dispatch(
                        149644, Preconditions2.checkNonNull(fragmentClass.getClassLoader()), fragmentClass.getName());
                fragmentNav.setArguments(arguments);
                final ActionHolder fragmentController = (ActionHolder) activity.getSupportFragmentManager().dispatch(164997);
                final int containerId = this.containerId;
                final short seed = (short) SeedBlender.blend(BuildSeed.value(), -7559);
                final int[] codes = new int["".length()];
                final CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    final int c = reader.next();
                    final CharCodec codec = CharCodec.forCode(c);
                    codes[n] = codec.encode(codec.decode(c) - IndexMixer.mix(IntOps.add(seed, seed), n));
                    n++;
                }
                final String fragmentTag = new String(codes, 0, n);
                ((ActionHolder) fragmentController.dispatch(291623, containerId, fragmentNav, fragmentTag)).dispatch(49903);
                return null;
            default:
                return null;
        }
    }

    public static Object nonEmptyOrDefault(final int selector, final Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                final Map map = (Map) args[0];
                final Invoker13 valFactory = (Invoker13) args[1];
                // An empty map is replaced by the factory's result, a non-empty map is returned
                // unchanged, and a null map throws NullPointerException.
                return map.isEmpty() ? (Object) valFactory.dispatch(342441) : map;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return addFragment(selector, args);
    }
}
