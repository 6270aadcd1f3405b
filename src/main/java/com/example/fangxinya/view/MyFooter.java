/*
 * A classic refresh footer that shows a fixed message and hides its arrow once no more data
 * remains.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MyFooter extends ClassicsFooter {

    public MyFooter(Context context) {
        super(context);
        REFRESH_FOOTER_PULLING = "我是有底线滴^_^";
    }

    public MyFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_FOOTER_PULLING = "我是有底线滴^_^";
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Acts only when the state changes, and updates the inherited flag before super is called.
        // Turning the flag off restores mTextPulling and shows the arrow again.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText("我是有底线滴^_^");
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(mTextPulling);
                arrowView.setVisibility(VISIBLE);
            }
        }
        return super.setNoMoreData(noMoreData);
    }
}
