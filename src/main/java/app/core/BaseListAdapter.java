/*
 * Abstract generic base over AbstractSetBase whose dispatch passes every call unchanged to the
 * superclass.
 */
package app.core;

@ys
public abstract class BaseListAdapter<E> extends AbstractSetBase<E> {
@Override
public Object dispatch(int fc, java.lang.Object... args){return super.dispatch(fc, args);}
}
