/*
 * View holder that handles two invoke cases by passing args[0], cast to View, to its view's
 * dispatch with a different selector for each. Every other reduced selector goes to the parent's
 * invoke.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class ViewNotifier extends ViewHolderBase implements Invocable10 {
    public ViewNotifier(Context context, ViewGroup parent, View view){
        super(context, parent, view);    
    }
    private Object handleInvoke(int sel, Object... args){
        int reduced = sel % (KeyState.key() ^ 0x4f9f5f50);
        switch (reduced) {
    case 928:
        view.dispatch(276265,(View)args[0]);
        break;
    case 1275:
        view.dispatch(257084,(View)args[0]);
        break;
    default: return super.invoke(reduced, args);
}

        return null;
    }
          @Override
    public Object invoke(int sel, Object... args){
        return handleInvoke(sel,args);
    } 
}
