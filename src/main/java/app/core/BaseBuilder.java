/*
 * Routes builder operations through one integer-coded entry point. dispatch and clone both call
 * dispatchBuild, whose cases call dispatch again with new codes, so an override of dispatch
 * receives those calls.
 */
package app.core;

/**
 * Abstract builder whose operations go through {@link #dispatch}.
 *
 * @param <BuilderType> The type of builder.
 */
@KeepMarker4
@SuppressWarnings("unchecked")
public abstract class BaseBuilder<BuilderType extends BaseBuilder> implements ActionHost {

    /**
     * Reduces op modulo a value from KeyState.key(). A remainder that matches no case returns
     * null, and case 778 casts objects[0] and objects[1].
     */
    private Object dispatchBuild(int op, Object... objects) {
        int dividend = op % (0x4f9f5f50 ^ KeyState.key());
        BuilderType result = null;
        switch (dividend) {
            case 778:
                result = (BuilderType) dispatch(295451, (CodedInput) objects[0], (Cqi) objects[1]);
                break;
            case 1547:
                result = (BuilderType) dispatch(88252);
                break;

        }
        return result;
    }

    @Override
    public Object dispatch(int n, Object... objects) {
        return dispatchBuild(n, objects);
    }

    @Override
    public Object clone(){
        return (Object) dispatchBuild(170375);
    }

}
