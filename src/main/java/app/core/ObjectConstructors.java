/*
 * Chooses how to create instances of a requested type. For a TypeToken, it looks up a registered
 * InstanceFactory first by the full type and then by the raw class. Next it tries two creators
 * from this same dispatcher, and last it falls back to a ClassResolver5. Other ids build a creator
 * from a no-argument declared constructor, choose a collection or map creator by container class,
 * or wrap a ClassResolver5 directly. The factory map comes from the caller and is used as given.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectConstructors {
   @KeepMarker4
   public final Map<Type, InstanceFactory<?>> constructors;
   /**
    * Any declared constructor that is not accessible is passed to this provider before it is
    * wrapped.
    */
   public final ScrollStrategy reflectionProvider = (ScrollStrategy)ScrollStrategy.getInstance(61399);

   @KeepMarker4
   public ObjectConstructors(Map<Type, InstanceFactory<?>> constructors) {
      this.constructors = constructors;
   }

   public static Object dispatchStatic(int id, Object... args) {
      switch(id % (1335844688 ^ KeyState.key())) {
      case 3:
         // Passes the two Short arguments to ErrorMessage.bitwiseAnd and narrows the result to
         // short.
         return (short)ErrorMessage.bitwiseAnd(((Short)args[0]).shortValue(), ((Short)args[1]).shortValue());
      default:
         return null;
      }
   }

   private Object dispatch2(int id, Object... args) {
      Object result;
      switch(id % (1335844688 ^ KeyState.key())) {
      case 1:
         TypeToken token = (TypeToken)args[0];
         Type tokenType = token.rawType;
         Class tokenClass = token.rawClass;
         // The full type is checked before the raw class, so a factory registered for List<String>
         // wins over one registered for List.
         InstanceFactory typeFactory = (InstanceFactory)this.constructors.get(tokenType);
         if(typeFactory != null) {
            result = new TypeCreator(this, typeFactory, tokenType);
         } else {
            InstanceFactory classFactory = (InstanceFactory)this.constructors.get(tokenClass);
            if(classFactory != null) {
               result = new TypedInstanceFactory(this, classFactory, tokenType);
            } else {
               // Each helper may return null, which moves the lookup on to the next source. The
               // ClassResolver5 at the end means this case never returns null.
               TypedDispatchable creator = this.getCustomCreator(tokenClass);
               if(creator != null) {
                  result = creator;
               } else {
                  creator = this.getBuiltinCreator(tokenType, tokenClass);
                  if(creator != null) {
                     result = creator;
                  } else {
                     result = new ClassResolver5(this, tokenClass, tokenType);
                  }
               }
            }
         }

         return result;
      case 4:
         Class targetClass = (Class)args[0];
         result = null;

         Constructor constructor;
         try {
            // Only the no-argument constructor is found, including a private one. If there is
            // none, null is returned and the caller tries the next source.
            constructor = targetClass.getDeclaredConstructor(new Class[0]);
            if(!constructor.isAccessible()) {
               this.reflectionProvider.dispatch(38372, new Object[]{constructor});
            }
         } catch (NoSuchMethodException noSuchMethodException) {
            return result;
         }

         result = new ConstructorInvoker(this, constructor);
         return result;
      case 5:
         Type containerType = (Type)args[0];
         Class collectionClass = Collection.class;
         Class containerClass = (Class)args[1];
         result = null;
         if(collectionClass.isAssignableFrom(containerClass)) {
            // Subtypes are tested before their supertypes. For example, TreeSet gives
            // OrderedSetHolder, an EnumSet class gives EnumSetTypeAdapter, HashSet gives
            // ObjectFactory3, ArrayDeque gives ParcelableQueue, and ArrayList or a plain
            // Collection gives ListFactory.
            if(SortedSet.class.isAssignableFrom(containerClass)) {
               result = new OrderedSetHolder(this);
            } else if(EnumSet.class.isAssignableFrom(containerClass)) {
               result = new EnumSetTypeAdapter(this, containerType);
            } else if(Set.class.isAssignableFrom(containerClass)) {
               result = new ObjectFactory3(this);
            } else if(Queue.class.isAssignableFrom(containerClass)) {
               result = new ParcelableQueue(this);
            } else {
               result = new ListFactory(this);
            }
         } else if(Map.class.isAssignableFrom(containerClass)) {
            // ConcurrentNavigableMap is tested before ConcurrentMap for the same reason. A
            // parameterized map whose key's raw class is not String gets StateHolder2, for example
            // Map<Integer, X>. Map<String, X> or a raw Map falls to LongMinHelper.
            if(ConcurrentNavigableMap.class.isAssignableFrom(containerClass)) {
               result = new SkipMapProvider(this);
            } else if(ConcurrentMap.class.isAssignableFrom(containerClass)) {
               result = new CallbackRegistry2(this);
            } else if(SortedMap.class.isAssignableFrom(containerClass)) {
               result = new TreeMapHolder(this);
            } else if(containerType instanceof ParameterizedType && !String.class.isAssignableFrom(((TypeToken)ArithmeticKt.dispatch(72905, new Object[]{((ParameterizedType)containerType).getActualTypeArguments()[0]})).rawClass)) {
               result = new StateHolder2(this);
            } else {
               result = new LongMinHelper(this);
            }
         }

         // A class that is neither a Collection nor a Map gives null.
         return result;
      case 6:
         Type resolvedType = (Type)args[0];
         Class resolvedClass = (Class)args[1];
         result = new ClassResolver5(this, resolvedClass, resolvedType);
         return result;
      case 3460:
         // toString goes through this case and shows only the registered factory map.
         return this.constructors.toString();
      default:
         return null;
      }
   }

   @KeepMarker4
   private <T> TypedDispatchable<T> getBuiltinCreator(Type type, Class<? super T> rawClass) {
      // Forwards through dispatch2 with a fixed id and casts the result, which may be null.
      return (TypedDispatchable)this.dispatch2(180344, new Object[]{type, rawClass});
   }

   @KeepMarker4
   private <T> TypedDispatchable<T> getCustomCreator(Class<? super T> rawClass) {
      // Forwards through dispatch2 with a fixed id and casts the result, which may be null.
      return (TypedDispatchable)this.dispatch2(53722, new Object[]{rawClass});
   }

   @KeepMarker4
   private <T> TypedDispatchable<T> getInstanceCreator(Type type, Class<? super T> rawClass) {
      return (TypedDispatchable)this.dispatch2(53724, new Object[]{type, rawClass});
   }

   public Object dispatch(int id, Object... args) {
      return this.dispatch2(id, args);
   }

   @Override
   public String toString() {
      return (String)this.dispatch2(295072, new Object[0]);
   }
}
