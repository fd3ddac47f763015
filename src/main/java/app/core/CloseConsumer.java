/*
 * Closes the ResponseContent passed as the first argument when the selector, reduced modulo a
 * value derived from KeyState.key(), equals 691; every call returns null.
 */
package app.core;

@KeepMarker4
public final class CloseConsumer implements Converter3<ResponseContent, Void> {

    private Object closeItem( int code, Object ... args )  {

        int md = 0x4f9f5f50 ^ KeyState.key();
        switch( (code % md ))  {

            case 691: {

                ResponseContent val = (ResponseContent) args[0];
                val.close();
                return null;
            }

        }

        return null;
    }





    @Override public Object dispatch(int flag, Object ... args) {
       return closeItem( flag, args);
    }


    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final CloseConsumer INSTANCE = new CloseConsumer();

}
