/*
 * A final class with a private constructor and no members, so it cannot be instantiated from
 * outside.
 */
package app.core;

@Keep2
public final class ProtoConstants2 {
   private ProtoConstants2() {
   }
}
