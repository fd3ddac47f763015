/*
 * A dispatch contract that takes a selector and variable arguments.
 */
package app.core;

import dagger.Component;

@Component.rk
@Keep2
public interface ComponentDispatch {

  Object dispatch(int selector, Object... args);
}
