/*
 * Lets the user choose one of three font sizes and apply it across the app. A radio group and a
 * three-stop slider are kept in step, and each choice sets newSize and previews it on the sample
 * text. Saving asks for confirmation, stores the size as a scale relative to
 * FontSizeManager.SMALL, applies that scale to the current resources and relaunches the app.
 * initData restores the selection from the stored scale.
 */
package com.example.fangxinya.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivitySettingTextSizeBinding;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.FontSizeManager;
import com.google.android.material.slider.Slider;

public class SettingTextSizeActivity extends BaseActivity {


    private FontSizeManager mFontSizeManager;
    /**
     * Font size in pixels for the current choice, one of the FontSizeManager constants; divided by
     * SMALL it becomes the saved scale.
     */
    private float newSize;
    ActivitySettingTextSizeBinding activityBinding;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivitySettingTextSizeBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(SettingTextSizeActivity.this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {

        // Each radio sets newSize and moves the slider to its stop (0, 1 or 2); any id other than
        // small or medium counts as large.
        activityBinding.radioGroupFontSize.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_small) {
                    newSize = FontSizeManager.SMALL;
                    activityBinding.slider.setValue(0);
                } else if (checkedId == R.id.radio_medium) {
                    newSize = FontSizeManager.MEDIUM;
                    activityBinding.slider.setValue(1);
                } else {
                    newSize = FontSizeManager.LARGE;
                    activityBinding.slider.setValue(2);
                }
                // The preview uses the raw value as pixels.
                activityBinding.textSize.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            }
        });


        // A range of 0 to 2 with a step of 1 gives exactly three stops, so the int cast below only
        // sees 0, 1 or 2.
        activityBinding.slider.setValueFrom(0.0f);
        activityBinding.slider.setValueTo(2.0f);
        activityBinding.slider.setStepSize(1.0f);
        // Moving the slider checks the matching radio, whose listener then sets newSize and the
        // preview, so the two listeners keep each other in step.
        activityBinding.slider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> {
            switch ((int) value) {
                case 0:
                    activityBinding.radioSmall.setChecked(true);
                    break;
                case 1:
                    activityBinding.radioMedium.setChecked(true);
                    break;
                case 2:
                    activityBinding.radioLarge.setChecked(true);
                    break;
            }
        });

        activityBinding.savaSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DialogUtil dialogUtil=new DialogUtil(mContext);
                dialogUtil.setMessage("字体大小需要重启放心鸭才能生效");
                dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                    }
                });
                dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                        // The scale is newSize divided by SMALL, so the small choice saves a scale
                        // of 1. The scale is both stored through FontSizeManager and applied right
                        // away, before the relaunch.
                        FontSizeManager.getInstance(mContext).setFontSizeScale((float) (newSize / FontSizeManager.SMALL), mContext);
                        setFontScale(SettingTextSizeActivity.this, (float) (newSize / FontSizeManager.SMALL));

                    }
                });
                dialogUtil.show();
            }
        });

    }

    /**
     * 调整字体大小并重新启动应用
     */
    public void setFontScale(Activity activity, float fontScale) {
        // Changes fontScale only on this activity's resources. The app's launch intent with
        // FLAG_ACTIVITY_CLEAR_TOP then brings back the entry activity, clearing any activities
        // above it if it is already in the task.
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.fontScale = fontScale;
        //获取屏幕信息
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        //更新设置
        activity.getResources().updateConfiguration(configuration, metrics);

        Intent intent  = getPackageManager().getLaunchIntentForPackage( getApplication().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

    @Override
    protected void initData() {
        mFontSizeManager = new FontSizeManager(this);
        float fontSizeScale = mFontSizeManager.getFontSizeScale();
        // The stored scale is compared exactly against the same ratios the save path computes; any
        // other value falls back to small.
        if (fontSizeScale == (float) (FontSizeManager.MEDIUM / FontSizeManager.SMALL)) {
            newSize = FontSizeManager.MEDIUM;
            activityBinding.radioMedium.setChecked(true);
            activityBinding.slider.setValue(1.0f);
        } else if (fontSizeScale == (float) (FontSizeManager.LARGE / FontSizeManager.SMALL)) {
            newSize = FontSizeManager.LARGE;
            activityBinding.radioLarge.setChecked(true);
            activityBinding.slider.setValue(2.0f);
        } else {
            newSize = FontSizeManager.SMALL;
            activityBinding.radioSmall.setChecked(true);
            activityBinding.slider.setValue(0.0f);
        }
    }
}
