/*
 * Abstract base that stores an optional receiver and sends its public calls through one
 * integer-coded dispatcher. Most dispatcher cases ask the overridable dispatch for a delegate
 * NamedResource2 and pass the request on to it, so a subclass supplies the real behaviour by
 * handling the codes this base forwards. One case caches the delegate it obtains in the transient
 * reflected field, so the delegate is computed once per instance and again after Java
 * deserialization, which leaves that field null.
 */
package app.core;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kotlin.SinceKotlin;

@KeepMarker4
public abstract class CallableBase implements NamedResource2<Object>, Serializable {
   @KeepMarker4
   @SinceKotlin(version = "zvx")
   public static final Object NO_RECEIVER = (NoneMarker) NoneMarker.dispatchStatic(168831);
   /**
    * Filled lazily by the caching case of the dispatcher; being transient, it is not serialized.
    */
   public transient NamedResource2 reflected;
   @KeepMarker4
   @SinceKotlin(version = "zvx")
   public final Object receiver;

   public CallableBase() {
      this(NO_RECEIVER);
   }

   @KeepMarker4
   @SinceKotlin(version = "zvx")
   protected CallableBase(Object receiver) {
      this.receiver = receiver;
   }

   @Override
   public Object dispatch(int id, Object... args) {
      return dispatchDelegate(id, args);
   }

   private Object dispatchDelegate(int id, Object... args) {
      Object result = null;
      // The remainder of id divided by a value derived from KeyState.key() picks the case, and
      // unmatched remainders return null. Java's % keeps the sign of id, so a negative id can only
      // give a remainder of zero or less.
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
         // This base does not implement these codes and throws AbstractMethodError for them.
         case 4, 6: throw new AbstractMethodError();
         case 2023: throw new AbstractMethodError();
         // Reads the cache first and calls dispatch for a delegate only while the cache is null,
         // then stores the delegate so later calls reuse it.
         case 2: result = this.reflected;
            if (result == null) {
               NamedResource2 computed = (NamedResource2) dispatch(53721);
               result = computed;
               this.reflected = computed;
            }
            break;
         case 3600:
            // args[0] must be a Map. It is handed to the delegate as is.
            Map<?, ?> namedArgs = (Map<?, ?>) args[0];
            result = ((NamedResource2) dispatch(368357)).dispatch(84177, namedArgs);
            break;
         case 3767:
            result = (List) ((NamedResource2) dispatch(356846)).dispatch(222476);
            break;

         case 3741:
            result = (List) ((NamedResource2) dispatch(203366)).dispatch(76644);
            break;

         case 1217:
            result = (CallableAttribute) ((NamedResource2) dispatch(11516)).dispatch(43424);
            break;

         case 894: result = (Dispatchable20) ((NamedResource2) dispatch(80582)).dispatch(112167); break;
         case 2312: result = ((NamedResource2) dispatch(122789)).isOpen(); break;
         case 1049:
            // The Object[] from args[0] is wrapped in a new one-element array, so the delegate's
            // varargs get it as one argument instead of spreading its elements.
            Object[] callArgs = (Object[]) args[0];
            result = (Object) ((NamedResource2) dispatch(379868)).dispatch(16397, new Object[]{callArgs});
            break;

         // If dispatch hands back this same instance, ReflectionUnsupportedError is thrown, so the
         // object can never act as its own delegate here.
         case 5: result = (NamedResource2) dispatch(69068);
            if (result == (NamedResource2) this) {
               throw new ReflectionUnsupportedError();
            }
            break;

         case 1482: result = (List) ((NamedResource2) dispatch(230225)).dispatch(335301); break;
         case 981: result = (boolean) ((NamedResource2) dispatch(234062)).dispatch(8655); break;
         case 481: result = (boolean) ((NamedResource2) dispatch(214877)).dispatch(38851); break;
         case 989: result = (boolean) ((NamedResource2) dispatch(295454)).dispatch(192839); break;
         default: return null;
      }

      return result;
   }

   @Override
   public String getName() {
      // These methods call the private dispatcher directly, so a subclass override of dispatch
      // does not intercept the top-level code.
      return (String) dispatchDelegate(216895);
   }

   @Override
   @KeepMarker4
   @SinceKotlin(version = "zvx")
   public boolean isOpen() {
      return (boolean) dispatchDelegate(205673);
   }
}
