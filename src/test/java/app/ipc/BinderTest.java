/*
 * Sends a call through RemoteProxy to a RemoteStub in the same process. The request carries a
 * string, and handleRequest replies with that string followed by the transaction code. The proxy
 * returns the reply ready for reading.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BinderTest {
    private static final String DESCRIPTOR = "me.calnezo.foodhub.IEcho";

    @Test
    public void proxyCallReachesTheStubAndReadsItsReply() throws RemoteException {
        RemoteStub stub = new RemoteStub(0, DESCRIPTOR) {
            @Override
            public boolean handleRequest(int code, Parcel request, Parcel result) {
                String text = request.readString();
                result.writeNoException();
                // "hi" with code 3 gives the reply "hi3". writeNoException is written ahead of the
                // payload.
                result.writeString(text + code);
                return true;
            }
        };
        RemoteProxy proxy = new RemoteProxy(stub.asBinder(), DESCRIPTOR, 0);
        Parcel request = proxy.obtainRequestParcel();
        request.writeString("hi");
        Parcel reply = proxy.transactAndRead(request, 3);
        assertEquals("hi3", reply.readString());
        // The caller recycles the reply parcel once it has been read.
        reply.recycle();
    }
}
