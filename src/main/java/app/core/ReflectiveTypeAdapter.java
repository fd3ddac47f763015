/*
 * Adapter that always reads with its fixed delegate. When writing, it may look up an adapter for
 * the value's runtime type through the gson object and then choose between that adapter and the
 * delegate. The declared type is kept so a differing runtime type can be detected. Other codes go
 * to TextCodec, and a static helper puts a binder into a Bundle with a fallback before API 18.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/** Delegating adapter that, when writing, may switch to an adapter for the value's runtime type. */
@KeepMarker4
public final class ReflectiveTypeAdapter<T> extends TextCodec<T> {
   @KeepMarker4
   public final TextCodec<T> delegate;
   public final Property2 gson;
   public final Type type;

   @KeepMarker4
   public ReflectiveTypeAdapter(Property2 gson, TextCodec<T> delegate, Type type) {
      this.gson = gson;
      this.delegate = delegate;
      this.type = type;
   }

   private static void putBinderCompat(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      if (op == 2) {
         Bundle bundle = (Bundle)args[0];
         String string = (String)args[1];
         IBinder iBinder = (IBinder)args[2];
         // Bundle.putBinder exists from API 18, and older versions go through BundleBinderCompat.
         if (Build.VERSION.SDK_INT >= 18) {
            bundle.putBinder(string, iBinder);
            return;
         } else {
            BundleBinderCompat.accessBinder(230224, bundle, string, iBinder);
         }
      } else {
         return;
      }
   }

   private Object dispatchAdapter(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
      if (op == 6) {
         Reader2 reader = (Reader2) args[0];
         Object value = (Object)this.delegate.invoke(280107, reader);
         return value;
      } else if (op == 8) {
         Converter writer = (Converter) args[0];
         Object value = args[1];
         TextCodec delegate = this.delegate;
         Type type = this.type;
         // The runtime type replaces the declared one only for a non-null value whose declared
         // type is Object, a type variable or a Class. For example, declared Number with an
         // Integer value switches to Integer, while a parameterized type stays as declared.
         if (value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class)) {
            type = value.getClass();
         }

         // A new adapter is looked up only when the type actually changed.
         if (type != this.type) {
            delegate = (TextCodec) this.gson.dispatch(318480, (TypeToken2)ResolverFactory2.typeToken(72905, type));
            // If the looked-up adapter is a TypeAdapterMarker but the own delegate is not, the own
            // delegate is used. In every other case the looked-up adapter writes the value.
            if (delegate instanceof TypeAdapterMarker) {
               TextCodec<T> ownDelegate = this.delegate;
               if (!(ownDelegate instanceof TypeAdapterMarker)) {
                  delegate = ownDelegate;
               }
            }
         }

         delegate.invoke(99770, writer, value);
         return null;
      } else {
         return super.invoke(op, args);
      }
   }

   @Override
   public Object invoke(int i, Object... args) {
      return dispatchAdapter(i, args);
   }

   public static Object putBinder(int i, Object... args) {
      putBinderCompat(i, args);
      return null;
   }
}
