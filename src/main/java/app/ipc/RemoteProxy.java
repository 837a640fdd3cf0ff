/*
 * Client-side helper for a binder interface. obtainRequestParcel makes a request parcel stamped
 * with the descriptor, and transactAndRead sends it to the remote binder and returns the reply.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final IBinder remote;
    public final String descriptor;


    @Override
    public final IBinder asBinder() {
      return remote;
    }

    /**
     * The request parcel is recycled in every case, so the caller must not reuse it. The caller
     * owns and must recycle the returned reply; on a RuntimeException the reply is recycled here
     * before the exception is rethrown.
     */
    public final Parcel transactAndRead(Parcel request, int code) throws RemoteException {
      Parcel result = Parcel.obtain();
      try {
        remote.transact(code, request, result, 0);
        // readException rethrows any exception that the remote side wrote into the reply.
        result.readException();
      } catch (RuntimeException e) {
        result.recycle();
        throw e;
      } finally {
        request.recycle();
      }
      return result;
    }

    /**
     * <p>Obtains a new {@link Parcel} for a request.</p>
     * <p>The parcel is initialized with the interface descriptor as its token.</p>
     */
    public final Parcel obtainRequestParcel() {
      Parcel request = Parcel.obtain();
      request.writeInterfaceToken(descriptor);
      return request;
    }

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
      this.remote = remote;
      this.descriptor = descriptor;
    }
}
