package app.textinput;

import actions.ActionVisitor;
import actions.VisitContext;
import actions.Visitable;

/**
 * Dispatches actions to the given action visitor.
 */
public final class ActionDispatcher implements InputCallback, Visitable {
   /**
    * The action code that selects the visitor call.
    */
   public final int opcode;

   public ActionDispatcher(int opcode) {
      this.opcode = opcode;
   }

   /**
    * Dispatches the action to the given action visitor.
    */
   @Override
   public void apply(ActionVisitor visitor, VisitContext context) {
      // Codes 14–17 pick the enter, update, leave and reset calls. Every other code, including
      // unknown ones, ends in onComplete.
      switch (this.opcode) {
         case 14:
            visitor.onEnter(context);
            return;
         case 15:
            visitor.onUpdate(context);
            return;
         case 16:
            visitor.onLeave(context);
            return;
         case 17:
            visitor.onReset();
            return;
         default:
            visitor.onComplete();
            return;
      }
   }
}
