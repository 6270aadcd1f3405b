/*
 * Wraps the ApiService endpoints for user data, blacklist, reports, profile edits, avatar and
 * feedback uploads, assets, follows and favorites. Each method builds a request and hands the call
 * and an observer to the inherited sendRequest. Request bodies are built in three ways: a HashMap
 * passed to HttpPostUtil.createRequestBody, a hand-built JSON string protected by escapeJson, or
 * OkHttp multipart parts for files. Most methods pass the caller's observer straight through, but
 * checkInShangHai and report wrap it so the caller receives only the response's data payload.
 * Every method uses the one apiService taken from the RetrofitClient singleton when the repository
 * is created.
 */
package com.example.fangxinya.Repository;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserRepository extends BaseModel {
   /**
    * Fetched once per repository instance from the RetrofitClient singleton and shared by every
    * request method below.
    */
   ApiService apiService = RetrofitClient.getInstance().getApiService();


    public void getUserData(int userId,BaseObserver listener) {
        sendRequest(apiService.getUserData(userId),listener);
    }


    public void checkBlacklist(int blocked_id,BaseObserver baseObserver) {
        sendRequest(apiService.checkBlacklist(blocked_id),baseObserver);
    }

    public void checkInShangHai(double latitude, double longitude,BaseObserver baseObserver) {
        // The coordinates go into the body map under the keys "latitude" and "longitude", and
        // HttpPostUtil turns that map into the request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("latitude", latitude);
        params.put("longitude", longitude);

        // Wraps the caller's observer so that on success it gets getData() of the
        // Response<CheckInShangHaiModel> rather than the envelope; failures are forwarded with
        // their message and code unchanged.
        sendRequest(apiService.checkInShangHai(HttpPostUtil.createRequestBody(params)),new BaseObserver<Response<CheckInShangHaiModel>>(){

            @Override
            public void onFailure(String msg, String code) {
                baseObserver.onFailure(msg,code);
            }

            @Override
            public void onSuccess(Response<CheckInShangHaiModel> checkInShangHaiModelResponse) {
                baseObserver.onSuccess(checkInShangHaiModelResponse.getData());
            }
        });
    }

    public void addBlacklist(int blocked_id,BaseObserver baseObserver) {
        // Unlike checkBlacklist, which passes the id directly as an ApiService argument, this call
        // sends it inside a body under the key "blocked_id".
        HashMap<String, Object> params = new HashMap<>();
        params.put("blocked_id", blocked_id);

        sendRequest(apiService.addBlacklist(HttpPostUtil.createRequestBody(params)), baseObserver);
    }
    public void MoveBlocking(int blockedId,BaseObserver baseObserver) {
        sendRequest(apiService.MoveBlocking(blockedId), baseObserver);
    }

    public void report(String type, int target_id, String reason,BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("reason", reason);
        params.put("target_id", target_id);
        // Same unwrapping as checkInShangHai: the caller's onSuccess gets model.getData(), and
        // because the raw Response type is used, the payload type is not checked.
        sendRequest(apiService.report(HttpPostUtil.createRequestBody(params)), new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response model) {
                baseObserver.onSuccess(model.getData());
            }

            @Override
            public void onFailure(String msg, String code) {
                baseObserver.onFailure(msg,code);
            }
        });

    }

    public void upInfo(String username,BaseObserver baseObserver) {
        // The JSON is built by hand, so escapeJson keeps quotes and backslashes in the name from
        // breaking the literal; for example, the name a"b produces {"username": "a\"b"}.
        String jsonBody = "{\"username\": \"" + escapeJson(username) + "\"}";

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonBody);

        sendRequest(apiService.info(requestBody),baseObserver);

    }
    public void avatar(String filePath,BaseObserver baseObserver) {

        File file = new File(filePath);

        // 创建文件请求体
        RequestBody requestFile = RequestBody.create(
                MediaType.parse("image/*"), file);
        // 创建 MultipartBody.Part
        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "avatar", file.getName(), requestFile);
        sendRequest(apiService.uploadAvatar(body),baseObserver);
    }

    public void rebindAddress(BaseObserver baseObserver) {
        sendRequest(apiService.rebindAddress(),baseObserver);
    }

    public void blacklist(BaseObserver baseObserver){
        sendRequest(apiService.blacklist(),baseObserver);
    }

    public void logout(int id, BaseObserver baseObserver) {
        sendRequest(apiService.Logout(),baseObserver);
    }


    public void feedback(String description, String contactEmail, List<String> filePaths, BaseObserver baseObserver) {

        List<File> imageFiles = new ArrayList<>();
        for (String filePath : filePaths) {
            File file = new File(filePath.replace("file://",""));
            if (file.exists()) {
                imageFiles.add(file);
            }
        }
        // Every image is added under the same repeated form field "images".
        List<MultipartBody.Part> parts = new ArrayList<>();
        // 为每个文件创建 MultipartBody.Part
        for (File file : imageFiles) {
            // 创建文件请求体
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // 创建 MultipartBody.Part
            MultipartBody.Part part = MultipartBody.Part.createFormData("images", file.getName(), requestFile);
            parts.add(part);
        }
        // The description and contact email go as separate text/plain parts next to the image
        // parts.
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody contactEmailBody = RequestBody.create(MediaType.parse("text/plain"), contactEmail);

        sendRequest(apiService.feedback(descriptionBody, contactEmailBody, parts),baseObserver);
    }

    public void getAssetList(int page, int per_page,String sort,int category_id,int is_public,BaseObserver baseObserver) {
        // category_id and is_public are handed to ApiService as strings via String.valueOf, so 3
        // becomes "3"; page, per_page and sort go through as given.
        sendRequest(apiService.myAsset(page,per_page,sort,String.valueOf(category_id),String.valueOf(is_public)),baseObserver);
    }
    public void heAsset(int userId,int page, int per_page,String sort,int category_id,int is_public,BaseObserver baseObserver) {
        // Same conversion as getAssetList, with the target userId passed first.
        sendRequest(apiService.heAsset(userId,page,per_page,sort,String.valueOf(category_id),String.valueOf(is_public)),baseObserver);
    }
    public void assetDetail(int id,BaseObserver baseObserver) {
        sendRequest(apiService.assetDetail(id),baseObserver);
    }

    public void followings(BaseObserver baseObserver) {
        sendRequest(apiService.followings(),baseObserver);
    }

    public void followers(BaseObserver baseObserver) {
        sendRequest(apiService.followers(),baseObserver);
    }

    public void favorites(BaseObserver baseObserver) {
        sendRequest(apiService.favorites(),baseObserver);
    }

    public void follow(int followed_id,BaseObserver baseObserver) {
        // followed_id is an int, so it is concatenated into the JSON as a bare number with no
        // escaping; 42 gives {"followed_id": 42}.
        String jsonBody = "{\"followed_id\": " + followed_id + "}";
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonBody);
        sendRequest(apiService.follow(requestBody),baseObserver);
    }
    public void unfollow(int followed_id,BaseObserver baseObserver) {
        // Same body shape as follow, sent to the unfollow endpoint instead.
        String jsonBody = "{\"followed_id\": " + followed_id + "}";

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonBody);
        sendRequest(apiService.unfollow(requestBody),baseObserver);
    }

    public void userAssetTotalPrice(int userId, BaseObserver baseObserver) {
        sendRequest(apiService.userAssetTotalPrice(userId),baseObserver);
    }

    public void deleteAsset(int id, BaseObserver baseObserver) {
        sendRequest(apiService.deleteAsset(id),baseObserver);
    }

    public void favorite(int asset_id,BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        // The asset id is sent in a map body under "asset_id"; unfavorite below sends the same
        // shape.
        params.put("asset_id", asset_id);
        sendRequest(apiService.favorite(HttpPostUtil.createRequestBody(params)), baseObserver);
    }


    public void unfavorite(int asset_id,BaseObserver baseObserver) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("asset_id", asset_id);
        sendRequest(apiService.unfavorite(HttpPostUtil.createRequestBody(params)), baseObserver);
    }

    public void searchUser(String keyword,int page,int page_size,BaseObserver baseObserver) {
        sendRequest(apiService.searchUser(keyword,page,page_size), baseObserver);
    }

    public void upInfoPublicAsset(boolean is_public, String username,BaseObserver baseObserver) {
        // Uses the same info endpoint as upInfo and adds asset_sum_public, which is written from
        // the boolean's string form as the JSON literal true or false.
        String jsonBody = "{\n" +
                "    \"username\": \""+escapeJson(username)+"\",\n" +
                "    \"asset_sum_public\": "+is_public+" \n" +
                "}";

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonBody);

        sendRequest(apiService.info(requestBody),baseObserver);
    }

    // Escapes a value for use inside a JSON string literal
    private static String escapeJson(String value) {
        // A null value is returned as null without escaping.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the backslashes added by the later replacements are not
        // escaped again; a tab therefore becomes \t and not \\t.
        return value.replace("\\", "\\\\").replace("\"", "\\\"")
                .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t");
    }
}
