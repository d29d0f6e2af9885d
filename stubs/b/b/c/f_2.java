// Stand-in for androidx AppCompatActivity under its obfuscated name.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class f_2 extends AppCompatActivity {
}
