package i7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's EmptyList under its shrunk name: r is the empty list. */
public final class m {
   public static final List r = CollectionsKt.emptyList();

   private m() {
   }
}
