/*
 * Holds a converter for responses and offers a static check that two parameterized types match
 * once type variables are resolved through a name map.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

@Preserved
public final class TypeMatcher implements Dispatchable80<CollectionOps2> {

  public final ParcelData converter;

  /**
   * Only the converter is kept; the request context is not stored.
   */
  public TypeMatcher(RequestContext requestContext, ParcelData converter) {
    this.converter = converter;
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return handleMatch(opcode, args);
  }

  private Object handleMatch(int opcode, final Object... args) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 824:
        CollectionOps2 callResponse29 = ((CollectionOps2) args[0]);
        ParcelData converter = this.converter;
        return null;

      case 974:
        return null;

      default:
        return null;
    }
  }

  public static Object matchesType(int opcode, Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        ParameterizedType supertype15 = ((ParameterizedType) __o__[0]);
        ParameterizedType genericMusSubtype15 = ((ParameterizedType) __o__[1]);
        Map<String, Type> typeVarMap27 = (Map<String, Type>) __o__[2];
        // Different raw types never match, whatever their arguments.
        if (supertype15.getRawType().equals(genericMusSubtype15.getRawType())) {
          Type[] supertypeArgs15 = supertype15.getActualTypeArguments();
          Type[] genericMusSubtypeArgs15 = genericMusSubtype15.getActualTypeArguments();
          // Relies on equal argument counts, which holds for the same raw type; the subtype array
          // is indexed by the supertype length.
          for (int i15 = 0; i15 < supertypeArgs15.length; ++i15) {
            Type supertypeArg9 = supertypeArgs15[i15];
            Type subtypeArg9 = genericMusSubtypeArgs15[i15];
            // A pair of arguments matches when they are equal, or when the supertype side is a
            // type variable that the map binds to the subtype side. For List<T> against
            // List<String>, a map {T: String} matches, while a map without T gives null, which
            // fails the check.
            if (!subtypeArg9.equals(supertypeArg9)
                && !(supertypeArg9 instanceof TypeVariable
                    && subtypeArg9.equals(
                        typeVarMap27.get(((TypeVariable) supertypeArg9).getName())))) {
              return false;
            }
          }
          return true;
        }
        return false;

      default:
        return null;
    }
  }
}
