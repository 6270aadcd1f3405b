/*
 * Extends BaseEmptyView with an empty initView, so it adds no views of its own.
 */
package com.example.fangxinya.view;

import android.content.Context;

public class NetworkErrorEmptyView extends BaseEmptyView{
    public NetworkErrorEmptyView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
    }
}
