/*
 * Holds an id and an integer state compared field by field; toString renders the state through
 * t_2.y.
 */
package app.ui.support;

import A0.t_2;

public final class IdAndState {
   public String id;
   public int state;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdAndState)) {
         return false;
      } else {
         IdAndState that = (IdAndState)other;
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return this.state == that.state;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null id here, though equals accepts null ids.
      return this.id.hashCode() * 31 + u.e_2.b(this.state);
   }

   @Override
   public final String toString() {
      return "IdAndState(id=" + this.id + ", state=" + t_2.y(this.state) + ")";
   }
}
