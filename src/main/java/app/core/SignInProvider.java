/*
 * Component contract exposing the signed-in account and a selector-based dispatch.
 */
package app.core;

@KeepMarker4
public interface SignInProvider extends ExtraComponent {

  SignedInAccount getGoogleSignInAccount();
  Object dispatch(final int selector, final Object... args);
}
