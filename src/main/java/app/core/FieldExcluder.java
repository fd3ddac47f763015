/*
 * Decides whether classes and fields are left out when Gson-style serialization or deserialization
 * runs. It checks modifiers, the Since and Until version annotations against a configured version,
 * Expose, inner, anonymous and local classes, and any ExclusionFilter strategies kept per
 * direction. All logic sits in the integer-coded handle and handleStatic switches, and the private
 * helpers and clone route back into them. Adding a strategy returns a modified clone, and the
 * DelegatingLoader2 case uses the class tests to report which directions skip a type.
 */
package app.core;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FieldExcluder implements Dispatchable17, Cloneable {
  private static final double NO_VERSION = -1.0D;
  public static final FieldExcluder DEFAULT = new FieldExcluder();

  /**
   * Version compared with Since and Until values; -1.0 turns every version check off.
   */
  public double version;
  /**
   * Modifier bit mask, TRANSIENT and STATIC by default; a field is only considered further when
   * IndexCheck.and of this mask and the field's modifiers gives zero.
   */
  public int modifiers;
  /**
   * When false, non-static member classes, and fields whose type is one, are excluded.
   */
  public boolean serializeInnerClasses;
  /**
   * When true, a field is kept only if it carries an Expose annotation that enables the current
   * direction.
   */
  public boolean requireExpose;
  /**
   * Both strategy lists start as the shared immutable empty list; the strategy-adding case copies
   * a list into a new ArrayList before adding to it, so the source instance, including DEFAULT,
   * keeps its lists unchanged.
   */
  @KeepMarker4
  public List<ExclusionFilter> serializationStrategies;
  @KeepMarker4
  public List<ExclusionFilter> deserializationStrategies;

  public FieldExcluder() {
    this.version = -1.0D;
    this.modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    this.serializeInnerClasses = true;
    this.serializationStrategies = Collections.emptyList();
    this.deserializationStrategies = Collections.emptyList();
  }

  @KeepMarker4
  private boolean isAnonymousOrLocalClass(Class<?> clazz) {
    return (boolean) handle(280108, clazz);
  }

  @KeepMarker4
  private boolean isInnerClass(Class<?> clazz) {
    return (boolean) handle(103607, clazz);
  }

  @KeepMarker4
  private static boolean excludesClass(FieldExcluder ql, Class cls) {
    return (boolean) handleStatic(287784, ql, cls);
  }

  @KeepMarker4
  private static boolean excludesClassForDirection(
      FieldExcluder ql, Class cls, boolean isSerialization) {
    return (boolean) handleStatic(322318, ql, cls, isSerialization);
  }

  /**
   * The code is reduced modulo a value from KeyState.current(), and the remainder selects the
   * case; codes with no case give null.
   */
  private Object handle(int method, Object... args) {
    switch (method % (0x4f9f5f50 ^ KeyState.current())) {
      case 1:
        // super.clone() makes a shallow copy, so the clone shares both strategy lists until one is
        // replaced.
        try {
          return (FieldExcluder) super.clone();
        } catch (CloneNotSupportedException e) {
          throw new AssertionError(e);
        }
      case 2: {
        Class<?> clazz = (Class<?>) args[0];
        boolean serialize = (boolean) args[1];
        // A class is skipped in a direction when either the direction-free class test or that
        // direction's strategies reject it.
        return excludesClass(this, clazz) || excludesClassForDirection(this, clazz, serialize);
      }
      case 3: {
        Field f = (Field) args[0];
        boolean serialize = (boolean) args[1];
        boolean modifierBitHit = IndexCheck.and(this.modifiers, f.getModifiers()) == 0;
        // The field reaches the checks below only if no excluded modifier bit is set, versioning
        // is off or its Since/Until pair passes, and it is not synthetic; otherwise the final
        // return true excludes it.
        if (modifierBitHit
            && (this.version == -1.0D || (boolean) handle(
                260929,
                (Since) AnnotationLookup.onField(f, Since.class),
                (Until) AnnotationLookup.onField(f, Until.class)))
            && !f.isSynthetic()) {
          if (this.requireExpose) {
            Expose annotation = (Expose) AnnotationLookup.onField(f, Expose.class);
            // For example, when serializing with requireExpose set, a field marked
            // @Expose(serialize = false) or without Expose is excluded.
            if (annotation == null
                || (serialize
                    ? !annotation.serialize()
                    : !annotation.deserialize())) {
              return true;
            }
          }

          // A field is judged by its declared type: a disallowed inner class or an anonymous or
          // local class excludes it.
          if (!this.serializeInnerClasses && this.isInnerClass(f.getType())) {
            return true;
          } else if (this.isAnonymousOrLocalClass(f.getType())) {
            return true;
          } else {
            List<ExclusionFilter> list = serialize
                ? this.serializationStrategies
                : this.deserializationStrategies;
            // The FieldAccessor4 is built only when there are strategies, and the first strategy
            // that returns true ends the loop with exclusion.
            if (!list.isEmpty()) {
              FieldAccessor4 fieldAttributes4 = new FieldAccessor4(f);
              Iterator filter = list.iterator();
              while (filter.hasNext()) {
                ExclusionFilter exclusionFilter = (ExclusionFilter) filter.next();
                if (exclusionFilter.shouldSkipField(fieldAttributes4)) {
                  return true;
                }
              }
            }
            return false;
          }
        }
        return true;
      }
      case 4: {
        ExclusionFilter skipStrategy = (ExclusionFilter) args[0];
        boolean skipSerialize = (boolean) args[1];
        boolean skipDeserialize = (boolean) args[2];
        // The clone comes through dispatch, so this excluder is never changed; only the directions
        // flagged true get a new list with the strategy appended.
        FieldExcluder clone = (FieldExcluder) this.dispatch(268591);
        if (skipSerialize) {
          clone.serializationStrategies = new ArrayList<>(this.serializationStrategies);
          clone.serializationStrategies.add(skipStrategy);
        }

        if (skipDeserialize) {
          clone.deserializationStrategies = new ArrayList<>(this.deserializationStrategies);
          clone.deserializationStrategies.add(skipStrategy);
        }

        return clone;
      }
      case 7: {
        Class<?> clazz = (Class<?>) args[0];
        // Enum types are left out of this test, because an enum constant with a body is compiled
        // to an anonymous class.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
      }
      case 8: {
        Class<?> clazz = (Class<?>) args[0];
        // A member class counts as inner only when its modifiers lack STATIC.
        return clazz.isMemberClass() && (clazz.getModifiers() & Modifier.STATIC) == 0;
      }
      case 11: {
        Since annotation = (Since) args[0];
        // Passes when there is no annotation or its value is at most the version; for version 1.5,
        // @Since(2.0) fails because 2.0 > 1.5.
        return annotation == null || !(annotation.value() > this.version);
      }
      case 12: {
        Until annotation = (Until) args[0];
        // Passes when there is no annotation or its value is above the version; for version 2.0,
        // @Until(2.0) fails because 2.0 <= 2.0.
        return annotation == null || !(annotation.value() <= this.version);
      }
      case 13: {
        Since since = (Since) args[0];
        Until until = (Until) args[1];
        // Both the Since and the Until check must pass.
        return (boolean) handle(341504, since) && (boolean) handle(53730, until);
      }
      case 1547:
        return (FieldExcluder) this.dispatch(149644);
      case 3806: {
        Property2 property_alias = (Property2) args[0];
        TypeToken2 type_token = (TypeToken2) args[1];
        // Only the raw class of the type token is examined; its type arguments play no part.
        Class raw_type = type_token.rawClass;
        boolean skipBySerialize = excludesClass(this, raw_type);
        // The direction-free class result counts toward both directions; each direction then also
        // consults its own strategies.
        boolean skipSerialize = skipBySerialize || excludesClassForDirection(this, raw_type, true);
        boolean skipDeserialize = skipBySerialize || excludesClassForDirection(this, raw_type, false);
        // Null is returned when the type is kept both ways; otherwise the loader receives the
        // deserialize flag before the serialize flag.
        if (!skipSerialize && !skipDeserialize) {
          return null;
        }
        return new DelegatingLoader2(this, skipDeserialize, skipSerialize, property_alias, type_token);
      }
    }
    return null;
  }

  public static Object handleStatic(int code_path, Object... args) {
    switch (code_path % (0x4f9f5f50 ^ KeyState.current())) {
      case 9: {
        FieldExcluder referenceStrategy = (FieldExcluder) args[0];
        Class<?> clazz = (Class<?>) args[1];
        // Class-level exclusion holds when versioning is on and the class's Since/Until pair
        // fails, when inner classes are disallowed and this is one, or when the class is anonymous
        // or local.
        return (referenceStrategy.version != -1.0D
            && !(boolean) referenceStrategy.handle(260929,
                (Since) AnnotationLookup.onClass(clazz, Since.class),
                (Until) AnnotationLookup.onClass(clazz, Until.class)))
            || (!referenceStrategy.serializeInnerClasses && referenceStrategy.isInnerClass(clazz))
            || referenceStrategy.isAnonymousOrLocalClass(clazz);
      }
      case 10: {
        FieldExcluder classStrategy = (FieldExcluder) args[0];
        Class<?> clazz = (Class<?>) args[1];
        boolean serialization = (boolean) args[2];
        // Only strategies for the requested direction are asked, and the first one that skips the
        // class decides.
        List<ExclusionFilter> strategies = serialization
            ? classStrategy.serializationStrategies
            : classStrategy.deserializationStrategies;
        Iterator<ExclusionFilter> strategy = strategies.iterator();
        while (strategy.hasNext()) {
          if (strategy.next().shouldSkipClass(clazz)) {
            return true;
          }
        }
        return false;
      }
    }
    return null;
  }

  @Override
  public Object dispatch(int method, Object... args) {
    return this.handle(method, args);
  }

  @Override
  protected Object clone() {
    // clone() goes through handle instead of calling super.clone() itself.
    return handle(43754);
  }
}
