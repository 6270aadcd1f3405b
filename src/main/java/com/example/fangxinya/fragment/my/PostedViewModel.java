package com.example.fangxinya.fragment.my;

import androidx.lifecycle.MutableLiveData;

import com.example.fangxinya.Repository.OrderRepository;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.base.BaseViewModel;
import com.example.fangxinya.bean.MarketListBean;

import java.util.List;

/**
 * Shared by the posted and off-shelf pages. Each fragment gets its own instance through
 * ViewModelProvider(this).
 */
public class PostedViewModel extends BaseViewModel {
    /**
     * Holds only the most recent page. Accumulation happens in the fragments' adapters.
     */
    public MutableLiveData<List<MarketListBean.DataBean.ListBean>> marketList = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public OrderRepository repository = new OrderRepository();

    /**
     * 获取用户订单列表
     */
    public void getUserOrderList(int userId, String orderStatus, int page, int page_size) {
        // A failure publishes null, which the fragments' observers take as an empty page: the
        // refresh or load-more ends, and paging stops until the next refresh.
        repository.getUserOrderList(userId, orderStatus, page, page_size, new BaseObserver<MarketListBean>() {
            @Override
            public void onSuccess(MarketListBean object) {
                marketList.setValue(object.getData().getList());
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                marketList.setValue(null);
            }
        });
    }


}
