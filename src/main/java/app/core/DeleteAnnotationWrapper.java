/*
 * Implements Retrofit's DELETE annotation by wrapping another DELETE instance: annotationType
 * reports DELETE.class, and value returns the wrapped value rewritten code point by code point.
 * Both go through dispatchDelegate, whose case is chosen by the op's remainder against a
 * KeyState-derived divisor.
 */
package app.core;

import retrofit2.http.DELETE;

public class DeleteAnnotationWrapper implements DELETE {

    public DELETE deleteV1;

    public DeleteAnnotationWrapper(DELETE delete){
        this.deleteV1 = delete;
    }

    private Object dispatchDelegate(int op,Object... params){
        switch (op % (0x4f9f5f50 ^ KeyState.key())){
            case 1394:
                return DELETE.class;
            case 3578:
                String value = deleteV1.value();
                int seed = SeedSource.nextInt();
                short key = (short) (~6464 & seed | ~seed & 0x1940);
                int seed2 = SeedSource.nextInt();
                short key2 = (short) (~8278 & seed2 | ~seed2 & 0x2056);
                // Sized by UTF-16 length, which is never smaller than the code-point count, so the
                // array always fits and only the first count entries form the result.
                int[] codes = new int[value.length()];
                CodePointReader reader = new CodePointReader(value);
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is shifted down by key plus its position plus key2 inside
                    // its mapper's index space.
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - IntSum.of(key, count) - key2);
                    count++;
                }
                return new String(codes, 0, count);


        }
        return null;
    }

    @Override
    public Class annotationType() {
        return (Class) dispatchDelegate(362072);
    }

    @Override
    public String value() {
        return (String) dispatchDelegate(241472);
    }


    public Object invoke(int op, Object... params){
        return dispatchDelegate(op,params);
    }
}
