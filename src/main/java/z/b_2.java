/*
 * Adapts OnConfigurationChangedProvider so that implementers only write k and m. The interface's
 * add and remove defaults forward the same listener to them unchanged.
 */
package z;

import android.content.res.Configuration;

import androidx.core.content.OnConfigurationChangedProvider;
import androidx.core.util.Consumer;

/**
 * Both methods take a Consumer of Configuration (add, remove).
 */
public interface b_2 extends OnConfigurationChangedProvider {

   void k(Consumer<Configuration> listener);

   void m(Consumer<Configuration> listener);

   @Override
   default void addOnConfigurationChangedListener(Consumer<Configuration> listener) {
      k(listener);
   }

   @Override
   default void removeOnConfigurationChangedListener(Consumer<Configuration> listener) {
      m(listener);
   }
}
