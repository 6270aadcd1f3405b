/*
 * Loads one asset's details into observable state and lets the screen delete, favorite or
 * unfavorite, and report that asset through the user repository. Each method starts one
 * asynchronous request and writes LiveData only from its callback, so the UI observes dataList,
 * isFavorite, isLoading and isDelete rather than reading return values. favorite() reads
 * isFavorite to choose which request to send, so it depends on the value that assetDetail() or an
 * earlier toggle left there.
 */
package com.example.fangxinya.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.utils.CommonUtil;

public class AssetDetailViewModel extends BaseViewModel {
    public MutableLiveData<AssetDeatilListBean> dataList = new MutableLiveData<>();
    public MutableLiveData<Boolean> isDelete = new MutableLiveData<>();
    public MutableLiveData<Boolean> isFavorite = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public UserRepository repository = new UserRepository();

    /**
     * Seeding an empty bean and false keeps observers off null before the first load, and lets
     * favorite() unbox isFavorite even if it is called before assetDetail() succeeds.
     */
    public AssetDetailViewModel() {
        dataList.setValue(new AssetDeatilListBean());
        isFavorite.setValue(false);
    }

    public void assetDetail(int userId) {
        // isLoading is cleared on both success and failure, so a spinner bound to it does not stay
        // on after the request ends.
        isLoading.setValue(true);
        repository.assetDetail(userId, new BaseObserver<Response<AssetDeatilListBean>>() {
            @Override
            public void onSuccess(Response<AssetDeatilListBean> object) {
                dataList.setValue(object.getData());
                // The favorite flag is copied out of the loaded bean so that favorite() can toggle
                // from it without reading dataList.
                isFavorite.setValue(object.getData().is_favorite());
                isLoading.setValue(false);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isLoading.setValue(false);
            }
        });
    }

    /**
     * Posts true on success and false on failure, so an observer can tell the two outcomes apart;
     * the value stays null until a request completes.
     */
    public void deleteAsset(int userId) {
        repository.deleteAsset(userId, new BaseObserver<Response<String>>() {
            @Override
            public void onSuccess(Response<String> object) {
                isDelete.setValue(true);
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                isDelete.setValue(false);
            }
        });
    }

    public void favorite(int id) {
        // Sends unfavorite when the current state is true and favorite otherwise; isFavorite flips
        // only after the server confirms, so a failed call leaves the state as it was and shows no
        // toast.
        if (isFavorite.getValue()) {
            repository.unfavorite(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("取消收藏成功");
                    isFavorite.setValue(false);
                }

                @Override
                public void onFailure(String errorMsg, String code) {

                }
            });
        } else {
            repository.favorite(id, new BaseObserver<Response<String>>() {
                @Override
                public void onSuccess(Response<String> object) {
                    CommonUtil.toast("收藏成功");
                    isFavorite.setValue(true);
                }

                @Override
                public void onFailure(String errorMsg, String code) {

                }
            });
        }

    }

    public void report(String type, int targetId, String reason) {
        repository.report(type, targetId, reason, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                CommonUtil.toast("举报成功");
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                // A failure carrying code "4002" shows the same success toast as onSuccess; every
                // other failure shows nothing.
                if (code.equals("4002")) {
                    CommonUtil.toast("举报成功");
                }
            }
        });
    }
}
