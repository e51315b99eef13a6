/*
 * Declares native methods whose library RuntimeGuard.load loads while the class initializes, so
 * the first use of the class triggers that load. secretKey is a public static field for a key
 * string.
 */
package unnamed;

import android.content.Context;

import com.ii11Ii1I.nativeLib.RuntimeGuard;

public class NativeCipher {
	private static native byte[] l1111llLlL1llLl(byte[] left, byte[] right);

	public static native String oOoOOooOoOoooOO(byte[] value, byte[] key);

	public static native void oOoOOooOoOoooOO(Context context);

	public static String secretKey;

	static {
		RuntimeGuard.load(111);
	}


	public static native Object oOoOOooOoOoooOO(Object encodedData, Object keyData) throws Exception;

	public static native void oOoOOooOoOoooOO(Object runnable, Runnable r) throws Exception;
}
