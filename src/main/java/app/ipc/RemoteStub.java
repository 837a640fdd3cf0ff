/*
 * Server-side binder base whose onTransact chooses a handler by kind. Kind 0 sends calls to
 * handleRequest; any other kind sends them to handleFallbackRequest, which returns false unless
 * overridden. User call codes have their interface token checked first. Higher, system codes go to
 * Binder's own handling and reach the handler only when Binder declines them.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {

  public final int kind;

  @Override
  public final boolean onTransact(int code, Parcel request, Parcel result, int flags) throws RemoteException {
    if (this.kind == 0) {
      final boolean handled;
      if (code <= IBinder.LAST_CALL_TRANSACTION) {
        // enforceInterface throws SecurityException when the request's token differs from this
        // descriptor, so the request must be written the way obtainRequestParcel does it.
        request.enforceInterface(getInterfaceDescriptor());
        handled = handleRequest(code, request, result);
      } else if (super.onTransact(code, request, result, flags)) {
        handled = true;
      } else {
        handled = handleRequest(code, request, result);
      }
      return handled;
    }

    final boolean handled;
    if (code <= IBinder.LAST_CALL_TRANSACTION) {
      request.enforceInterface(getInterfaceDescriptor());
      handled = handleFallbackRequest(code, request, result);
    } else if (super.onTransact(code, request, result, flags)) {
      handled = true;
    } else {
      handled = handleFallbackRequest(code, request, result);
    }
    return handled;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean handleFallbackRequest(int code, Parcel request, Parcel result) {
    return false;
  }

  /**
   * Subclasses built with kind 0 must override this, because the base version throws a
   * NullPointerException.
   */
  public boolean handleRequest(int code, Parcel request, Parcel result) {
    throw null;
  }

  public RemoteStub(int stubKind, String interfaceDescriptor) {
    this.kind = stubKind;
    if (stubKind != 1) {
      attachInterface(this, interfaceDescriptor);
    } else {
      attachInterface(this, interfaceDescriptor);
    }
  }
}
