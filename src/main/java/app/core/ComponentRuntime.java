/*
 * Builds a component container from registrars and explicit descriptors. The constructor indexes
 * each descriptor by the interfaces it offers, rejects a second provider for a single-provider
 * key, links dependency edges, and runs a topological pass that rejects cycles. It then wraps
 * every descriptor in a lazy provider, maps interfaces to single providers and to set providers,
 * and checks that each kind 1 dependency has a class provider. The invoke selectors read these
 * maps afterwards.
 */
package app.core;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class ComponentRuntime extends ClassRegistry {

  /**
   * Shared fallback returned for set lookups when no component contributes to the requested type.
   */
  @KeepMarker4
  public static final Supplier3<Set<Object>> emptySetSupplier =
      (Supplier3) EmptySetHolder.dispatch(322311);

  /**
   * One lazy provider per descriptor, filled in the constructor; the class and set maps reuse
   * these same provider objects or wrap groups of them.
   */
  @KeepMarker4
  public final Map<ComponentDescriptor<?>, LazyProvider5<?>> componentProviders =
      new HashMap<>();
  @KeepMarker4
  public final Map<Class<?>, LazyProvider5<?>> classProviders = new HashMap<>();
  @KeepMarker4
  public final Map<Class<?>, LazyProvider5<Set<?>>> setProviders = new HashMap<>();

  public final EventBus taskRunner;

  /**
   * Reduces the selector the same way as dispatch. For the matched case it calls get on every
   * provider in the given set and returns the results as an unmodifiable set, so equal values
   * collapse into one; any other selector yields null.
   */
  public static Object unwrapSetValues(int selector, Object... args) {
    switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
    case 3:
      Set set3 = (Set) args[0];
      Set set = new HashSet<>();
      for (LazyProvider5 provider : (Set<LazyProvider5>) set3) {
        set.add(provider.get());
      }
      return Collections.unmodifiableSet(set);
    }
    return null;
  }

  // Routes an operation selector to its handler.
  private Object dispatch(int selector, Object... args) {
    int seceret = selector % (0x4f9f5f50 ^ KeyState.key());
    switch (seceret) {
    case 529:
      Class<?> setType = (Class<?>) args[0];
      LazyProvider5<Set<?>> provider = setProviders.get(setType);
      // Never returns null, so callers can always ask the result for a set.
      return provider != null ? provider : emptySetSupplier;
    case 1314:
      Class requestedSetType = (Class) args[0];
      // Set and single lookups by type are forwarded to ClassRegistry under other selectors.
      return (Set) super.invoke(12825, requestedSetType);
    case 1624:
      Class<?> type = (Class<?>) args[0];
      short first = (short) (SeedState.seed() ^ 25569);
      int seed = SeedState.seed();
      // Rejects a null type before the lookup; the lookup itself yields null when no single
      // provider is registered for that type.
      AnimationResources4.requireNonNull(207200, type,
          ProviderHolder9.decode("", first, (short) (~22766 & seed | ~seed & 0x58ee)));
      return classProviders.get(type);
    case 2635:
      Class requestedType = (Class) args[0];
      return (Object) super.invoke(229018, requestedType);
    }
    return super.invoke(seceret, args);
  }

  @Override
  public Object invoke(int selector, Object... args) {
    // Public entry point; every selector goes through the private dispatch, which falls back to
    // ClassRegistry.
    return dispatch(selector, args);
  }

  @KeepMarker4
  public ComponentRuntime(
      Executor executor,
      Iterable<ComponentRegistrar> register,
      ComponentDescriptor<?>... componentDescriptors) {
    super();
    taskRunner = new EventBus(executor);

    List<ComponentDescriptor<?>> descriptors = new ArrayList<>();

    // The EventBus is registered first, as a descriptor for ComponentRegistry and
    // MethodDispatcher, so it enters the same graph as every other descriptor.
    descriptors.add((ComponentDescriptor<?>) NotificationStyles11.createProxy(
        53720, taskRunner,
        EventBus.class,
        new Class[] { ComponentRegistry.class, MethodDispatcher.class }));

    for (ComponentRegistrar componentRegistrar : register) {
      descriptors.addAll(componentRegistrar.getComponents());
    }
    // Null entries in the varargs are skipped, while registrar lists are added as given.
    for (ComponentDescriptor item : componentDescriptors) {
      if (item != null) {
        descriptors.add(item);
      }
    }
    int i = descriptors.size();
    Map<ClassKey2, Set<DependencyNode>> map1 = new HashMap<>(i);
    for (ComponentDescriptor<?> component : descriptors) {
      DependencyNode node = new DependencyNode(component);
      for (Class<?> key : component.interfaces) {
        // A key pairs the interface with whether several providers may share it, so a
        // multi-provider key and a single key for the same interface stay separate.
        ClassKey2 ck = new ClassKey2(key, !(boolean) component.dispatch(84416), null);
        if (!map1.containsKey(ck)) {
          map1.put(ck, new HashSet());
        }
        Set<DependencyNode> set = map1.get(ck);
        // Example: two descriptors both offer a single-provider key for one interface; the first
        // fills the empty set and the second reaches the exception.
        if (ck.allowsMultiple == true || set.isEmpty()) {
          set.add(node);
        } else {
          throw new IllegalArgumentException(String.format(
              TextDecoder2.decode("", (short) (KeyState.key() ^ 13267)), key));
        }
      }
    }
    for (Set<DependencyNode> set : map1.values()) {
      for (DependencyNode dependencyNode : set) {
        // Only dependencies passing the first flag check are linked; one whose key matches no
        // registered node adds no edge.
        for (ClassSpec dependency : dependencyNode.source.dependencies) {
          if (!(boolean) dependency.dispatch(72904)) {
            continue;
          }
          Class cls = dependency.type;
          boolean e = (boolean) dependency.dispatch(379865);
          Set<DependencyNode> set2 = map1.get(new ClassKey2(cls, e, null));
          if (set2 == null) {
            continue;
          }
          for (DependencyNode dependencyNode2 : set2) {
            // The depending node lists each matching provider under dependents, and the provider
            // lists the depending node under dependencies; the pass below walks these sets.
            dependencyNode.dependents.add(dependencyNode2);
            dependencyNode2.dependencies.add(dependencyNode);
          }
        }
      }
    }
    // Flattens all key sets into one set, so a node offering several interfaces is visited once.
    HashSet<DependencyNode> hashSet = new HashSet<>();
    for (Set<DependencyNode> set : map1.values()) {
      hashSet.addAll(set);
    }

    Set<DependencyNode> asetHelper = new HashSet<>();
    for (DependencyNode dependencyNode : hashSet) {
      if ((boolean) dependencyNode.dispatch(57556)) {
        asetHelper.add(dependencyNode);
      }
    }
    int i2 = 0;
    // Kahn-style pass: i2 counts nodes taken from the ready set. Each removal detaches the node
    // from its dependents' dependencies, which may make those dependents ready.
    for (; !asetHelper.isEmpty(); i2 = IntMath2.add(i2, 1)) {
      DependencyNode source = asetHelper.iterator().next();
      asetHelper.remove(source);

      Iterator<DependencyNode> it2 = source.dependents.iterator();
      while (it2.hasNext()) {
        DependencyNode dependent = it2.next();
        dependent.dependencies.remove(source);
        if (!(boolean) dependent.dispatch(157318)) {
          continue;
        }
        asetHelper.add(dependent);
      }
    }
    // If fewer nodes were taken than there are descriptors, the linked nodes that are left are
    // reported together in ItemListException.
    if (i2 != descriptors.size()) {
      ArrayList arrayList = new ArrayList();
      for (DependencyNode dependencyNode : hashSet) {
        if ((boolean) dependencyNode.dispatch(222547)) {
          continue;
        }
        if (dependencyNode.dependents.isEmpty()) {
          continue;
        }
        arrayList.add(dependencyNode.source);
      }
      throw new ItemListException(arrayList);
    }
    // Providers are created only after the graph checks pass; each ServiceProvider2 receives this
    // runtime and its descriptor.
    for (ComponentDescriptor<?> component : descriptors) {
      ServiceProvider2 provider = new ServiceProvider2(this, component);
      componentProviders.put(component, new LazyProvider5<>(provider));
    }
    for (Map.Entry entry : componentProviders.entrySet()) {
      ComponentDescriptor<?> key3 = (ComponentDescriptor<?>) entry.getKey();
      // Only descriptors passing this check become reachable through classProviders, with one
      // entry per offered interface.
      if ((boolean) key3.dispatch(26861)) {
        LazyProvider5<?> provider2 = (LazyProvider5<?>) entry.getValue();
        for (Class<?> cls1 : key3.interfaces) {
          classProviders.put(cls1, provider2);
        }
      }
    }
    for (ComponentDescriptor<?> component : componentProviders.keySet()) {
      for (ClassSpec dependency2 : component.dependencies) {
        // A kind 1 dependency must resolve to a single provider. If none is registered,
        // construction stops with ListPartitioner, formatted with the component and the missing
        // type.
        boolean cond = dependency2.kind == 1;
        if (cond && !classProviders.containsKey(dependency2.type)) {
          Object[] messageArgs = {component, dependency2.type};
          int keySeed = RandomSource.nextInt();
          short shift = (short) ((keySeed | 0x640b) & (~keySeed | ~25611));
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int length = 0;
          while (cursor.hasNext()) {
            int current = cursor.next();
            CharMapper mapper = CharMapper.forChar(current);
            int value = mapper.decode(current);
            // Each code point is mapped, offset by the random-derived shift plus its index, and
            // mapped back before formatting.
            int sum = IntMath2.add(shift, length);
            // adds value to sum bit by bit
            while (value != 0) {
              int partial = sum ^ value;
              value = (sum & value) << 1;
              sum = partial;
            }
            codePoints[length] = mapper.encode(sum);
            length = IntOps.add(length, 1);
          }
          String message = String.format(new String(codePoints, 0, length), messageArgs);
          throw new ListPartitioner(message);
        }
      }
    }
    // Descriptors not skipped here are grouped per interface; each group becomes one SetSupplier
    // wrapped in its own lazy provider.
    Map<Class<?>, Set<LazyProvider5<?>>> map = new HashMap<>();
    for (Map.Entry key : componentProviders.entrySet()) {
      ComponentDescriptor<?> descriptor = (ComponentDescriptor<?>) key.getKey();
      if ((boolean) descriptor.dispatch(111275)) {
        continue;
      }
      LazyProvider5 provider3 = (LazyProvider5) key.getValue();
      for (Class<?> cls2 : descriptor.interfaces) {
        if (!map.containsKey(cls2)) {
          map.put(cls2, new HashSet());
        }
        map.get(cls2).add(provider3);
      }
    }
    for (Map.Entry entry : map.entrySet()) {
      Set set = (Set) entry.getValue();
      Class key2 = (Class) entry.getKey();
      SetSupplier transietHoolder = new SetSupplier(set);
      LazyProvider5<Set<?>> provider3 = new LazyProvider5<>(transietHoolder);
      setProviders.put(key2, provider3);
    }
  }
}
