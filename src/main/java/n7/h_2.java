package n7;

import kotlin.coroutines.Continuation;

/**
 * A compiled suspend lambda under its shrunk name, for bodies that never suspend: t() is
 * invokeSuspend, and the lambda's invoke calls it directly and returns its result.
 */
public abstract class h_2 {
    public final int arity;

    protected h_2(int arity, Continuation<Object> completion) {
        this.arity = arity;
    }

    public abstract Object t(Object result);
}
