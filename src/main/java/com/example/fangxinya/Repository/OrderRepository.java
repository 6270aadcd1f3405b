package com.example.fangxinya.Repository;

import com.example.fangxinya.base.BaseModel;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserAssetCategoryBean;
import com.example.fangxinya.net.ApiService;
import com.example.fangxinya.net.HttpPostUtil;
import com.example.fangxinya.net.RetrofitClient;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderRepository extends BaseModel {

    ApiService apiService = RetrofitClient.getInstance().getApiService();

    /**
     * Only the MarketDetailBean payload reaches the caller.
     */
    public void order(int id, BaseObserver listener) {
        sendRequest(apiService.order(id), new BaseObserver<Response<MarketDetailBean>>() {
            @Override
            public void onSuccess(Response<MarketDetailBean> model) {
                listener.onSuccess(model.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }
    /**
     * Builds a multipart publish request from the description, a category and local image paths.
     * Files are filtered, wrapped as parts, and then sent with the two text fields.
     */
    public void publishOrder(String description, String publish_category,List<String> filePaths, BaseObserver listener) {
        // 过滤无效文件
        List<File> files = new ArrayList<>();
        for (String p : filePaths) {
            File f = new File(p.replace("file://", ""));
            if (f.exists()) files.add(f);
        }

        // 创建Parts
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            RequestBody fileRequestBody = RequestBody.create(
                    MediaType.parse("image/*"), file
            );

            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "images", file.getName(), fileRequestBody
            );
            parts.add(part);
        }
        // The description is sent as a plain text part next to the category part.
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), description);
        // 若publish_category为空，使用默认值
        RequestBody publishCategoryBody = RequestBody.create(MediaType.parse("text/plain"), publish_category == null ? "idle" : publish_category);
        // 发起请求
        sendRequest(apiService.publishOrder(descriptionBody, publishCategoryBody, parts), listener);
    }
    /**
     * A null filePaths means a text-only update through updateOrder. A non-null list, even an
     * empty one, goes to updateOrderImage with whatever parts survive filtering, so an empty list
     * sends zero image parts to the image endpoint.
     */
    public void updateOrder(int id,String description, String publish_category,List<String> filePaths,  BaseObserver listener) {
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), description);
        // A null category falls back to "idle", as in publishOrder.
        RequestBody publishCategoryBody = RequestBody.create(MediaType.parse("text/plain"), publish_category == null ? "idle" : publish_category);
        List<MultipartBody.Part> parts = new ArrayList<>();
        if (filePaths==null){
            sendRequest(apiService.updateOrder(id, descriptionBody, publishCategoryBody), listener);
        }else {

            // 过滤无效文件
            List<File> files = new ArrayList<>();
            for (String p : filePaths) {
                File f = new File(p.replace("file://", ""));
                if (f.exists()) files.add(f);
            }

            // 创建Parts
            for (File file : files) {
                RequestBody fileRequestBody = RequestBody.create(
                        MediaType.parse("image/*"), file
                );

                MultipartBody.Part part = MultipartBody.Part.createFormData(
                        "images", file.getName(), fileRequestBody
                );
                parts.add(part);
            }
            sendRequest(apiService.updateOrderImage(id, descriptionBody, publishCategoryBody, parts), listener);
        }
    }

    /**
     * status is sent in a request body. Unlike order(id), the adapter passes the caller the whole
     * Response rather than getData(), so the caller reads the MarketDetailBean from it.
     */
    public void orderStatus(int id, String status, BaseObserver listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", status);
        sendRequest(apiService.orderStatus(id, HttpPostUtil.createRequestBody(map)), new BaseObserver<Response<MarketDetailBean>>() {
            @Override
            public void onSuccess(Response<MarketDetailBean> model) {
                listener.onSuccess(model);
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * Also forwards the entire Response, typed raw, so the caller sees the message and code as
     * well as any data.
     */
    public void deleteOrder(int id, BaseObserver listener) {
        sendRequest(apiService.deleteOrder(id), new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response response) {
                listener.onSuccess(response);
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * filePaths and attachment_images must both be non-null. Null entries in attachment_images
     * (attachments without a picture) are skipped, as in postAsset.
     */
    public void updateAsset(int id, String category_id,String name, String price,String purchase_date,boolean is_public,String remark,List<AttachmentsBean> attachments , List<String> filePaths, List<String> attachment_images, BaseObserver listener) {
        // 过滤无效文件
        List<File> files = new ArrayList<>();
        // Uses the same path filter as publishOrder; a null filePaths throws NullPointerException
        // at this loop.
        for (String p : filePaths) {
            File f = new File(p.replace("file://", ""));
            if (f.exists()) files.add(f);
        }

        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);

            RequestBody fileRequestBody = RequestBody.create(
                    MediaType.parse("image/*"), file
            );

            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "images", file.getName(), fileRequestBody
            );
            parts.add(part);
        }
        List<MultipartBody.Part> attachment_images_Parts = new ArrayList<>();
        for (int i = 0; i < attachment_images.size(); i++) {
            String path = attachment_images.get(i);
            if (path == null) continue;
            File file = new File(path);

            RequestBody fileRequestBody = RequestBody.create(
                    MediaType.parse("image/*"), file
            );

            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "attachment_images", file.getName(), fileRequestBody
            );
            attachment_images_Parts.add(part);
        }
        // descriptionBody carries remark and categoryBody carries name. Their position in the
        // updateAsset call decides which server field each one fills.
        RequestBody category_idBody = RequestBody.create(MediaType.parse("text/plain"), category_id);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), remark);
        RequestBody categoryBody = RequestBody.create(MediaType.parse("text/plain"), name);
        // price is already a String, so String.valueOf leaves it unchanged, except that a null
        // becomes the text "null".
        RequestBody price_Body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(price)); // 转换为字符串
        RequestBody purchase_date_Body = RequestBody.create(MediaType.parse("text/plain"), purchase_date);
        RequestBody is_public_Body = RequestBody.create(MediaType.parse("text/plain"), is_public?"true":"false"); // true/false转字符串
        // Gson serializes the list to a JSON array string; a null list becomes the string "null".
        RequestBody attachments_Body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(attachments)); // 列表转JSON字符串
        // The request is sent even when both part lists are empty.
        sendRequest(apiService.updateAsset(id, category_idBody, categoryBody, price_Body, purchase_date_Body, is_public_Body, descriptionBody, attachments_Body, parts, attachment_images_Parts), listener);
    }


    /**
     * Mirrors updateAsset without an id and accepts a null attachment_images list, which adds no
     * attachment parts. filePaths must still be non-null.
     */
    public void postAsset(String category_id,String name, String price,String purchase_date,boolean is_public,String remark,List<AttachmentsBean> attachments , List<String> filePaths, List<String> attachment_images, BaseObserver listener) {
        // 过滤无效文件
        List<File> files = new ArrayList<>();
        for (String p : filePaths) {
            File f = new File(p.replace("file://", ""));
            if (f.exists()) files.add(f);
        }
        // 创建Parts
        List<MultipartBody.Part> parts = new ArrayList<>();

        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);

            RequestBody fileRequestBody = RequestBody.create(
                    MediaType.parse("image/*"), file
            );

            MultipartBody.Part part = MultipartBody.Part.createFormData(
                    "images", file.getName(), fileRequestBody
            );
            parts.add(part);
        }
        List<MultipartBody.Part> attachment_images_Parts = new ArrayList<>();
        // Both a null list and null entries add nothing, so attachments without pictures are
        // simply left out of the parts.
        if (attachment_images!=null){
            for (int i = 0; i < attachment_images.size(); i++) {
                String path = attachment_images.get(i);
                if (path!=null){
                    File file = new File(path);

                    RequestBody fileRequestBody = RequestBody.create(
                            MediaType.parse("image/*"), file
                    );

                    MultipartBody.Part part = MultipartBody.Part.createFormData(
                            "attachment_images", file.getName(), fileRequestBody
                    );
                    attachment_images_Parts.add(part);
                }
            }
        }
        RequestBody category_idBody = RequestBody.create(MediaType.parse("text/plain"), category_id);
        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), remark);
        RequestBody categoryBody = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody price_Body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(price)); // 转换为字符串
        RequestBody purchase_date_Body = RequestBody.create(MediaType.parse("text/plain"), purchase_date);
        RequestBody is_public_Body = RequestBody.create(MediaType.parse("text/plain"), is_public?"true":"false"); // true/false转字符串
        RequestBody attachments_Body = RequestBody.create(MediaType.parse("text/plain"), new Gson().toJson(attachments)); // 列表转JSON字符串
        // The argument order matches updateAsset without the leading id.
        sendRequest(apiService.postAsset(category_idBody, categoryBody, price_Body, purchase_date_Body, is_public_Body, descriptionBody, attachments_Body, parts, attachment_images_Parts), listener);
    }

    /**
     * Returns the full list of AssetCategoryBean from the payload.
     */
    public void getCategory(BaseObserver listener) {
        sendRequest(apiService.getCategory(), new BaseObserver<Response<List<AssetCategoryBean>>>() {
            @Override
            public void onSuccess(Response<List<AssetCategoryBean>> response) {
                listener.onSuccess(response.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * Returns the UserAssetCategoryBean payload for the given user id.
     */
    public void getCategoriesByUserId(int id, BaseObserver listener) {
        sendRequest(apiService.getCategoriesByUserId(id), new BaseObserver<Response<UserAssetCategoryBean>>() {
            @Override
            public void onSuccess(Response<UserAssetCategoryBean> response) {
                listener.onSuccess(response.getData());
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    public void getUserOrderList(int userId, String publishCategory, int page, int page_size, BaseObserver listener) {
        // The observer is typed MarketListBean instead of Response, so the whole parsed body is
        // passed on without unwrapping.
        sendRequest(apiService.getUserOrderList(userId, publishCategory, page, page_size), new BaseObserver<MarketListBean>() {
            @Override
            public void onSuccess(MarketListBean model) {
                listener.onSuccess(model);
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    public void homelist(String search_type,String search_id,String latitude,String longitude,String distance,int page,int page_size,  BaseObserver listener) {
        // The filters, coordinates and distance are passed as strings unchanged, together with the
        // paging values.
        sendRequest(apiService.homelist(search_type,search_id, latitude, longitude, distance, page, page_size), new BaseObserver<Response<AssetListBean>>() {
            @Override
            public void onSuccess(Response<AssetListBean> model) {
                // Null data is passed on as a failure, so the caller's loading state still ends.
                if (model.getData()!=null){
                    listener.onSuccess(model.getData());
                } else listener.onFailure(model.getMessage(), String.valueOf(model.getCode()));
            }
            @Override
            public void onFailure(String errorMsg,String code) {
                listener.onFailure(errorMsg,code);
            }
        });
    }

    /**
     * A null or empty search_content selects the board overload that has no search term. Any other
     * value, even " ", uses the overload that includes it. Both branches hand over the
     * MarketListBean unchanged.
     */
    public void getBoard(String publishCategory,String search_content, String search_type,String search_id,String latitude,String longitude,String distance,int page,int page_size,  BaseObserver listener) {
        if (search_content == null || search_content.isEmpty()) {
            sendRequest(apiService.board(publishCategory, search_type, search_id, latitude, longitude, distance, page, page_size), new BaseObserver<MarketListBean>() {
                @Override
                public void onSuccess(MarketListBean model) {
                    listener.onSuccess(model);
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    listener.onFailure(errorMsg, code);
                }
            });
        }else {
            sendRequest(apiService.board(publishCategory,search_content,search_type,search_id, latitude, longitude, distance, page, page_size), new BaseObserver<MarketListBean>() {
                @Override
                public void onSuccess(MarketListBean model) {
                    listener.onSuccess(model);
                }
                @Override
                public void onFailure(String errorMsg,String code) {
                    listener.onFailure(errorMsg,code);
                }
            });
        }
    }
    // 点赞
    public void assetLike(int id, BaseObserver listener) {
        // The asset id goes into the body under asset_id. The listener is passed directly, so it
        // receives the endpoint's result without unwrapping.
        HashMap<String,Object> map = new HashMap<>();
        map.put("asset_id", id);
        sendRequest(apiService.assetLike(HttpPostUtil.createRequestBody(map)), listener);
    }
    // 取消点赞
    public void assetUnlike(int id, BaseObserver listener) {
        // Builds the same body as assetLike and sends it to the unlike endpoint.
        HashMap<String,Object> map = new HashMap<>();
        map.put("asset_id", id);
        sendRequest(apiService.assetUnlike(HttpPostUtil.createRequestBody(map)), listener);
    }

    public void bound_location(BaseObserver listener) {
        // The listener goes straight to sendRequest with no adapter.
        sendRequest(apiService.bound_location(), listener);
    }

    /**
     * Sends the edited fields of attachment id with any new pictures. Here the parts are named
     * "image", not "attachment_images" as in updateAsset and postAsset, and the title travels in
     * categoryBody. A null list or null entries add no parts.
     */
    public void updateAttachment(int id, String title, String price, String purchase_date, boolean is_public, String description, List<String> attachment_images, BaseObserver listener) {

        RequestBody descriptionBody = RequestBody.create(MediaType.parse("text/plain"), description);
        RequestBody categoryBody = RequestBody.create(MediaType.parse("text/plain"), title);
        RequestBody price_Body = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(price)); // 转换为字符串
        RequestBody purchase_date_Body = RequestBody.create(MediaType.parse("text/plain"), purchase_date);
        RequestBody is_public_Body = RequestBody.create(MediaType.parse("text/plain"), is_public?"true":"false"); // true/false转字符串
        List<MultipartBody.Part> attachment_images_Parts = new ArrayList<>();
        if (attachment_images!=null){
            for (int i = 0; i < attachment_images.size(); i++) {
                String path = attachment_images.get(i);
                if (path!=null){
                    File file = new File(path);

                    RequestBody fileRequestBody = RequestBody.create(
                            MediaType.parse("image/*"), file
                    );

                    MultipartBody.Part part = MultipartBody.Part.createFormData(
                            "image", file.getName(), fileRequestBody
                    );
                    attachment_images_Parts.add(part);
                }
            }
        }
        sendRequest(apiService.updateAttachment(id,categoryBody,price_Body, purchase_date_Body, is_public_Body, descriptionBody, attachment_images_Parts), listener);
    }

    public void deleteAttachment(int image_id,BaseObserver listener) {
        // Deletes by image_id, with the listener passed directly.
        sendRequest(apiService.deleteAttachment(image_id), listener);
    }
}
