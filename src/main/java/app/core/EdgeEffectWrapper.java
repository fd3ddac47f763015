/*
 * Wraps one platform EdgeEffect built from the given Context and exposes its operations through
 * invoke. The selector, which is what reduced modulo a value mixed from KeyState.key(), chooses
 * among draw, finish, a finished check, absorb, pull, a two-value pull routed through EventBus,
 * release and resize. Unknown selectors do nothing and return null.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class EdgeEffectWrapper {
    public EdgeEffect edgeEffect;

    @Deprecated
    @Keep2
    public EdgeEffectWrapper(Context context) {
        this.edgeEffect = new EdgeEffect(context);
    }

    public Object invoke(int what, Object... arguments) {
        switch (what % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Returns the platform draw result, which is true while the effect still needs
                // more frames.
                return this.edgeEffect.draw((Canvas) arguments[0]);
            case 2:
                this.edgeEffect.finish();
                return null;
            case 3:
                return Boolean.valueOf(this.edgeEffect.isFinished());
            case 4:
                this.edgeEffect.onAbsorb(((Integer) arguments[0]).intValue());
                // Absorb and both pull forms return true whatever state the effect is in; release
                // instead reports isFinished after releasing.
                return true;
            case 5:
                this.edgeEffect.onPull(((Float) arguments[0]).floatValue());
                return true;
            case 6:
                EventBus.pullEdge(376028, this.edgeEffect, ((Float) arguments[0]).floatValue(), ((Float) arguments[1]).floatValue());
                return true;
            case 7:
                this.edgeEffect.onRelease();
                return Boolean.valueOf(this.edgeEffect.isFinished());
            case 8:
                this.edgeEffect.setSize(((Integer) arguments[0]).intValue(), ((Integer) arguments[1]).intValue());
                return null;
            default:
                return null;
        }
    }
}
