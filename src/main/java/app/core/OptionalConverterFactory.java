/*
 * Supplies converters for Optional return types by resolving the converter of the wrapped type and
 * adapting it, and yields null for any other type. dispatch forwards to convertOptional, whose
 * unmatched cases fall through to AbstractFactory's dispatch; INSTANCE is a shared instance.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/**
 * A {@linkplain AbstractFactory converter factory} for {@code java.util.Optional<T>}.
 *
 * <p>The converter for the wrapped type is looked up and wrapped in an {@link OptionalAdapter};
 * other types are not handled.
 */
@KeepMarker4
@IgnoreJRERequirement
public final class OptionalConverterFactory extends AbstractFactory {
  public static final AbstractFactory INSTANCE = new OptionalConverterFactory();

  private Object convertOptional(int marker, Object... args) {
    int index = marker % (0x4f9f5f50 ^ KeyState.key());
    switch (index) {
      case 2:
      {
        Type returnType = (Type) args[0];
        Annotation[] annotations = (Annotation[]) args[1];
        KeyCache retrofit = (KeyCache) args[2];
        OptionalAdapter adapter;
        // Only the raw class is compared, so Optional<String> and Optional<List<X>> both pass; a
        // bare Optional without a type argument is not a ParameterizedType and would fail the cast
        // below.
        if ((Class) TypeRawResolver.getRawType2(245573, returnType) != Optional.class) {
          adapter = null;
        } else {
          ParameterizedType parameterizedType = (ParameterizedType) returnType;
          // Asks retrofit for the converter of the type ContinuationJob.resolve derives at index
          // 0, passing the annotations through unchanged.
          Converter3 converter =
              (Converter3) retrofit.invoke(299297, (Type) ContinuationJob.resolve(199536, 0, parameterizedType), annotations);
          adapter = new OptionalAdapter<>(converter);
        }
        return adapter;
      }
      default:
        // Unhandled cases go to AbstractFactory with the already reduced index, not the original
        // marker.
        return super.dispatch(index, args);
    }
  }

  @Override
  public Object dispatch(int marker, Object... args) {
    return convertOptional(marker, args);
  }
}
