package com.example.fangxinya.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerUtil {

    // 日期选择回调接口
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    /**
     * 显示日期选择器
     * @param context         Activity上下文
     * @param decorView      装饰视图（如：activity.getWindow().getDecorView()）
     * @param listener       日期选择回调
     */
    public static void showDatePicker(Context context, View decorView, OnDateSelectedListener listener) {
        // 默认当前日期
        showDatePicker(context, decorView, Calendar.getInstance(), listener);
    }

    /**
     * 显示日期选择器（支持自定义默认日期）
     * @param context         Activity上下文
     * @param decorView      装饰视图
     * @param defaultDate    默认选中日期
     * @param listener       日期选择回调
     */
    public static void showDatePicker(Context context, View decorView, Calendar defaultDate, OnDateSelectedListener listener) {
        // 初始化数据源
        List<String> years = new ArrayList<>();
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();

        // 生成年份数据（当前年份±50年）
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // 101 entries, from Y-50 to Y+50 for current year Y, so index 50 is the current year.
        for (int i = currentYear - 50; i <= currentYear + 50; i++) {
            years.add(String.valueOf(i));
        }

        // 生成月份数据（01~12月）
        for (int i = 1; i <= 12; i++) {
            months.add(String.format("%02d", i));
        }

        // 生成天数数据
        // Built once with 31 days; the day column keeps this list whatever month is picked, and
        // the selected day is limited to the picked month's length on submit.
        for (int j = 1; j <= 31; j++) {
            days.add(String.format("%02d", j));
        }

        // 构建选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> {
            // 解析选择结果
            int year = Integer.parseInt(years.get(options1));
            // Parsed back from zero-padded text, so "03" gives 3; month here is 1 to 12, unlike
            // Calendar's 0 to 11.
            int month = Integer.parseInt(months.get(option2));
            Calendar pickedMonth = Calendar.getInstance();
            pickedMonth.set(year, month - 1, 1);
            int day = Math.min(Integer.parseInt(days.get(options3)),
                    pickedMonth.getActualMaximum(Calendar.DAY_OF_MONTH));

            // 回调接口
            if (listener != null) {
                // With a null listener the selection is dropped.
                listener.onDateSelected(year, month, day);
            }
        })
                .setTitleText("选择日期")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                // 设置默认选中项
                .setSelectOptions(
                        // 年索引：当前年份50年前 → 0，向后递增
                        years.indexOf(String.valueOf(defaultDate.get(Calendar.YEAR))),
                        // 月索引：默认月份为 0~11（对应1~12月）
                        defaultDate.get(Calendar.MONTH),
                        // 日索引：从0开始
                        defaultDate.get(Calendar.DAY_OF_MONTH) - 1
                )
                .setBgColor(Color.WHITE)                            // 整体背景
                .setTitleBgColor(Color.WHITE)                       // 标题栏背景
                .setTitleColor(Color.BLACK)                         // 标题文字
                .setCancelColor(Color.GRAY)                         // 取消按钮
                .setSubmitColor(Color.BLUE)                         // 确定按钮
                .setTextColorCenter(Color.BLACK)                    // 选中项文字颜色
                .isCenterLabel(false)
                .setDecorView((ViewGroup) decorView)
                .build();

        // 加载数据
        pickerView.setNPicker(years, months, days);

        // 显示选择器
        pickerView.show();
    }
}
