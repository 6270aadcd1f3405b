/*
 * Declares the app's HTTP endpoints for Retrofit: SMS codes and login, address binding and region
 * searches, market boards, orders, assets and their attachments, likes, favorites, follows,
 * blacklist, reports, chat permission and IM credentials. Each method returns an RxJava 2
 * Observable, so the request is made only when it is subscribed. Most methods wrap the payload in
 * Response<T>, while getMarketData, both board methods and getUserOrderList return MarketListBean
 * directly. Query parameters are sent by name, path parameters fill the {id} placeholder, and
 * multipart methods combine named text parts with lists of prepared file parts.
 */
package com.example.fangxinya.net;

import com.example.fangxinya.bean.AddressListBean;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.BlackListModel;
import com.example.fangxinya.bean.CheckInShangHaiModel;
import com.example.fangxinya.bean.CheckPermissionBean;
import com.example.fangxinya.bean.FansBean;
import com.example.fangxinya.bean.InviteMemberBean;
import com.example.fangxinya.bean.IsBlockedBean;
import com.example.fangxinya.bean.LoginCodeModel;
import com.example.fangxinya.bean.LoginSigModel;
import com.example.fangxinya.bean.MarketAddressBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.MarketListBean;
import com.example.fangxinya.bean.PublishUnusedBean;
import com.example.fangxinya.bean.RebindAddressBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserAssetBean;
import com.example.fangxinya.bean.UserAssetCategoryBean;
import com.example.fangxinya.bean.UserAssetPriceTotalBean;
import com.example.fangxinya.bean.UserInfoModel;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Takes no paging or filter parameters and returns the whole list at once; the data is a JSON
     * array parsed into List<AssetCategoryBean>.
     */
    @GET(" /api/asset-category")
    Observable<Response<List<AssetCategoryBean>>> getCategory();

    /**
     * Declared with a raw Response, so callers get the envelope and any data field stays untyped;
     * the same holds for the other Observable<Response> methods such as deleteOrder, follow and
     * report.
     */
    @DELETE("/api/user")
    Observable<Response> Logout();

    /**
     * content and contact become form parts with those names, and each element of files is sent as
     * it is. Every MultipartBody.Part must therefore already carry its own part name and file
     * name. An empty list sends only the two text parts. The media type of each RequestBody
     * becomes that part's Content-Type.
     */
    @POST("/api/feedback")
    @Multipart
    Observable<Response> feedback(@Part("content")RequestBody content,
                                               @Part("contact")RequestBody contact,
                                               @Part List<MultipartBody.Part> files);


    /**
     * 验证码登录
     *
     * @param requestBody
     * @return
     */
    @POST("/api/user/loginOrRegister")
    Observable<Response<UserInfoModel>> login(@Body RequestBody requestBody);

    /**
     * 获取登录验证码
     *
     * @param phone
     * @return
     */
    @GET("/api/sms/send_code")
    Observable<Response<LoginCodeModel>> getLoginCode(@Query("phone") String phone);


    /**
     * 绑定地址
     *
     * @param requestBody
     * @return
     */
    @POST("/api/user/bind")
    Observable<Response<UserInfoModel>> bindAddress(@Body RequestBody requestBody);

    /**
     * 获取已绑定地址
     *
     * @return
     */
    @GET("/api/user/v2/bound_location")
    Observable<Response<MarketAddressBean>> bound_location();


    /**
     * 搜索小区
     *
     * @param keyword
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/region/communities")
    Observable<Response<AddressListBean>> searchCommunities(@Query("keyword") String keyword,
                                                            @Query("page") int page,
                                                            @Query("page_size") int page_size,
                                                            @Query("latitude") String latitude,
                                                            @Query("longitude") String longitude);

    /**
     * 搜索城市街道
     *
     * @param keyword
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/region/streets")
    Observable<Response<AddressListBean>> streets(@Query("keyword") String keyword,
                                                  @Query("page") int page,
                                                  @Query("page_size") int page_size);


    /**
     * 搜索大学
     *
     * @param keyword
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/region/universities")
    Observable<Response<AddressListBean>> searchUniversities(@Query("keyword") String keyword,
                                                             @Query("page") int page,
                                                             @Query("page_size") int page_size,
                                                             @Query("latitude") String latitude,
                                                             @Query("longitude") String longitude);

    /**
     * 获取大学列表
     *
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/region/universities")
    Observable<Response<AddressListBean>> universities(@Query("page") int page,
                                                       @Query("page_size") int page_size,
                                                       @Query("latitude") String latitude,
                                                       @Query("longitude") String longitude);


    /**
     * 获取社区列表
     *
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/region/communities")
    Observable<Response<AddressListBean>> communities(@Query("page") int page,
                                                      @Query("page_size") int page_size,
                                                      @Query("latitude") String latitude,
                                                      @Query("longitude") String longitude);
    /**
     * 获取重绑地址
     *
     * @return
     */
    @GET("/api/user/rebind-info")
    Observable<Response<RebindAddressBean>> rebindAddress();

    /**
     * 重绑地址
     *
     * @return
     */
    @POST("/api/user/rebind")
    Observable<Response<UserInfoModel>> rebindAddress(@Body RequestBody requestBody);


    /**
     * Multipart PUT for the profile picture. avatarPath must be a complete file part named "avatar"
     * that carries its own file name. The reply holds the updated UserInfoModel.
     */
    @PUT("/api/user/avatar")
    @Multipart
    Observable<Response<UserInfoModel>> uploadAvatar(
            @Part MultipartBody.Part avatarPath);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL including any
     * path segment the base URL has. The leading-slash paths elsewhere resolve from the host root
     * instead. For example, orderStatus(42, body) sends a PUT to api/order/42/status, relative to
     * the base URL, with body as the request body.
     */
    @PUT("api/order/{id}/status")
    Observable<Response> orderStatus(@Path("id") int id, @Body RequestBody requestBody);


    /**
     * PUT of the caller's body to the user-info endpoint. Like login, bindAddress and
     * uploadAvatar, the reply's data parses into UserInfoModel.
     */
    @PUT("/api/user/info")
    Observable<Response<UserInfoModel>> info(@Body RequestBody requestBody);


    /**
     * 获取市场数据
     *
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/home")
    Observable<MarketListBean> getMarketData(@Query("page") int page, @Query("page_size") int page_size);

    /**
     * 获取市场数据
     *
     * @param category_id
     * @param region_type
     * @param region_id
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/home/v2/board")
    Observable<MarketListBean> board(@Query("category") String category_id,
                                     @Query("region_type") String region_type,
                                     @Query("region_id") String region_id, @Query("latitude") String latitude,
                                     @Query("longitude") String longitude, @Query("distance") String distance,
                                     @Query("page") int page,
                                     @Query("page_size") int page_size

    );


    /**
     * 获取市场数据
     *
     * @param category_id
     * @param keyword
     * @param region_type
     * @param region_id
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/home/v2/board")
    Observable<MarketListBean> board(@Query("category") String category_id,
                                     @Query("keyword") String keyword,
                                     @Query("region_type") String region_type,
                                     @Query("region_id") String region_id, @Query("latitude") String latitude,
                                     @Query("longitude") String longitude, @Query("distance") String distance,
                                     @Query("page") int page,
                                     @Query("page_size") int page_size

    );

    /**
     * 获取用户订单列表
     *
     * @param user_id
     * @param status
     * @param page
     * @param page_size
     * @return
     */
    @GET("/api/order/list/")
    Observable<MarketListBean> getUserOrderList(
            @Query("user_id") int user_id,
            @Query("status") String status,
            @Query("page") int page,
            @Query("page_size") int page_size
    );

    /**
     * Multipart POST creating an order. description and publish_category are named text parts and
     * files are prepared file parts; the reply's data parses into PublishUnusedBean.
     */
    @POST("/api/order")
    @Multipart
    Observable<Response<PublishUnusedBean>> publishOrder(@Part("description") RequestBody description,
                                                         @Part("publish_category") RequestBody publish_category,
                                                         @Part List<MultipartBody.Part> files);

    /**
     * Same PUT endpoint as updateOrderImage but with only the two text parts and no file parts;
     * the order id fills {id}.
     */
    @PUT("/api/order/{id}/data")
    @Multipart
    Observable<Response<PublishUnusedBean>> updateOrder(
            @Path("id") int id,
            @Part("description") RequestBody description,
            @Part("publish_category") RequestBody publish_category

    );

    /**
     * Same endpoint with the file parts sent after the two text parts. With an empty files list,
     * the request carries the same parts as updateOrder.
     */
    @PUT("/api/order/{id}/data")
    @Multipart
    Observable<Response<PublishUnusedBean>> updateOrderImage(
            @Path("id") int id,
            @Part("description") RequestBody description,
            @Part("publish_category") RequestBody publish_category,
            @Part List<MultipartBody.Part> files
    );

    /**
     * 获取用户数据
     *
     * @return
     */
    @GET("/api/user/{id}")
    Observable<Response<UserInfoModel>> getUserData(@Path("id") int id);

    /**
     * 获取订单信息
     *
     * @return
     */
    @GET("/api/order/{id}")
    Observable<Response<MarketDetailBean>> order(@Path("id") int order_id);

    /**
     * DELETE of one order by id; for example, deleteOrder(42) targets /api/order/42.
     */
    @DELETE("/api/order/{id}")
    Observable<Response> deleteOrder(@Path("id") int order_id);


    /**
     * 获取用户资产分类汇总
     *
     * @return
     */
    @GET("/api/asset/getCategoriesByUserId")
    Observable<Response<UserAssetCategoryBean>> getCategoriesByUserId(@Query("user_id") int user_id);


    /**
     * 获取用户资产详情
     *
     * @return
     */
    @GET("/api/asset/{id}")
    Observable<Response<AssetDeatilListBean>> assetDetail(@Path("id") int id);


    /**
     * 判断是否在上海
     *
     * @return
     */
    @POST("/api/user/checkInShangHai")
    Observable<Response<CheckInShangHaiModel>> checkInShangHai(@Body RequestBody requestBody);


    /**
     * 添加黑名单
     *
     * @return
     */
    @POST("/api/blacklist")
    Observable<Response> addBlacklist(@Body RequestBody requestBody);

    /**
     * 移出黑名单
     *
     * @return
     */
    @DELETE("/api/blacklist/{id}")
    Observable<Response> MoveBlocking(@Path("id") int id);

    /**
     * 获取用户总的资产价值
     *
     * @return
     */
    @GET("/api/asset/sum")
    Observable<Response<UserAssetPriceTotalBean>> userAssetTotalPrice(@Query("user_id") int user_id);

    /**
     * 获取用户资产数据
     *
     * @return
     */
    @GET("/api/asset")
    Observable<Response<UserAssetBean>> userAssetDetail();

    /**
     * 喜欢帖子
     *
     * @return
     */
    @POST("/api/asset/like")
    Observable<Response> assetLike(@Body RequestBody requestBody);

    /**
     * 取消喜欢帖子
     *
     * @return
     */
    @POST("/api/asset/unlike")
    Observable<Response> assetUnlike(@Body RequestBody requestBody);

    /**
     * 收藏帖子
     *
     * @return
     */
    @POST("/api/asset/favorite")
    Observable<Response> favorite(@Body RequestBody requestBody);


    /**
     * 取消收藏
     *
     * @return
     */
    @POST("/api/asset/unfavorite")
    Observable<Response> unfavorite(@Body RequestBody requestBody);


    /**
     * 关注用户
     *
     * @return
     */
    @POST("/api/user/follow")
    Observable<Response> follow(@Body RequestBody requestBody);

    /**
     * 取消关注用户
     *
     * @return
     */
    @POST("/api/user/unfollow")
    Observable<Response> unfollow(@Body RequestBody requestBody);


    /**
     * 举报
     *
     * @return
     */
    @POST("/api/report")
    Observable<Response> report(@Body RequestBody requestBody);

    /**
     * 收藏列表
     *
     * @return
     */
    @GET("/api/asset/favorites")
    Observable<Response<AssetListBean>> favorites();


    /**
     * 查看黑名单是否存在
     *
     * @return
     */
    @GET("/api/blacklist/check/{id}")
    Observable<Response<IsBlockedBean>> checkBlacklist(@Path("id") int id);

    /**
     * 查看黑名单列表
     *
     * @return
     */
    @GET("/api/blacklist")
    Observable<Response<List<BlackListModel>>> blacklist();

    /**
     * 获取关注列表
     *
     * @return
     */
    @GET("/api/user/followings")
    Observable<Response<FansBean>> followings();

    /**
     * 获取粉丝列表
     *
     * @return
     */
    @GET("/api/user/followers")
    Observable<Response<FansBean>> followers();


    /**
     * 检查聊天权限
     *
     * @return
     */
    @GET("/api/chat/check_permission")
    Observable<Response<CheckPermissionBean>> checkPermission(@Query("receiver_id") int receiver_id);


    /**
     * 获取IM登录凭证
     *
     * @return
     */
    @GET("/api/im/sig")
    Observable<Response<LoginSigModel>> getLoginSig();


    /**
     * 删除资产
     *
     * @return
     */
    @DELETE("/api/asset/{id}")
    Observable<Response<String>> deleteAsset(@Path("id") int id);


    /**
     * 更新资产
     *
     * @return
     */
    @Multipart
    @PUT("/api/asset/{id}")
    Observable<Response> updateAsset(@Path("id") int id,
                                     @Part("category_id") RequestBody category_id,
                                     @Part("name") RequestBody name,
                                     @Part("price") RequestBody price,
                                     @Part("purchase_date") RequestBody purchase_date,
                                     @Part("is_public") RequestBody is_public,
                                     @Part("remark") RequestBody remark,
                                     @Part("attachments") RequestBody attachments,
                                     @Part List<MultipartBody.Part> files,
                                     @Part List<MultipartBody.Part> pics
    );


    /**
     * 删除资产附件
     *
     * @return
     */
    @DELETE("/api/asset-attachment/{id}")
    Observable<Response<String>> deleteAttachment(@Path("id") int id);

    /**
     * 更新资产附件
     *
     * @return
     */
    @Multipart
    @PUT("/api/asset-attachment/{id}")
    Observable<Response> updateAttachment(
            @Path("id") int id,
            @Part("name") RequestBody name,
            @Part("amount") RequestBody amount,
            @Part("purchase_date") RequestBody purchase_date,
            @Part("is_public") RequestBody is_public,
            @Part("remark") RequestBody remark,
            @Part List<MultipartBody.Part> files
    );

    /**
     * 发布资产
     *
     * @return
     */
    @Multipart
    @POST("/api/asset")
    Observable<Response> postAsset(@Part("category_id") RequestBody category_id,
                                   @Part("name") RequestBody name,
                                   @Part("price") RequestBody price,
                                   @Part("purchase_date") RequestBody purchase_date,
                                   @Part("is_public") RequestBody is_public,
                                   @Part("remark") RequestBody remark,
                                   @Part("attachments") RequestBody attachments,
                                   @Part List<MultipartBody.Part> files,
                                   @Part List<MultipartBody.Part> pics
    );

    /**
     * 获取我的资产列表
     *
     * @return
     */
    @GET("/api/asset/my/list")
    Observable<Response<AssetListBean>> myAsset(@Query("page") int page,
                                                @Query("page_size") int page_size,
                                                @Query("sort") String sort,
                                                @Query("category_id") String category_id,
                                                @Query("is_public") String is_public);

    /**
     * 获取他的资产列表
     *
     * @return
     */
    @GET("/api/asset/user/{id}")
    Observable<Response<AssetListBean>> heAsset(@Path("id") int user_id,
                                                @Query("page") int page,
                                                @Query("page_size") int page_size,
                                                @Query("sort") String sort,
                                                @Query("category_id") String category_id,
                                                @Query("is_public") String is_public);

    /**
     * 获取首页帖子列表
     *
     * @return
     */
    @GET("/api/v2/asset/homelist")
    Observable<Response<AssetListBean>> homelist(@Query("region_type") String region_type,
                                                 @Query("region_id") String region_id,
                                                 @Query("latitude") String latitude,
                                                 @Query("longitude") String longitude,
                                                 @Query("distance") String distance,
                                                 @Query("page") int page,
                                                 @Query("page_size") int page_size
    );
    /**
     * Paged user search: keyword, page and page_size go in the query string, and a null keyword
     * leaves that parameter out.
     */
    @GET("/api/user/search")
    Observable<Response<InviteMemberBean>> searchUser(@Query("keyword") String keyword, @Query("page") int page, @Query("page_size") int page_size);
}
