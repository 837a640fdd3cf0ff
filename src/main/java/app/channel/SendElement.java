package app.channel;

import app.util.ViewFinder;
import c8.y_2;
import kotlin.Unit;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public class SendElement<E> extends r_2 {
   public final E u;
   public final c8.g_2<Unit> v;

   public SendElement(Object element, c8.h_2 continuation) {
      super();
      this.u = (E)element;
      this.v = continuation;
   }

   @Override
   public final E P() {
      return this.u;
   }

   @Override
   public final void O() {
      this.v.l();
   }

   @Override
   public final void Q(i_2<?> closed) {
      // With no recorded close cause, the sender fails with a new ClosedSendChannelException
      // instead.
      final Throwable closeCause = closed.u;
      final Throwable cause;
      if (closeCause == null) {
         cause = new ClosedSendChannelException();
      } else {
         cause = closeCause;
      }

      final Object failure = ViewFinder.createFailure(cause);
      this.v.n(failure);
   }

   @Override
   public final kotlinx.coroutines.internal.t_2 R(kotlinx.coroutines.internal.i_2.c otherOp) {
      Unit unit = Unit.INSTANCE;
      kotlinx.coroutines.internal.i_2.a_2 desc;
      if (otherOp != null) {
         desc = otherOp.c;
      } else {
         desc = null;
      }

      // otherOp.d() runs only after v.f returns non-null; a null otherOp passes a null descriptor
      // to v.f.
      if (this.v.f(unit, desc) == null) {
         return null;
      } else {
         if (otherOp != null) {
            otherOp.d();
         }

         return androidx.activity.m.w;
      }
   }

   @Override
   public final String toString() {
      String className = this.getClass().getSimpleName();
      String address = y_2.a(this);
      // The output is the class name, then y_2.a(this), then the element, e.g.
      // "SendElement@…(42)".
      return className + '@' + address + '(' + this.u + ')';
   }
}
