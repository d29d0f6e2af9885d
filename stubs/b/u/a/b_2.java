// Stand-in for androidx security MasterKeys: names a key spec and returns its alias; no key is made (see a_2).
package b.u.a;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class b_2 {
    public static final KeyGenParameterSpec a = new KeyGenParameterSpec.Builder("master_key",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build();

    private b_2() {
    }

    public static String a(KeyGenParameterSpec spec) {
        // No Keystore key is made; androidx creates it if missing.
        return spec.getKeystoreAlias();
    }
}
