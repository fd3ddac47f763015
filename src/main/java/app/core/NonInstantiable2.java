/*
 * An empty class whose private constructor prevents instantiation from outside.
 */
package app.core;

@Keep2
public class NonInstantiable2 {

  private NonInstantiable2(){}
}
