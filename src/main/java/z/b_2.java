package z;

import androidx.fragment.app.s_2;

/**
 * Both methods take an androidx.fragment.app s_2 listener.
 */
public interface b_2 {

   void k(s_2 listener);

   void m(s_2 listener);
}
