package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

/** Reads annotations, under the names and codes its callers use. */
public final class AnnotationLookup {

    private AnnotationLookup() {
    }

    /** The annotation of the given type on the element, or null. */
    public static <A extends Annotation> A find(AnnotatedElement element, Class<A> type) {
        return element.getAnnotation(type);
    }

    /** The annotation of the given type on the field, or null. */
    public static <A extends Annotation> A onField(Field field, Class<A> type) {
        return field.getAnnotation(type);
    }

    /** The annotation of the given type on the class, or null. */
    public static <A extends Annotation> A onClass(Class<?> clazz, Class<A> type) {
        return clazz.getAnnotation(type);
    }

    // 6: whether one of the annotations is of the given type
    public static Object invoke(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 6: {
                Annotation[] annotations = (Annotation[]) args[0];
                Class<?> type = (Class<?>) args[1];
                for (Annotation annotation : annotations) {
                    if (type.isInstance(annotation)) {
                        return true;
                    }
                }
                return false;
            }
            default:
                return null;
        }
    }
}
