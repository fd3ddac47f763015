/*
 * Wraps a Retrofit GET annotation and answers both annotation methods through one private switch,
 * keyed on the call's code modulo a mask derived from KeyState. One branch reports GET as the
 * annotation type. Another builds a new string from the wrapped annotation's value, one code point
 * at a time, through CodePointCategory and a per-call random shift. Codes that match neither
 * branch return null.
 */
package app.core;

import java.lang.annotation.Annotation;

import retrofit2.http.GET;

public class AnnotationWrapper2 implements  GET {
    /**
     * The string branch reads this annotation, so it must be non-null before that branch runs.
     */
    public GET annotation;

    public AnnotationWrapper2(GET annotation){
        this.annotation=annotation;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return (Class<? extends Annotation>) dispatchValue(296843);
    }

    @Override
    public String value() {
        return (String) dispatchValue(68807);
    }

    private Object dispatchValue(int systemCode,Object ...args){
        Object go=null;
        int key=0x4f9f5f50^KeyState.key();
        // The branch chosen depends on KeyState.key() at call time, so the same code can select a
        // different case if that key changes.
        switch (systemCode%key) {
            case 1394:
                return GET.class;
            case 3578:
                String value = this.annotation.value();
                int seed=RandomSeeds.nextSeed();
                short shift=(short)((seed|0x5808)&
                      (~seed|~22536));
                String settingValue = value;
                int[] pointSeets = new int[settingValue.length()];
                int pivotPoint = 0;

                int eachPoint;
                // pivotPoint counts the code points written, so the result is cut to that count
                // rather than to the array's full UTF-16 length.
                for(CharCursor pastPoint = new CharCursor(settingValue); pastPoint.hasNext(); pivotPoint++) {
                    int futurePoint = pastPoint.nextChar();
                    CodePointCategory tempEachPoint = CodePointCategory.of(futurePoint);
                    eachPoint = tempEachPoint.byteLength(futurePoint);
                    int doubled = IntMath2.add(shift, shift);
                    pointSeets[pivotPoint] = tempEachPoint.toCodePoint(
                            IntMath2.add(ArithmeticKt.add((doubled & shift) + (doubled | shift), pivotPoint), eachPoint));
                }

                return new String(pointSeets, 0, pivotPoint);
        }
        // Unmatched codes fall through to null.
        return go;
    }

    public Object dispatch(int systemCode, Object... args) {
        return dispatchValue(systemCode, args);
    }
}
