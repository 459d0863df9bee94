// Stand-in for the device's "AndroidKeyStore" JCA provider, which Robolectric does not have: an
// in-memory key store and AES key generator. Only the host installs it (the Application named in
// robolectric.properties); the app's own code never does.
package devicekeystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStore {
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    private AndroidKeyStore() {}

    /** Replaces any earlier provider; keys created before survive, as on a device. */
    public static synchronized void install() {
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new KeyStoreProvider());
    }

    static final class KeyStoreProvider extends Provider {
        KeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore");
            putService(new Service(this, "KeyStore", "AndroidKeyStore", KeyStoreStandIn.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) { return new KeyStoreStandIn(); }
            });
            putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) { return new AesKeyGenerator(); }
            });
        }
    }

    public static final class AesKeyGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override
        protected void engineInit(SecureRandom secureRandom) { if (secureRandom != null) random = secureRandom; }

        @Override
        protected void engineInit(int keySize, SecureRandom secureRandom) {
            bits = keySize;
            engineInit(secureRandom);
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec parameters, SecureRandom secureRandom) {
            // Only the alias and key size are read from the spec; the purposes, block modes and
            // padding it names are not enforced on the key, unlike the device keystore.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) parameters;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) bits = spec.getKeySize();
            engineInit(secureRandom);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[bits / 8];
            random.nextBytes(bytes);
            // A plain SecretKeySpec hands its raw bytes out through getEncoded, where a device
            // keystore key gives null.
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without a spec alias the key is returned but never stored.
            if (alias != null) KEYS.put(alias, key);
            return key;
        }
    }

    public static final class KeyStoreStandIn extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        /**
         * Gives the time of the call, not when the key was stored.
         */
        @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate certificate) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate certificate) { return null; }
        /**
         * Persists nothing; keys live only in the static map until the process ends.
         */
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
        @Override public void engineLoad(KeyStore.LoadStoreParameter parameter) {}
    }
}
