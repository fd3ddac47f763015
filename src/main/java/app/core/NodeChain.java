/*
 * Singly linked chain of PooledEntry nodes rooted at head and joined through next, with every
 * operation locked on this. Case 1 pops the head. Case 2 unlinks every node whose what matches and
 * calls dispatch on each removed node. Case 3 appends a node at the tail.
 */
package app.core;

@Keep2
public class NodeChain {
   public PooledEntry head;

   private Object processList(int _what, Object... _arguments) {
      switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
         case 1: {
            synchronized (this) {
               if (this.head == null) {
                  // When the chain is empty there is nothing to pop, so null is returned.
                  return null;
               }
               PooledEntry first = this.head;
               this.head = this.head.next;
               return first;
            }
         }

         case 2: {
            int what = (Integer) _arguments[0];
            synchronized (this) {
               // Leading matches are stripped first, so a remaining head is a non-match and can
               // act as the fixed previous node in the loop below.
               while (this.head != null) {
                  if (this.head.what != what) {
                     break;
                  }
                  PooledEntry removed = this.head;
                  this.head = this.head.next;
                  removed.dispatch(318472);
               }
               if (this.head != null) {
                  PooledEntry previous = this.head;
                  PooledEntry following;
                  for (PooledEntry current = previous.next; current != null; current = following) {
                     following = current.next;
                     if (current.what == what) {
                        // previous is not advanced after an unlink, so runs of matches are all
                        // removed; for example, whats [5,5,7,5,5] with what 5 leave only [7].
                        previous.next = following;
                        current.dispatch(310798);
                     } else {
                        previous = current;
                     }
                  }
               }
            }
            return null;
         }

         case 3: {
            PooledEntry entry = (PooledEntry) _arguments[0];
            synchronized (this) {
               if (this.head == null) {
                  this.head = entry;
               } else {
                  PooledEntry last;
                  // The walk to the tail makes an append cost time proportional to the chain
                  // length.
                  for (last = this.head; last.next != null; last = last.next) {
                  }
                  last.next = entry;
               }
            }
            return null;
         }

         default:
            return null;
      }
   }

   public Object dispatch(int _what, Object... _arguments) {
      return this.processList(_what, _arguments);
   }
}
