/*
 * Holds an ObjectConstructors context and answers two selector calls. A static call checks whether
 * a reflective Type is one of the nine wrapper classes, Void included. An instance dispatch
 * creates a new LinkedHashSet. Unmatched remainders yield null.
 */
package app.core;

import java.lang.reflect.Type;
import java.util.LinkedHashSet;

@Keep2
public class ObjectFactory3 implements TypedDispatchable {
   public final ObjectConstructors context;

   public ObjectFactory3(ObjectConstructors constructors) {
      this.context = constructors;
   }

   public static Object isBoxedPrimitive(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
         Type type = (Type)args[0];
         boolean boxed;
         // The comparison is by identity, so primitive classes such as int.class and parameterized
         // types give false.
         if(type != Integer.class && type != Float.class && type != Byte.class && type != Double.class && type != Long.class && type != Character.class && type != Boolean.class && type != Short.class && type != Void.class) {
            boxed = false;
         } else {
            boxed = true;
         }

         return boxed;
      }
      default:
         return null;
      }
   }

   private Object newSet(int selector, Object... args) {
      switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
      case 3023:
         // LinkedHashSet keeps elements in insertion order.
         return new LinkedHashSet();
      default:
         return null;
      }
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.newSet(selector, args);
   }
}
