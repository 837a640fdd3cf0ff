package i7;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under its shrunk name. */
public final class k_2 {
   private k_2() {
   }

   public static <T> T t0(List<? extends T> list) {
      return CollectionsKt.firstOrNull(list);
   }

   /** toMutableList. */
   public static <T> java.util.ArrayList<T> I0(Collection<? extends T> collection) {
      return new java.util.ArrayList<>(collection);
   }

   /** toCollection: adds every element to the destination and returns it. */
   public static <T, C extends Collection<? super T>> C F0(Iterable<? extends T> source, C destination) {
      return CollectionsKt.toCollection(source, destination);
   }

   /** firstOrNull of an iterable. */
   public static <T> T s0(Iterable<? extends T> iterable) {
      return CollectionsKt.firstOrNull(iterable);
   }
}
