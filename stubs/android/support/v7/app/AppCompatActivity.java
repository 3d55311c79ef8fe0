// Stand-in for the support library's AppCompatActivity, written because the real one is served
// only as an AAR.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
