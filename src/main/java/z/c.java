package z;

import androidx.core.content.OnTrimMemoryProvider;
import androidx.core.util.Consumer;

/**
 * Both methods take a Consumer of the trim-memory level (add, remove).
 */
public interface c extends OnTrimMemoryProvider {

   void n(Consumer<Integer> listener);

   void p(Consumer<Integer> listener);

   @Override
   default void addOnTrimMemoryListener(Consumer<Integer> listener) {
      n(listener);
   }

   @Override
   default void removeOnTrimMemoryListener(Consumer<Integer> listener) {
      p(listener);
   }
}
