/*
 * A key that pairs a TypedKey factory with an optional value, for equality and hashing. Keys built
 * with a value compare by factory and value and hash from both. Keys built without one are equal
 * only to themselves and hash by identity. equals, hashCode and dispatch all go through resolve.
 */
package app.core;

import java.util.Arrays;

@KeepMarker4
public final class ScopedKey<T extends Marker49> {
   @KeepMarker4
   public final TypedKey<T> factory;
   @KeepMarker4
   public final T value;
   public final int hashValue;
   /**
    * True only for keys made by the factory-only constructor.
    */
   public final boolean hasNoValue;

   private Object resolve(int action, Object... args) {
      Object result;
      switch (action % (0x4f9f5f50 ^ KeyState.key())) {
         case 1:
            result = this.factory.tag;
            break;
         case 1749:
            Object other = args[0];
            boolean equal = true;
            if (other != this) {
               if (!(other instanceof ScopedKey)) {
                  equal = false;
               } else {
                  ScopedKey that = (ScopedKey) other;
                  // If either side lacks a value, two distinct instances are unequal even when
                  // they share a factory.
                  if (this.hasNoValue || that.hasNoValue || !(Boolean) NotificationDimens18.dispatchEquals(111275, this.factory, that.factory)
                        || !(Boolean) NotificationDimens18.dispatchEquals(111275, this.value, that.value)) {
                     equal = false;
                  }
               }
            }
            result = equal;
            break;
         case 2175:
            result = this.hashValue;
            break;
         default:
            return null;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      Object result = this.resolve(293787);
      return (Integer) result;
   }

   @KeepMarker4
   public ScopedKey(TypedKey<T> factory, T value) {
      this.hasNoValue = false;
      this.factory = factory;
      this.value = value;
      // Hashing the array of both fields keeps equal value-bearing keys at equal hashes.
      this.hashValue = Arrays.hashCode(new Object[]{factory, value});
   }

   @KeepMarker4
   public ScopedKey(TypedKey<T> factory) {
      this.hasNoValue = true;
      this.factory = factory;
      this.value = null;
      // The identity hash matches the identity-only equality of keys without a value.
      this.hashValue = System.identityHashCode(this);
   }

   public Object dispatch(int action, Object... args) {
      return this.resolve(action, args);
   }

   @Override
   public final boolean equals(Object other) {
      Object result = this.resolve(147555, other);
      return (Boolean) result;
   }
}
