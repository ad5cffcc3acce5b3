/*
 * Relays native events into the JavaScript game layer. Each public method needs an activity stored
 * by init, then posts a Runnable to that activity's GL thread, which calls a function looked up on
 * the JS window object through evalString. The activity sits in a static field, so init on any
 * instance must run first; until then every method returns without doing anything. String
 * arguments go through escapeJs because they are spliced into a double-quoted JS string literal.
 */
package org.cocos2dx.javascript.jcjSdk;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

// 反射的方法管理
public class ReflectionManager {

    /**
     * Shared by every instance and static method; stays null until init is called.
     */
    private static AppActivity app;
    public void init(AppActivity activity) {
        this.app = activity;
    }

    // 转义后放进js字符串字面量，避免拼接出可执行的js
    private static String escapeJs(String value) {
        // Callers wrap the result in quotes, so a null argument reaches the JS side as the
        // four-letter string null.
        if (value == null) {
            return "null";
        }
        // Backslashes must be doubled first, or the backslashes added for quotes and line breaks
        // would be doubled again; U+2028 and U+2029 are escaped because older JS engines treat
        // them as line breaks inside string literals.
        return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    public static void exitGame() {
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");

        // evalString must run on the GL thread where the JS engine lives; this method returns
        // before the JS call executes.
        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //调用到js执行exit
                Cocos2dxJavascriptJavaBridge.evalString("window[\"exitGame\"]()");

            }
        });
    }
    public static void showTip(String txt){
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");

        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //调用到js显示提示
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showTip\"](\"" + escapeJs(txt)+"\")");

            }
        });
    }
    public static void hideMask(){
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------隐藏遮罩 end\n");

        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //调用到js隐藏遮罩
                Cocos2dxJavascriptJavaBridge.evalString("window[\"hideMask\"]()");

            }
        });

    }
    public static void showMask(){
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------显示遮罩 end\n");

        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //调用到js显示遮罩
                Cocos2dxJavascriptJavaBridge.evalString("window[\"showMask\"]()");

            }
        });

    }
    public static void setSDK(String channelName){
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------设置sdk数据 end\n");

        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                //调用到js设置sdk数据
                Cocos2dxJavascriptJavaBridge.evalString("window[\"setSDK\"](\"" + escapeJs(channelName)+"\")");

            }
        });

    }
    public static void reflectionJs(int runCode) {
        System.out.printf("----------------reflectionJs %d\n",runCode);
        if (ReflectionManager.app == null) {
            return;
        }
        System.out.printf("----------------reflectionJs end\n");

        ReflectionManager.app.runOnGLThread(new Runnable() {
            @Override
            public void run() {

                // Only runCode 1 triggers JS work, the video-ad callback; any other code is logged
                // and dropped.
                if(runCode==1){
                    //调用到js的视频广告回调
                    Cocos2dxJavascriptJavaBridge.evalString("window[\"_pl_fun\"].getInstance().ad_videoEvent.runCallBack()");
                }
            }
        });

    }
}
