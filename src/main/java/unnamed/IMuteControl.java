/*
 * Defines a Binder interface with one one-way call that passes a mute flag across processes. Stub
 * receives transactions and dispatches them to setMuted, Proxy writes the flag into a Parcel and
 * sends it through the remote binder, and asInterface picks the local object or a new Proxy.
 * Interface descriptor strings are built at run time by XOR-decoding byte arrays. A single static
 * default implementation, shared by every Proxy, takes the call when transact reports failure.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Binder interface carrying a single one-way boolean call.
 */
public interface IMuteControl extends android.os.IInterface {
    /**
     * Default implementation for IMuteControl.
     */
    public static class DefaultImpl implements IMuteControl {
        /**
         * Accepts the flag and does nothing.
         */
        @Override
        public void setMuted(boolean forceSilence) throws android.os.RemoteException {
        }

        @Override
        public android.os.IBinder asBinder() {
            // Has no binder behind it, so it returns null.
            return null;
        }
    }

    /**
     * Passes the given mute status to the implementation.
     *
     * @param muted a {@link Boolean} to specify a mute or unmute status.
     */
    public void setMuted(boolean muted) throws android.os.RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends android.os.Binder implements IMuteControl {
        private static final String DESCRIPTOR = decodeString(new byte[]{}, new byte[]{});

        /**
         * Transaction code that Proxy sends and onTransact matches for setMuted.
         */
        static final int TRANSACTION_setMuted = 1;

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process returns it directly.
            this.attachInterface(this, decodeString(new byte[]{}, new byte[]{}));
        }

        /**
         * Cast an IBinder object into an IMuteControl interface, generating a proxy if needed.
         */
        public static IMuteControl asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A caller in the same process gets the local Stub itself and skips Parcel
            // marshalling; any other binder is wrapped in a new Proxy.
            android.os.IInterface iin = obj.queryLocalInterface(decodeString(new byte[]{}, new byte[]{}));
            if (((iin != null) && (iin instanceof IMuteControl))) {
                return ((IMuteControl) iin);
            }

            return new IMuteControl.Stub.Proxy(obj);
        }

        public static String decodeString(byte[] encodedNameBytes, byte[] keyBytes) {
            // Decoding overwrites the caller's array in place, so each call needs a fresh array.
            byte[] decodedBytes = xorBytes(encodedNameBytes, keyBytes);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }

        private static byte[] xorBytes(byte[] encodedBytes, byte[] keyBytes) {
            int encodedLen = encodedBytes.length;
            int keyLen = keyBytes.length;
            int nameLength = Stub.class.getName().length();
            for (int i = 0, j = 0; i < encodedLen + nameLength - nameLength; i++, j++) {
                // The key index wraps to zero at the key's end: five input bytes with a two-byte
                // key use key bytes 0, 1, 0, 1, 0.
                if (j >= keyLen) j = 0;
                encodedBytes[i] = (byte) (encodedBytes[i] ^ keyBytes[j]);
            }
            return encodedBytes;
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            final String descriptor = decodeString(new byte[]{}, new byte[]{});

            boolean result = true;

            // Handled codes return true; anything else falls through to Binder's own onTransact.
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    break;

                case TRANSACTION_setMuted:
                    // Checks the interface token the Proxy wrote first, before reading the flag.
                    data.enforceInterface(descriptor);
                    // Any nonzero int is true, matching the 1 or 0 that Proxy writes.
                    boolean arg = data.readInt() != 0;
                    setMuted(arg);
                    break;
                default:
                    result = super.onTransact(code, data, reply, flags);
            }

            return result;
        }

        /**
         * Proxy implementation class for the interface IMuteControl.
         */
        public static class Proxy implements IMuteControl {
            /**
             * Static fallback shared by all proxies, assigned once through Stub.setDefaultImpl.
             */
            public static IMuteControl sDefaultImpl;
            private android.os.IBinder mRemote;

            /**
             * Constructs a proxy implementation for the given binder.
             *
             * @param remote the binder.
             */
            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            public static String decodeString(byte[] encodedNameBytes, byte[] keyBytes) {
                byte[] decodedBytes = xorBytes(encodedNameBytes, keyBytes);
                return new String(decodedBytes, StandardCharsets.UTF_8);
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return decodeString(new byte[]{}, new byte[]{});
            }

            private static byte[] xorBytes(byte[] encodedBytes, byte[] keyBytes) {
                int encodedLen = encodedBytes.length;
                int keyLen = keyBytes.length;
                int nameLength = Proxy.class.getName().length();
                for (int i = 0, j = 0; i < encodedLen + nameLength - nameLength; i++, j++) {
                    if (j >= keyLen) j = 0;
                    encodedBytes[i] = (byte) (encodedBytes[i] ^ keyBytes[j]);
                }
                return encodedBytes;
            }

            @Override
            public void setMuted(boolean muted) throws android.os.RemoteException {
                // The Parcel is taken from the shared pool and returned in finally, even when
                // transact throws.
                android.os.Parcel data = android.os.Parcel.obtain();


                try {
                    data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
                    data.writeInt(muted ? 1 : 0);
                    // One-way with a null reply Parcel: the call does not wait for the remote
                    // side, and a false result hands the flag to the default implementation if one
                    // is set.
                    boolean status = mRemote.transact(IMuteControl.Stub.TRANSACTION_setMuted, data, null, android.os.IBinder.FLAG_ONEWAY);
                    if (!status && IMuteControl.Stub.getDefaultImpl() != null) {
                        IMuteControl.Stub.getDefaultImpl().setMuted(muted);
                        return;
                    }
                } finally {
                    data.recycle();
                }
            }
        }

        public static IMuteControl getDefaultImpl() {
            return IMuteControl.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Sets the default implementation.
         *
         * @returns true if the default implementation was set, false otherwise.
         */
        public static boolean setDefaultImpl(IMuteControl impl) {
            // A second registration throws IllegalStateException; a null impl leaves the field
            // unset and returns false.
            if (IMuteControl.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
            } else if (impl != null) {
                IMuteControl.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }
    }
}
