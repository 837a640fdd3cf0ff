package i7;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name. */
public final class k_2 {
   private k_2() {
   }

   public static <T> T t0(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }
}
