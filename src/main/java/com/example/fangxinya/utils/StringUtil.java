package com.example.fangxinya.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.fangxinya.BuildConfig;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern SPECIAL = Pattern.compile("[^\\p{L}\\p{N}_]");

    /**
     * The store channel this build was made for, e.g. "huawei".
     */
    public static String getChannel(Context context) {
        return BuildConfig.FLAVOR;
    }

    /**
     * Display title of a board category key, e.g. "rent" gives "租房"; an unknown key gives "".
     */
    public static String getTitleByCategory(String category) {
        if (category == null) return "";
        switch (category) {
            case "idle": return "闲置";
            case "rent": return "租房";
            case "pet": return "宠物";
            case "housekeeping": return "家政";
            case "partner": return "搭子";
            case "coupon": return "现金抵用券";
            case "reward": return "悬赏&招领";
            case "errand": return "跑腿办事";
            case "recycle": return "资源回收";
            case "job": return "求职招聘";
            case "car_help": return "车友互助";
            case "skill_help": return "技能互助";
            case "other_help": return "其他互助";
            default: return "";
        }
    }

    /**
     * Sender's name as shown in chat: remark, then nickname, then user ID.
     */
    public static String getShowName(V2TIMMessage msg) {
        if (!TextUtils.isEmpty(msg.getFriendRemark())) return msg.getFriendRemark();
        if (!TextUtils.isEmpty(msg.getNickName())) return msg.getNickName();
        return msg.getSender();
    }

    /**
     * Member's name: remark, then nickname, then user ID.
     */
    public static String getShowName(V2TIMGroupMemberFullInfo info) {
        if (!TextUtils.isEmpty(info.getFriendRemark())) return info.getFriendRemark();
        if (!TextUtils.isEmpty(info.getNickName())) return info.getNickName();
        return info.getUserID();
    }

    /**
     * One-line abstract of a message: the text itself, or a tag such as "[图片]".
     */
    public static String getElemTypeTxt(V2TIMMessage msg) {
        switch (msg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return msg.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                return "[分享物品]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                return "[语音]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                return "[视频]";
            default:
                return "[新消息]";
        }
    }

    /**
     * True when the text holds anything other than letters (any script), digits and "_".
     */
    public static boolean hasSpecialChar(String text) {
        return SPECIAL.matcher(text).find();
    }

    /**
     * Distance in metres as text: "850m" below 1 km, otherwise "1.2km".
     */
    public static String printDistance(double meters) {
        if (meters < 1000) {
            return (int) meters + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", meters / 1000);
    }
}
