/*
 * Adapter factory that maps a declared return type to a call adapter. Its selector case 1 returns
 * null unless the raw type is CompletableFuture. Otherwise it requires a type argument and
 * resolves it. If that argument's raw class is not Envelope, the result is a FutureBodyAdapter for
 * it. If it is Envelope, the type inside the Envelope goes to a FutureCallAdapter instead. A
 * missing type argument at either level throws IllegalStateException.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

@Keep2
@IgnoreJRERequirement
public final class FutureConverter extends CallAdapterFactoryBase {
    /**
     * Case 1 takes the declared return type, annotations and factory from args; every other case
     * returns null.
     */
    private Object handleDispatch(int sel, Object... args) {
         switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
        case 1:
            Type returnType = (Type)args[0];
            Annotation[] annotations = (Annotation[])args[1];
            ServiceProxyFactory retrofit = (ServiceProxyFactory)args[2];
    
            // Any return type whose raw class is not CompletableFuture gets null rather than an
            // adapter.
            if ((Class) TypeRawResolver.getRawType2(245573,returnType) != CompletableFuture.class) {
              return null;
            }
            // A CompletableFuture with no type argument is rejected; the exception message is
            // decoded one code point at a time.
            if (!(returnType instanceof ParameterizedType)) {
              int key = KeyState.key();
              short first = (short) ((key | 0x12ee) & (~key | ~4846));
              short second = (short) XorOps.xor(KeyState.key(), 21976);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int count = 0;
              while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.of(point);
                codes[count] = codec.fromCode(codec.toCode(point) - Combiner.combine(first, count) - second);
                count++;
              }
              throw new IllegalStateException(new String(codes, 0, count));
            }
            // The type resolved with index 0 from the future's parameters decides which adapter is
            // built.
            Type resultType = (Type) ContinuationJob.resolve(199536,0, (ParameterizedType) returnType);
            Class<?> rawType = (Class<?>) TypeRawResolver.getRawType2(245573,resultType);
            if (rawType != Envelope.class) {
              return new FutureBodyAdapter<Object>(resultType);
            }
            // An Envelope result without its own type argument is rejected in the same way.
            if (!(resultType instanceof ParameterizedType)) {
              short key = (short) PrefixFilteredLines.xor(KeyState.key(), 4192);
              int[] codes = new int["".length()];
              CodePointReader reader = new CodePointReader("");
              int count = 0;
              while (reader.hasNext()) {
                int point = reader.next();
                CharCodec codec = CharCodec.of(point);
                int code = codec.toCode(point);
                codes[count] = codec.fromCode(Arith.add(Arith.add(key, count), code));
                count++;
              }
              throw new IllegalStateException(new String(codes, 0, count));
            }
            // For an Envelope result, the type resolved from the Envelope, again with index 0, is
            // what FutureCallAdapter receives.
            Type bodyType = (Type) ContinuationJob.resolve(199536,0, (ParameterizedType) resultType);
            return new FutureCallAdapter<Object>(bodyType);
        }
        return null;
        
    }

    /**
     * Shared instance exposed as the base factory type.
     */
    public static final CallAdapterFactoryBase INSTANCE = new FutureConverter();

    @Override
    public Object dispatch(int n, Object... args) {
        return handleDispatch(n, args);
    }
}
