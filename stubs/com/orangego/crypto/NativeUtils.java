// Stand-in for the crypto native library (outside service, absent here). It decrypts nothing: it throws,
// so SignatureInterceptor goes on with the plain response body.
package com.orangego.crypto;

public final class NativeUtils {
    public static String nativeDecryptThreeDESECB(String data) throws Exception {
        throw new Exception("no native crypto library");
    }
}
