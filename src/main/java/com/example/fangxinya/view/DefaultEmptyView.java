/*
 * Supplies the standard empty-state layout for BaseEmptyView by inflating view_default_empty.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;

public class DefaultEmptyView extends BaseEmptyView {

    public DefaultEmptyView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        // Runs from BaseEmptyView's constructor. With attachToRoot true, inflate returns this
        // view, so the lookups search the inflated children and fill the fields that the base
        // setters check for null.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_default_empty, this, true);

        ivEmpty = rootView.findViewById(R.id.iv_empty);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
        btnAction = rootView.findViewById(R.id.btn_action);
    }
}
