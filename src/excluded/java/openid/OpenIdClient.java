/*
 * Fetches an identifier string from a remote service over Binder. The ServiceConnection stores the
 * connected interface in openIdService and then notifies anyone waiting on lock. On first use,
 * getOpenId fills in the app's package name and the SHA-1 of its signing certificate. It writes
 * these and the caller's key into a Parcel and reads back a reply string. getOpenId reads
 * openIdService directly, so the service must already be connected when it is called.
 */
package openid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import openidservice.IOpenId;

public class OpenIdClient {
    public IOpenId openIdService = null;
    public String packageName = null;
    public String signatureHash = null;
    /**
     * Monitor that onServiceConnected notifies after storing the service, so a thread waiting on
     * it resumes once openIdService is set.
     */
    public final Object lock;
    public ServiceConnection serviceConnection;

    /**
     * Holds the shared instance.
     */
    public static class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, through the JVM's lazy class initialization.
         */
        public static final OpenIdClient INSTANCE = new OpenIdClient();
    }

    public OpenIdClient() {
        this.lock = new Object();
        this.serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                IOpenId connected;
                if (service == null) {
                    connected = null;
                } else {
                    // Use the local implementation when in the same process, otherwise a binder proxy
                    IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
                    connected = local instanceof IOpenId ? (IOpenId) local : new IOpenId.Stub.Proxy(service);
                }
                // Assigned before the notify so that a waiter woken under the same lock sees the
                // new value.
                openIdService = connected;
                synchronized (OpenIdClient.this.lock) {
                    OpenIdClient.this.lock.notify();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                openIdService = null;
            }
        };
    }

    /**
     * Asks the bound OpenID service for the value of the given key.
     *
     * @return the value, or an empty string when the service returns none
     */
    @NonNull
    public final String getOpenId(Context context, String appKey) {
        try {
            // Both values are cached in fields; a null or empty value is worked out again, so a
            // failed signature lookup is retried on the next call.
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                signatureHash = getSignatureHash(context, packageName);
            }
            IOpenId.Stub.Proxy proxy = (IOpenId.Stub.Proxy) openIdService;
            // Both Parcels come from the platform pool and are recycled in the finally block, even
            // when transact or readException throws.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String json;
            try {
                // The service reads in this order: interface token, package name, signature hash,
                // key; transaction code 1 selects the call.
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(packageName);
                data.writeString(signatureHash);
                data.writeString(appKey);
                proxy.remote.transact(1, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply before the string is
                // read.
                reply.readException();
                json = reply.readString();
            } finally {
                reply.recycle();
                data.recycle();
            }
            // A null or empty reply becomes "", so callers never receive null.
            return TextUtils.isEmpty(json) ? "" : json;
        } catch (Throwable throwable) {
            // Checked exceptions such as RemoteException leave the method as they are, without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable, including checked ones, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    @Nullable
    private String getSignatureHash(Context context, String packageName) {
        String hash = null;
        Signature[] signatures = null;
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is hashed; with no package info or no signatures, the method
        // returns null.
        if (signatures != null && signatures.length > 0) {
            byte[] bytes = signatures[0].toByteArray();
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    bytes = messageDigest.digest(bytes);
                    StringBuilder stringBuilder = new StringBuilder();
                    int length = bytes.length;
                    for (int i = 0; i < length; ++i) {
                        int value = bytes[i];
                        // OR-ing in 0x100 forces three hex digits, so the substring keeps two with
                        // any leading zero: byte 0x0A becomes 10a and then 0a, and masking with
                        // 0xFF turns -1 into ff.
                        stringBuilder.append(Integer.toHexString(value & 0xFF | 0x100).substring(1, 3));
                    }
                    hash = stringBuilder.toString();
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return hash;
    }
}
