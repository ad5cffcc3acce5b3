// Stand-in for the Cocos2d-x engine's activity: the engine, its GL view and its JS engine are not
// rebuilt here. The main looper plays the GL thread, so runOnGLThread returns before the runnable runs.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
