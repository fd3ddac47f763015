/*
 * Builds a StreamEncoder for one case and a StreamDecoder for another. Each wraps the retrofit
 * reference and a TextCodec that retrofit's dispatch returns for a TypeToken2 made from the given
 * type. Any other index goes to AbstractFactory's dispatch.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseConverterFactory extends AbstractFactory {
    public final Property2 retrofit;

    public ResponseConverterFactory(Property2 retrofit) {
        this.retrofit = retrofit;
    }

    private Object createAdapter(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                Type type=(Type)objArr[0];
                Annotation[] annotationArr=(Annotation[])objArr[1];
                Annotation[] annotationArr2=(Annotation[])objArr[2];
                ServiceProxyFactory serviceProxyFactory=(ServiceProxyFactory)objArr[3];
                // Only the type selects the codec; the annotation arrays and the
                // ServiceProxyFactory argument do not affect which codec is fetched.
                return new StreamEncoder<>(retrofit, (TextCodec)retrofit.dispatch(103608, (TypeToken2)ResolverFactory2.typeToken(72905, type)));
            case 2:
                Type type2=(Type)objArr[0];
                Annotation[] annotationArr3=(Annotation[])objArr[1];
                return new StreamDecoder<>(retrofit, (TextCodec)retrofit.dispatch(103608, (TypeToken2)ResolverFactory2.typeToken(72905, type2)));
            default:
                // The reduced index, not the raw op, is forwarded to the parent.
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return createAdapter(i, objArr);
    }
}
