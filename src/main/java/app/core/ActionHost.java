/*
 * Combines Cloneable with Initializable and redeclares the dispatch method that Initializable
 * declares.
 */
package app.core;

/**
 * 调度接口
 */
@Keep2
public interface ActionHost extends Cloneable, Initializable {
    @Override
    Object dispatch(int command, Object ... parameters);

}
