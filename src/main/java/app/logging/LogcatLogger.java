package app.logging;

import u7.h_2;

public final class LogcatLogger implements b_2.a_2 {


    @Override
    public final void a(String message) {
        h_2.f(message, "message");
        // Each message is passed on unchanged.
        n9.h_2.j(n9.h_2.a, message, 0, 6);
    }

}
