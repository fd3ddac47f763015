/*
 * Abstract holder of a value and an enabled flag whose dispatcher returns fixed booleans or
 * updates enabled.
 */
package app.core;

@KeepMarker4
public abstract class FlagHolder4 {

    public Object value;

    public boolean enabled;


    private Object dispatchFlag(int op,Object... args){
         switch (op % (0x4f9f5f50 ^ KeyState.key())){
             case 12:
                 return true;
             case 18:
                 // Unboxes the first argument, so a null Boolean throws NullPointerException.
                 enabled = (Boolean)args[0];
                 return null;
             case 11:
                 return false;
         }
         return null;
    }
    public Object invoke(int op,Object... args){
        return dispatchFlag(op,args);
    }

}
