/*
 * Holds the current user's favorited asset list and removes favorites one at a time through
 * UserRepository. A removal reports only the list position back through unFavoritePosition and
 * leaves dataList as it was, so the observer has to drop that row itself for the screen to match.
 */
package com.example.fangxinya.viewModel;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.AssetListBean;
import com.example.fangxinya.bean.Response;

import java.util.ArrayList;
import java.util.List;

public class CollectionViewModel extends BaseViewModel {
    public MutableLiveData<List<AssetListBean.ListBean>> dataList = new MutableLiveData<>();
    public MutableLiveData<Integer> unFavoritePosition = new MutableLiveData<>();

    public UserRepository repository = new UserRepository();

    public CollectionViewModel() {
        dataList.setValue(new ArrayList<>());
    }

    public void favorites(int page, int page_size) {
        repository.favorites(new BaseObserver<Response<AssetListBean>>() {
            @Override
            public void onSuccess(Response<AssetListBean> object) {
                // Each success replaces the whole list with the response's list rather than
                // appending to it.
                dataList.setValue(object.getData().getList());
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }

    public void unfavorite(int id, int position) {
        repository.unfavorite(id, new BaseObserver<Response>() {
            @Override
            public void onSuccess(Response object) {
                // The position passed in is echoed back only on success, so a failed unfavorite
                // leaves the row in place.
                unFavoritePosition.setValue(position);
            }

            @Override
            public void onFailure(String errorMsg, String code) {

            }
        });
    }
}
