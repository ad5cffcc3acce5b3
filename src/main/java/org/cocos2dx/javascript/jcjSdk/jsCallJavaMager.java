/*
 * Static entry points that JavaScript calls into native code, each forwarding to the activity's
 * adUtil helper or its showAd. No method checks the stored activity, so init must run before any
 * call. initAdConfig turns a JSON string of six ad settings into a map of doubles before handing
 * it on.
 */
package org.cocos2dx.javascript.jcjSdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import org.cocos2dx.javascript.AppActivity;

// js调用java的所有方法管理
public class jsCallJavaMager {
    private static AppActivity app;
    public void init(AppActivity activity) {
        this.app = activity;
    }
    public static void copyText(String text){
        jsCallJavaMager.app.adUtil.copyText(text);
    }
    public static void initAdConfig(String json){
        JSONObject ad=JSON.parseObject(json);
        // Each value is read with toString then parseDouble, so 30 and "30" both give 30.0; a
        // missing key throws NullPointerException and a non-numeric value throws
        // NumberFormatException, and either one stops the config from reaching adUtil.
        HashMap<String,Object> map =new HashMap<>();
        // ad  获取广告相关配置
        double fanhui_AD = Double.parseDouble(ad.get("fanhui_AD").toString());
        double yuansheng_zixuanran_AD = Double.parseDouble(ad.get("yuansheng_zixuanran_AD").toString());
        double yuansheng_mubanxuanran_AD = Double.parseDouble(ad.get("yuansheng_mubanxuanran_AD").toString());
        double quanpingshiping_AD = Double.parseDouble(ad.get("quanpingshiping_AD").toString());
        double yuansheng_zixuanran_bizhong_rate = Double.parseDouble(ad.get("yuansheng_zixuanran_bizhong_rate").toString());
        double interval_time_AD = Double.parseDouble(ad.get("interval_time_AD").toString());
        map.put("fanhui_AD",fanhui_AD);
        map.put("yuansheng_zixuanran_AD",yuansheng_zixuanran_AD);
        map.put("yuansheng_mubanxuanran_AD",yuansheng_mubanxuanran_AD);
        map.put("quanpingshiping_AD",quanpingshiping_AD);
        map.put("yuansheng_zixuanran_bizhong_rate",yuansheng_zixuanran_bizhong_rate);
        map.put("interval_time_AD",interval_time_AD);
        jsCallJavaMager.app.adUtil.initAdConfig(map);
    }

    /**
     * setSdk and getSdkChannel return the same ChannelName field, so both give JS the same value.
     */
    public static String setSdk(){
        return jsCallJavaMager.app.adUtil.ChannelName;
    }
    public static String getSdkChannel(){
        return jsCallJavaMager.app.adUtil.ChannelName;
    }
    public static String  getJsonPath(){
        return jsCallJavaMager.app.adUtil.AdConfigPath;
    }
    public static void showToask(String text){
        jsCallJavaMager.app.adUtil.showToast(text);
    }
    public static void pingbi(){
        jsCallJavaMager.app.adUtil.pingbi();
    }
    public static void callShowAd(int type,int parms){
        jsCallJavaMager.app.showAd(type);
    }
}
