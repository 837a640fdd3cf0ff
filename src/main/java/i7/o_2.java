package i7;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's EmptySet under its shrunk name: r is the empty set. */
public final class o_2 {
   public static final Set r = SetsKt.emptySet();

   private o_2() {
   }
}
