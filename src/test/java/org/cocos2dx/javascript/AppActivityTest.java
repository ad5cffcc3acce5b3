/*
 * Robolectric tests that call the JS-facing entry points and check what they do to the clipboard,
 * toasts, the ad config and the scripts the game receives. start builds a real AppActivity, then
 * drains and clears the log, so each test sees only the scripts it causes. scripts() idles the
 * main looper so that posted work runs, then reads what evalString logged under the bridge tag.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.os.Looper;

import org.cocos2dx.javascript.jcjSdk.ReflectionManager;
import org.cocos2dx.javascript.jcjSdk.jsCallJavaMager;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static final String VIDEO_CALLBACK = "window[\"_pl_fun\"].getInstance().ad_videoEvent.runCallBack()";
    private AppActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        scripts();
        ShadowLog.clear();
    }

    // 游戏的js收到的脚本
    private static List<String> scripts() {
        // Without this idle, work posted with runOnGLThread or runOnUiThread would not have run
        // yet, and its scripts would be missing from the list.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    @Test
    public void startTellsTheGameItsChannel() {
        // The second activity's onCreate sends exactly one script: setSDK with the default
        // channel.
        Robolectric.buildActivity(AppActivity.class).setup();
        assertEquals(asList("window[\"setSDK\"](\"default\")"), scripts());
    }

    @Test
    public void copyTextPutsTheTextOnTheClipboard() {
        jsCallJavaMager.copyText("邀请码 42");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("邀请码 42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void initAdConfigStoresTheShippedConfigAsDoublesAndKeepsItOnANonNumber() throws Exception {
        assertEquals("default", jsCallJavaMager.getSdkChannel());
        assertEquals("default", jsCallJavaMager.setSdk());
        // Reads the shipped config file from the assets folder, resolved against the working
        // directory.
        String json = new String(Files.readAllBytes(Paths.get("src/main/assets", jsCallJavaMager.getJsonPath())), "UTF-8");
        jsCallJavaMager.initAdConfig(json);
        HashMap<String, Object> config = activity.adUtil.AdConfig;
        assertEquals(6, config.size());
        assertEquals(0.5, config.get("yuansheng_zixuanran_bizhong_rate"));
        try {
            // Turning 0.5 into a string makes the parse throw NumberFormatException. The check
            // after it shows that the earlier map instance is kept.
            jsCallJavaMager.initAdConfig(json.replace("0.5", "\"half\""));
            fail();
        } catch (NumberFormatException expected) {
        }
        assertSame(config, activity.adUtil.AdConfig);
    }

    @Test
    public void showToaskShowsAShortToast() {
        jsCallJavaMager.showToask("网络异常");
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callShowAdMasksTheGameAndCallsBackOnlyTheVideo() {
        jsCallJavaMager.callShowAd(1, 0);
        jsCallJavaMager.callShowAd(2, 0);
        // Each ad is masked and then unmasked, the mask is lifted before the callback, and only
        // type 1 gets the video callback.
        assertEquals(asList("window[\"showMask\"]()", "window[\"hideMask\"]()", VIDEO_CALLBACK,
                "window[\"showMask\"]()", "window[\"hideMask\"]()"), scripts());
    }

    @Test
    public void pingbiSkipsTheAdAndCallsBackAtOnce() {
        jsCallJavaMager.pingbi();
        jsCallJavaMager.callShowAd(1, 0);
        // With ads blocked, neither mask script is sent, only the callback.
        assertEquals(asList(VIDEO_CALLBACK), scripts());
    }

    @Test
    public void backKeyExitsTheGame() {
        activity.onBackPressed();
        assertEquals(asList("window[\"exitGame\"]()"), scripts());
        // The back key only notifies the game; the activity is not finished.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void showTipEscapesTheText() {
        ReflectionManager.showTip("say \"hi\"\\\n");
        // The quote, backslash and newline are each escaped with a backslash, the newline as \n,
        // and the whole text is wrapped in quotes.
        assertEquals(asList("window[\"showTip\"](\"say \\\"hi\\\"\\\\\\n\")"), scripts());
    }
}
