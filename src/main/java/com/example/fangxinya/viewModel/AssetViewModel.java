/*
 * Backs an asset list screen for either the current user or another user: it fetches the asset
 * list, the total value, the category filter and the user's asset-visibility flag, and sends likes
 * and unlikes. Every result is published through a MutableLiveData field from a repository
 * callback, so each call replaces the previous value instead of merging with it. Category lists
 * come from orderRepository, while user and asset data come from repository.
 */
package com.example.fangxinya.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.OrderRepository;
import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserAssetCategoryBean;
import com.example.fangxinya.bean.UserAssetPriceTotalBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetViewModel extends BaseViewModel {
    public MutableLiveData<List<AssetListBean.ListBean>> dataList = new MutableLiveData<>();
    public MutableLiveData<UserAssetPriceTotalBean> userAssetBean = new MutableLiveData<>();
    public MutableLiveData<List<AssetCategoryBean>> categoryList = new MutableLiveData<>();

    public MutableLiveData<Boolean> isMe = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPublic = new MutableLiveData<>();


    public MutableLiveData<String> priceTxt = new MutableLiveData<>();


    public MutableLiveData<UserInfoModel> userInfoModel = new MutableLiveData<>();

    public UserRepository repository = new UserRepository();

    private OrderRepository orderRepository = new OrderRepository();

    /**
     * categoryList starts as an empty list so an adapter observing it has something to bind before
     * getCategory() or getCategoriesByUserId() returns.
     */
    public AssetViewModel() {
        isMe.setValue(true);
        categoryList.setValue(new ArrayList<>());
    }


    /**
     * Reads only the asset-visibility flag from the fetched profile; the rest of the returned user
     * data is not stored here.
     */
    public void getUserData(int userID) {
        repository.getUserData(userID, new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> object) {

                if (object != null && object.getData() != null) {
                    isPublic.setValue(object.getData().isAsset_sum_public());
                }
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    /**
     * Each success replaces dataList with the page just loaded, so loading page 2 drops page 1
     * unless the observer keeps its own accumulated list.
     */
    public void getAssetList(int userID, int page, int page_size, String sort, int category_id, int is_public) {
        // One observer serves both branches below, so the own-list request and the other-user
        // request publish to dataList in the same way.
        BaseObserver o = new BaseObserver<Response<AssetListBean>>() {
            @Override
            public void onSuccess(Response<AssetListBean> object) {
                dataList.setValue(object.getData().getList());
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("加载失败请稍后重试~");
            }
        };
        // 用户id为0加载自己的资产列表，否则加载别人的资产列表
        if (userID == 0) {
            repository.getAssetList(page, page_size, sort, category_id, is_public, o);
        } else {
            repository.heAsset(userID, page, page_size, sort, category_id, is_public, o);
        }
    }

    public void userAssetTotalPrice(int userID) {
        repository.userAssetTotalPrice(userID, new BaseObserver<Response<UserAssetPriceTotalBean>>() {
            @Override
            public void onSuccess(Response<UserAssetPriceTotalBean> object) {
                userAssetBean.setValue(object.getData());
                // priceTxt is derived from the same bean by totalValueTxt(), which gives views a
                // ready string alongside the raw bean in userAssetBean.
                priceTxt.setValue(object.getData().totalValueTxt());
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    public void getCategory() {
        orderRepository.getCategory(new BaseObserver<List<AssetCategoryBean>>() {
            @Override
            public void onSuccess(List<AssetCategoryBean> list) {
                categoryList.setValue(list);
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }


    public void getCategoriesByUserId(int userID) {
        // 查看该id用户的资产类别，并在最前面加入“全部分类”
        orderRepository.getCategoriesByUserId(userID, new BaseObserver<UserAssetCategoryBean>() {
            @Override
            public void onSuccess(UserAssetCategoryBean list) {
                // The response list is changed in place: an entry with id 0 and the name 全部分类 goes
                // in at index 0, so every real category moves down by one position. For example, a
                // response of [A, B] is published as [全部分类, A, B].
                if (list != null && list.getList() != null) {
                    AssetCategoryBean bean = new AssetCategoryBean();
                    bean.setId(0);
                    bean.setName("全部分类");
                    list.getList().add(0,bean);
                    categoryList.setValue(list.getList());
                }

            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    /**
     * 修改 持有资产是否公开
     * @param b
     */
    public void upInfoPublicAsset(boolean b, String username){
        // isPublic is set from the flag in the server's response rather than from b, so the UI
        // shows what the server actually stored.
        repository.upInfoPublicAsset(b, username,new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> list) {
                if (list.getData() != null) {
                    isPublic.setValue(list.getData().isAsset_sum_public());
                }
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    /**
     * isLike true sends a like and false sends an unlike; after the toast, both outcomes are
     * forwarded unchanged to the caller's listener, which is called without a null check.
     */
    public void assetLike(boolean isLike, int id, BaseObserver listener) {
        if (!isLike) {
            orderRepository.assetUnlike(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("取消点赞成功");
                    listener.onSuccess(object);
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    listener.onFailure(errorMsg, code);
                }
            });
        } else {
            orderRepository.assetLike(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("点赞成功");
                    listener.onSuccess(object);
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    listener.onFailure(errorMsg, code);
                }
            });
        }



    }
}
