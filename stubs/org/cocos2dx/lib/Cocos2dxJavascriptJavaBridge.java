// Stand-in for the Cocos2d-x engine's Java-to-JS bridge: no JS engine runs here, so each script is
// written to android.util.Log under TAG instead of being evaluated.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        Log.i(TAG, value);
    }
}
