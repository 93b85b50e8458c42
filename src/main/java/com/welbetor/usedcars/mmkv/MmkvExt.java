/*
 * Static access to MMKV stores. The durable store holds privacy consent, the update-prompt time,
 * the recommendation switch, config, the address list and search history, and userClearAll leaves
 * it alone. The user store holds the token, the user model and per-user flags. The config and user
 * models are decoded once and then cached in static fields, so ConfigModel and setUser update the
 * cache and the disk together. Login state is read from whether the token is non-empty.
 */
package com.welbetor.usedcars.mmkv;

import android.text.TextUtils;

import com.welbetor.usedcars.model.AddressPlaceList;
import com.welbetor.usedcars.model.ConfigModel;
import com.welbetor.usedcars.model.UserInfoModel;
import com.welbetor.usedcars.uitl.DateUtil;
import com.welbetor.usedcars.uitl.GsonTools;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MmkvExt {
    /**
     * Uses the literal ID rather than DISK_ID_USER. Static fields are initialized in textual
     * order, so that non-final constant is still null at this point.
     */
    private static MMKV userMMKV = MMKV.mmkvWithID("mmkv.disk.id.user");
    private static String DISK_ID_USER = "mmkv.disk.id.user";
    private static String DISK_ID_DURABLE_BIND_USER = "mmkv.disk.id.durable.bind.user";
    private static String DISK_ID_DURABLE = "mmkv.disk.id.durable";

    /**
     * Both stores are opened in static initializers, so MMKV must be initialized before this class
     * is first used.
     */
    private static MMKV durableMMkv = MMKV.mmkvWithID(MmkvExt.DISK_ID_DURABLE);
    // 用户持久绑定数据
    private MMKV durableUserMmkv = MMKV.mmkvWithID(DISK_ID_DURABLE_BIND_USER);

    public static MMKV userMMKV() {
        return userMMKV;
    }

    public static MMKV durableMMkv() {
        return durableMMkv;
    }

    /**
     * Looks up the store by ID on every call instead of keeping a static instance.
     */
    public static MMKV durableUserMmkv() {
        return MMKV.mmkvWithID(DISK_ID_DURABLE_BIND_USER);
    }

    /**
     * 是否同意隐私策略
     */
    public static void setAgreed(boolean isAgreed) {
        durableMMkv().putBoolean("key.agreed", isAgreed);
    }

    public static boolean getAgreed() {
        return durableMMkv().decodeBool("key.agreed", false);
    }

    /**
     * 记住弹窗选择的时间
     */
    public static void setShowUpdate() {
        durableMMkv().encode("key.show.update.time.millis", System.currentTimeMillis());
    }

    /**
     * Returns 0 when setShowUpdate has never run.
     */
    public static long getShowUpdate() {
        return durableMMkv.decodeLong("key.show.update.time.millis");
    }

    /**
     * 个性化推荐开关
     */
    public static void setSwitchPersonalityRecommendation(boolean is) {
        durableMMkv().putBoolean("key.personality_recommendation", is);
    }

    public static boolean getSwitchPersonalityRecommendation() {
        // Defaults to true, so the switch reads as on until something stores false.
        return durableMMkv.decodeBool("key.personality_recommendation", true);
    }

    /**
     * 通用持久配置
     */
    private static ConfigModel configModel;

    /**
     * Sets the cache and the disk together, so a later getConfigModel returns this instance
     * without decoding.
     */
    public static void ConfigModel(ConfigModel configM) {
        configModel = configM;
        durableMMkv().encode("key.config", configM);
    }

    /**
     * 全国地址列表
     */
    public static void setAddressPlaceList(AddressPlaceList addressPlaceList) {
        durableMMkv().encode("key.address", addressPlaceList);
    }


    public static AddressPlaceList getAddressPlaceList() {
        // Returns null when nothing is stored; unlike config and user, there is no empty fallback.
        return durableMMkv().decodeParcelable("key.address", AddressPlaceList.class);
    }

    /**
     * Lookup order is cache, then disk, then a new empty ConfigModel. The empty fallback is cached
     * but not written to disk.
     */
    public static ConfigModel getConfigModel() {
        if (configModel == null) {
            configModel = durableMMkv().decodeParcelable("key.config", ConfigModel.class);
        }
        if (configModel == null) {
            configModel = new ConfigModel();
        }
        return configModel;
    }

    /**
     * 历史记录
     */
    public static void setHistoricalSearch(List<String> datas) {
        // GsonTools turns the list into a string; getHistoricalSearch reads it back with
        // fromJsonList.
        durableMMkv().putString("key.search", GsonTools.fromJson(datas));
    }

    public static void removeHistoricalSearch() {
        durableMMkv().remove("key.search");
    }

    public static List<String> getHistoricalSearch() {
        String datas = durableMMkv().decodeString("key.search");
        // A missing or empty entry yields a new empty list, never null.
        if (TextUtils.isEmpty(datas)) {
            return new ArrayList<>();
        }
        return GsonTools.fromJsonList(datas, String.class);
    }

    /**
     * 用户数据 DISK_ID_USER
     */
    public static String getToken() {
        String token = userMMKV().decodeString("key.token", "");
        if (token.isEmpty()) return "";
        return token;
    }


    /**
     * The key is the prefix plus the caller's id, while getSellCar reads using the current user's
     * general id, so the two match only when that id is passed here.
     */
    public static  void setSellCar(String sellCar,boolean value){
        userMMKV().encode("key.sell.car." + sellCar,value);
    }


    public static  Boolean getSellCar(){
        // Kept per user general id, apart from the shop-verify flag of the same user.
        return userMMKV().decodeBool("key.sell.car." + getUserGeneralId(),false);
    }

    /**
     * Unlike the sell-car flag, the key is the raw id itself with no prefix.
     */
    public static  void setShowShopVerify(String showShopVerify,boolean value){
        userMMKV().encode(showShopVerify,value);
    }


    public static  Boolean showShopVerify(){
        return userMMKV().decodeBool(getUserGeneralId(),false);
    }

    /**
     * Never returns null: a null or empty id becomes "".
     */
    public static String getUserGeneralId(){
        String userGeneralId = getUserInfoModel().getUserGeneralId();
        if(TextUtils.isEmpty(userGeneralId)){
            return  "";
        }
       return userGeneralId;
    }


    public static void setToken(String token) {
        userMMKV().putString("key.token", token);
    }

    /**
     * Clears every user-store key, token included, so isLogin turns false. Dropping the cached
     * model makes the next getUserInfoModel decode again and, finding nothing, create an empty
     * one.
     */
    public static void userClearAll() {
        userMMKV().clearAll();
        userInfoModel = null;
    }

    private static UserInfoModel userInfoModel;

    /**
     * Updates the cache and the disk together, so readers through getUserInfoModel see the new
     * model at once.
     */
    public static void setUser(UserInfoModel userInfoModel) {
        MmkvExt.userInfoModel = userInfoModel;
        userMMKV().encode("key.user", userInfoModel);
    }


    /**
     * A read-modify-write: if no user was stored, this persists a new model that holds only the
     * union id.
     */
    public static void setUnionId(String unionId) {
        UserInfoModel model = getUserInfoModel();
        model.unionid = unionId;
        setUser(model);
    }

    /**
     * Same lazy order as config: cache, then disk, then a new empty model. That model is cached
     * but not saved, so callers never get null.
     */
    public static UserInfoModel getUserInfoModel() {
        if (userInfoModel == null) {
            userInfoModel = userMMKV().decodeParcelable("key.user", UserInfoModel.class);
        }
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
        }
        return userInfoModel;
    }

    /**
     * Name is general id, current time and a random 0–99 suffix, e.g. "u1_<time>_42.png". The
     * suffix lowers the chance that two images made at the same time share a name. With no id, the
     * name starts with "_".
     */
    public static String ImageCurrentTime(){
       return  getUserGeneralId()+"_"+DateUtil.currentTime()+"_"+new Random().nextInt(100)+".png";
    }

    /**
     * Unlike the image name, this has no random suffix and no extension.
     */
    public static String PDFCurrentTime(){
        return  getUserGeneralId()+"_"+DateUtil.currentTime();
    }

    public static boolean isLogin() {
        return !getToken().isEmpty();
    }

    /**
     * Merchant level 2 or higher counts: level 1 gives false, level 2 gives true.
     */
    public static boolean checkVip() {
        return getUserInfoModel().merchantLevel >= 2;
    }
}
