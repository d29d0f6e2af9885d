// Stand-in for androidx security EncryptedSharedPreferences: NOT encrypted, hands on to the platform SharedPreferences of that name.
package b.u.a;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    public enum c_2 { AES256_SIV }

    public enum d_2 { AES256_GCM }

    private a_2() {
    }

    public static SharedPreferences a(String fileName, String masterKeyAlias, Context context, c_2 keyScheme, d_2 valueScheme) {
        // Plain, unencrypted prefs; androidx encrypts keys and values.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }
}
