/*
 * Collects the parts of a notification action (icon, title, pending intent, extras, remote inputs
 * and three flags) and builds a NotificationAction2 from them. Both public constructors fill every
 * field through the private one. Later changes can go through dispatch, whose reduced id picks an
 * operation: merge extras, append a remote input, pass the builder to an extender, set one of the
 * three flags, or build. Every case except building returns the builder itself, so calls can be
 * chained. Building sorts the remote inputs into data-only ones and the rest.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep2
public final class ActionBuilder {
   public final int icon;
   public final CharSequence title;
   public final PendingIntent actionIntent;
   public final Bundle extras;
   @Keep2
   public ArrayList<Configuration2> remoteInputs;
   public boolean allowGeneratedReplies;
   public int semanticAction;
   public boolean showsUserInterface;

   /**
    * Starts with a new empty extras Bundle and no remote inputs, with allowGeneratedReplies true,
    * semantic action 0 and showsUserInterface true.
    */
   public ActionBuilder(int icon, CharSequence title, PendingIntent intent) {
      this(icon, title, intent, new Bundle(), null, true, 0, true);
   }

   /**
    * Starts from an existing action, copying its extras into a new Bundle so that changes to this
    * builder's extras stay out of the source action's bundle.
    */
   public ActionBuilder(NotificationAction2 action) {
      this(action.icon, action.title, action.actionIntent, new Bundle(action.extras), action.actionItems, action.authenticationRequired, action.semanticAction, action.allowGeneratedReplies);
   }

   private ActionBuilder(int icon, CharSequence title, PendingIntent intent, Bundle extras, Configuration2[] remoteInputs, boolean allowGeneratedReplies, int semanticAction, boolean showsUserInterface) {
      this.allowGeneratedReplies = true;
      this.showsUserInterface = true;
      this.icon = icon;
      // Stores the title as returned by StringTypeAdapter.process, not as it was passed.
      this.title = (CharSequence) StringTypeAdapter.process(191853, title);
      this.actionIntent = intent;
      this.extras = extras;
      // Copies the array into a new ArrayList so that later appends leave the caller's array
      // unchanged; a null array stays null until the first append creates the list.
      this.remoteInputs = remoteInputs == null ? null : new ArrayList<>(Arrays.asList(remoteInputs));
      this.allowGeneratedReplies = allowGeneratedReplies;
      this.semanticAction = semanticAction;
      this.showsUserInterface = showsUserInterface;
   }

   private Object dispatchInternal(int id, Object... args) {
      Object result;
      // Takes the id modulo (0x4f9f5f50 XOR KeyState.key()) and lets the remainder choose the
      // case; any remainder with no case returns null.
      switch (id % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
         Bundle extras = (Bundle) args[0];
         result = this;
         // Ignores a null bundle; otherwise merges its entries into extras, replacing the values
         // of keys that already exist.
         if (extras != null) {
            this.extras.putAll(extras);
         }
         break;
      }
      case 2: {
         Configuration2 remoteInput = (Configuration2) args[0];
         result = this;
         // The list may still be null from construction, so the first append creates it.
         if (this.remoteInputs == null) {
            this.remoteInputs = new ArrayList<>();
         }

         this.remoteInputs.add(remoteInput);
         break;
      }
      case 3: {
         // Splits the remote inputs into data-only ones and the rest before building the action.
         List dataOnlyList = new ArrayList<>();
         List textList = new ArrayList<>();
         ArrayList<Configuration2> remoteInputs = this.remoteInputs;
         if (remoteInputs != null) {
            for (Configuration2 remoteInput : remoteInputs) {
               // An input is data-only when free-form input is off, choices is null or empty, and
               // allowedDataTypes is non-null and non-empty; for example, free-form off, no
               // choices and one data type goes to the data-only list, while the same input with
               // free-form on goes to the text list.
               boolean dataOnly = !remoteInput.allowFreeFormInput && (remoteInput.choices == null || remoteInput.choices.length == 0) && remoteInput.allowedDataTypes != null && !remoteInput.allowedDataTypes.isEmpty();
               if (dataOnly) {
                  dataOnlyList.add(remoteInput);
               } else {
                  textList.add(remoteInput);
               }
            }
         }

         // An empty group becomes a null array rather than a zero-length one.
         Configuration2[] dataOnlyRemoteInputs = dataOnlyList.isEmpty() ? null : (Configuration2[]) dataOnlyList.toArray(new Configuration2[dataOnlyList.size()]);
         Configuration2[] textInputs = textList.isEmpty() ? null : (Configuration2[]) textList.toArray(new Configuration2[textList.size()]);
         // Passes the builder's own extras bundle to the action without copying it.
         result = new NotificationAction2(this.icon, this.title, this.actionIntent, this.extras, textInputs, dataOnlyRemoteInputs, this.allowGeneratedReplies, this.semanticAction, this.showsUserInterface);
         break;
      }
      case 4: {
         ArgDispatcher extender = (ArgDispatcher) args[0];
         result = this;
         // The extender receives this builder; the case returns this builder whatever the extender
         // returns.
         ActionBuilder extended = (ActionBuilder) extender.dispatch(156051, this);
         break;
      }
      case 5: {
         boolean allowGeneratedReplies = (Boolean) args[0];
         result = this;
         this.allowGeneratedReplies = allowGeneratedReplies;
         break;
      }
      case 6: {
         int semanticAction = (Integer) args[0];
         result = this;
         this.semanticAction = semanticAction;
         break;
      }
      case 7: {
         boolean showsUserInterface = (Boolean) args[0];
         result = this;
         this.showsUserInterface = showsUserInterface;
         break;
      }
      default:
         return null;
      }
      return result;
   }

   public Object dispatch(int id, Object... args) {
      return dispatchInternal(id, args);
   }
}
