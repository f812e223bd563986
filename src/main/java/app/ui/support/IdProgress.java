/*
 * Immutable id and progress pair; the constructor rejects a null progress but accepts a null id.
 */
package app.ui.support;

public final class IdProgress {
   public final String id;
   public final W0.i progress;

   public IdProgress(String id, W0.i progress) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(progress, "progress");
      this.id = id;
      this.progress = progress;
   }
}
