/*
 * TypeEvaluator for Vector3 values. It blends each component of the start and end vectors by the
 * animation fraction through FloatBlend and writes the result into one reused Vector3. Because the
 * same object is returned on every call, a caller that keeps a result must copy it before the next
 * evaluation.
 */
package app.core;

import android.animation.TypeEvaluator;

@KeepMarker4
public class TransformEvaluator implements TypeEvaluator {
    @KeepMarker4
    public static final TypeEvaluator<Vector3> EVALUATOR = new TransformEvaluator();
    /**
     * The output buffer, overwritten on every blend. Animations evaluated at the same time through
     * EVALUATOR overwrite each other's result.
     */
    public final Vector3 value = new Vector3((MapPutHelper) null);

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            // Expects a Float fraction and two Vector3 values. x, y and z are blended
            // independently, and all three are written in one call, so the vector is never left
            // half-updated between components.
            case 1759: {
                float floatValue = (Float) args[0];
                Vector3 arc0 = (Vector3) args[1];
                Vector3 arc1 = (Vector3) args[2];
                Vector3 vector = this.value;
                float x = (Float) FloatBlend.dispatch(214874, arc0.x, arc1.x, floatValue);
                float y = (Float) FloatBlend.dispatch(214874, arc0.y, arc1.y, floatValue);
                float z = (Float) FloatBlend.dispatch(214874, arc0.z, arc1.z, floatValue);
                vector.dispatch(211037, x, y, z);
                return this.value;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    /**
     * Boxes the fraction and passes fixed opcode 55477. The blended vector comes back only when
     * that opcode's remainder selects the blend case; otherwise the result is null.
     */
    @Override // android.animation.TypeEvaluator
    public Object evaluate(float f, Object obj, Object obj2) {
        return handle(55477, Float.valueOf(f), obj, obj2);
    }
}
