/*
 * Sets up the game's Java side when the activity is created, then sends ad requests and the back
 * key to the game's JS through ReflectionManager. adUtil is built first because setSDK reads its
 * channel name.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.cocos2dx.lib.Cocos2dxActivity;

import ad.AdSdk;

public class AppActivity extends Cocos2dxActivity {

    public AdUtil adUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adUtil = new AdUtil(this);
        new jsCallJavaMager().init(this);
        new ReflectionManager().init(this);
        ReflectionManager.setSDK(adUtil.ChannelName);
    }

    // 展示广告，屏蔽后直接回调js让游戏继续
    public void showAd(final int type) {
        // When ads are blocked, no mask is shown and the callback goes out at once, so the game
        // never waits.
        if (adUtil.isPingbi) {
            ReflectionManager.reflectionJs(type);
            return;
        }
        ReflectionManager.showMask();
        AdSdk.show(this, type, new Runnable() {
            @Override
            public void run() {
                ReflectionManager.hideMask();
                ReflectionManager.reflectionJs(type);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the activity stays open and the game decides whether to quit.
        ReflectionManager.exitGame();
    }
}
