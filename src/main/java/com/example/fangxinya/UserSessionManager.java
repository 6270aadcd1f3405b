/*
 * Keeps the logged-in user's session in a private SharedPreferences file: the user model as Gson
 * JSON, a logged-in flag, and a separately saved token. All writes go through one shared editor
 * and apply, which commits asynchronously.
 */
package com.example.fangxinya;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.fangxinya.bean.UserInfoModel;
import com.google.gson.Gson;

public class UserSessionManager {
    private static final String PREF_NAME = "UserSession";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String KEY_IS_LOGGED_IN = "isLoggedIn";
    private static final String KEY_USER_TOKEN = "userToken";

    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    private Context context;
    private Gson gson;

    public UserSessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
        gson = new Gson();
    }
    public void saveUserInfo(UserInfoModel user) {
        String userInfoJson = gson.toJson(user);
        // Flag and JSON go in one apply, so isLoggedIn turns true together with the stored user.
        editor.putBoolean(KEY_IS_LOGGED_IN, true);
        editor.putString(KEY_USER_INFO, userInfoJson);
        editor.apply();
    }

    public void saveUserToken(String token) {
        editor.putString(KEY_USER_TOKEN, token);
        editor.apply();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(KEY_IS_LOGGED_IN, false);
    }

    public UserInfoModel getUserInfo() {
        String userInfoJson = pref.getString(KEY_USER_INFO, null);
        if (userInfoJson != null) {
            return gson.fromJson(userInfoJson, UserInfoModel.class);
        }
        return null;
    }

    public String getUserToken() {
        // 首先尝试从 getUserInfo 获取 token
        if (getUserInfo() != null) {
            return getUserInfo().getUserToken();
        }
        // 如果上面的方法失败，则尝试直接从 SharedPreferences 获取
        return pref.getString(KEY_USER_TOKEN, null);
    }

    public int getUserId() {
        // 直接从 SharedPreferences 获取存储的用户信息 JSON 字符串
        String userInfoJson = pref.getString(KEY_USER_INFO, null);
        // Missing user info, or JSON that parses to null, yields 0.
        if (userInfoJson != null) {
            // 使用 Gson 将 JSON 字符串解析为 UserInfoModel 对象
            UserInfoModel user = gson.fromJson(userInfoJson, UserInfoModel.class);
            if (user != null) {
                // 返回用户 ID
                return user.getUserId();
            }
        }
        // 如果用户信息为空，返回默认值 0
        return 0;
    }


    public void logoutUser() {
        // Clears the flag, user JSON and token together, so isLoggedIn becomes false and
        // getUserInfo returns null.
        editor.clear();
        editor.apply();
    }


}
