package z;

import androidx.fragment.app.t_2;

/**
 * Both methods take an androidx.fragment.app t_2 listener.
 */
public interface c {

   void n(t_2 listener);

   void p(t_2 listener);
}
