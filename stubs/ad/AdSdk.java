// Stand-in for the ad network's SDK: ad services are not rebuilt here, so show displays nothing and
// reports the ad closed at once.
package ad;

import android.app.Activity;

public class AdSdk {

    public static void show(Activity activity, int type, Runnable onClosed) {
        activity.runOnUiThread(onClosed);
    }
}
