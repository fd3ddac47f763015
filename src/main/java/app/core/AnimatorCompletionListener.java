package app.core;

@KeepMarker4
public class AnimatorCompletionListener extends ArrayOps {
  public final Animator3 animator;
  public final Animator2 listener;


  private Object listenerOp(int _i, Object... _ps) {
    int _key = _i % (0x4f9f5f50 ^ KeyState.key());
    switch (_key) {
      case 675: {
        Animator2 animation2 = (Animator2) _ps[0];
        listener.runAnimators();
        animation2.removeListener(this);
        return null;
      }
      default:
        return super.dispatch(_key, _ps);
    }
  }

  @Override
  public Object dispatch(int _i, Object... _ps) {
    return listenerOp(_i, _ps);
  }


  public AnimatorCompletionListener(Animator3 animator, Animator2 listener) {
    this.animator = animator;
    this.listener = listener;
  }
}
