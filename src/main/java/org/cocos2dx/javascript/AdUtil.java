/*
 * Holds one activity's channel name, ad config map and ad-blocking flag, and performs clipboard
 * and toast actions on that activity's UI thread. copyText and showToast post their work and
 * return at once, so callers on the GL thread can use them.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;

// 广告和渠道相关的数据与工具
public class AdUtil {

    public String ChannelName = "default";
    // assets下的广告配置文件
    public String AdConfigPath = "adConfig.json";
    public HashMap<String, Object> AdConfig = new HashMap<>();
    // 是否屏蔽广告
    public boolean isPingbi;

    private final Activity activity;

    public AdUtil(Activity activity) {
        this.activity = activity;
    }

    public void initAdConfig(HashMap<String, Object> map) {
        // Keeps the caller's map itself rather than a copy, and replaces any earlier config
        // instead of merging into it.
        AdConfig = map;
    }

    public void pingbi() {
        // Nothing here resets the flag, so once set, blocking lasts for the activity's life.
        isPingbi = true;
    }

    // js在GL线程调用，剪贴板和Toast放到UI线程
    public void copyText(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            }
        });
    }

    public void showToast(final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
