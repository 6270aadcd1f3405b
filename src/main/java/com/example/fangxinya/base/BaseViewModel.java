/*
 * A ViewModel base whose dispose() cancels its model's pending requests and then drops the model.
 */
package com.example.fangxinya.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    protected BaseModel mModel;
    public LiveData<String> failed;

    public void dispose(){
        if(mModel!=null){
            mModel.dispose();
            mModel = null;
        }
    }
}
