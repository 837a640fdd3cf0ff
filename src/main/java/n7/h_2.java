package n7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda under its shrunk name, with invokeSuspend shrunk to t. */
public abstract class h_2 extends SuspendLambda {
   public h_2(int arity, Continuation<Object> completion) {
      super(arity, completion);
   }

   public abstract Object t(Object result);

   @Override
   protected Object invokeSuspend(Object result) {
      return t(result);
   }
}
