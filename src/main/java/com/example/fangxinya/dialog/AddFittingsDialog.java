/*
 * Bottom dialog for entering or editing an attachment: name, price, purchase date, remark and
 * image. The binding is created in onCreate, so setAttachmentsBean and setImagePath must run after
 * the dialog has been created, for example after show(). Picking an image is handed to the
 * listener's onSelect, and the chosen path comes back through setImagePath. Save validates the
 * fields and fills an AttachmentsBean, reusing the prefilled one if there is one. It converts the
 * displayed date to yyyy-MM-dd and passes the bean and path to onSave.
 */
package com.example.fangxinya.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.databinding.DialogAddFittingsBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DatePickerUtil;
import com.example.fangxinya.utils.GlideUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AddFittingsDialog extends Dialog {
    Activity activity;
    private DialogAddFittingsBinding binding;
    private OnSelectListener mListener;
    /**
     * inputFormat is the displayed date pattern with Chinese year, month and day markers.
     * outputFormat is the pattern stored on the bean. Both use the default locale.
     */
    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日");
    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
    AttachmentsBean attachmentsBean;
    public AddFittingsDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;

    }

    public AttachmentsBean getAttachmentsBean() {
        return attachmentsBean;
    }

    public void setAttachmentsBean(AttachmentsBean attachmentsBean) {
        this.attachmentsBean = attachmentsBean;
        // A null bean leaves the form at its defaults. A non-null bean fills every field and shows
        // the delete button.
        if (attachmentsBean != null){
            Date parse = null;
            try {
                // The stored date may be in either pattern. The display pattern is tried first,
                // then yyyy-MM-dd, and if both fail parse stays null.
                parse = inputFormat.parse(attachmentsBean.getPurchase_date());
            }catch (Exception e){
                try {
                    parse = outputFormat.parse(attachmentsBean.getPurchase_date());
                }catch (Exception ex){

                }
            }
            // On a failed parse the date view keeps its current text, which onCreate set to today.
            if (parse != null) {
                String formattedDate = inputFormat.format(parse);
                binding.tvDate.setText(formattedDate);
            }
            binding.etName.setText(attachmentsBean.getName());
            binding.etAssetPrice.setText(attachmentsBean.getAmountTxt());
            binding.tvRemark.setText(attachmentsBean.getRemark());
            // attachment_images takes precedence, and image is the fallback only when it is null.
            setImagePath(attachmentsBean.getAttachment_images()==null?attachmentsBean.getImage():attachmentsBean.getAttachment_images());
            binding.delete.setVisibility(View.VISIBLE);
        }
    }

    private String path;
    /**
     * The stored path is what save sends. Glide shows it as a rounded image with radius 6, with
     * the add-image drawable as placeholder.
     */
    public void setImagePath(String path) {
        this.path = path;
        GlideUtils.loadRoundImage(getContext(), R.mipmap.ic_add_asset_img,path,binding.ivAssetImg,6);
        binding.delete.setVisibility(View.VISIBLE);
    }

    public void setListener(OnSelectListener listener){
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAddFittingsBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        initView();
        Window window = getWindow();
        if (window != null) {
            // Height is the screen height divided by 1.5 (1920 px gives 1280 px). Bottom gravity
            // and a transparent window let the layout's own background show.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (getContext().getResources().getDisplayMetrics().heightPixels / 1.5)
            );
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Defaults the date to today on every creation, so a prefill must come after onCreate to
        // override it.
        binding.tvDate.setText(inputFormat.format(new Date()));
    }

    private void initView() {
        binding.btnCancel.setOnClickListener(view -> dismiss());
        binding.ivAssetImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener!=null){
                    mListener.onSelect();
                }
            }
        });
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order name, price, date, and the first empty field stops the save
                // with a toast.
                if (binding.etName.getText().toString().isEmpty()) {
                    CommonUtil.toast("请输入名称");
                    return;
                }
                if (binding.etAssetPrice.getText().toString().isEmpty()) {
                    CommonUtil.toast("请输入价格");
                    return;
                }
                if (binding.tvDate.getText().toString().isEmpty()) {
                    CommonUtil.toast("请选择日期");
                    return;
                }
                // With no listener the save button does nothing, not even dismiss.
                if (mListener != null) {
                    AttachmentsBean bean = new AttachmentsBean();
                    if (attachmentsBean != null){
                        // The prefilled bean is reused, so the caller's own object is changed in
                        // place.
                        bean = attachmentsBean;
                    }
                    double amount;
                    try {
                        // Parses the text to a double, for example "12.50" to 12.5. Text that is
                        // not a number shows the price toast and stops the save.
                        amount = Double.parseDouble(binding.etAssetPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        CommonUtil.toast("请输入价格");
                        return;
                    }
                    bean.setAmount(amount);
                    bean.setName(binding.etName.getText().toString());
                    bean.setRemark(binding.tvRemark.getText().toString());
                    bean.setAttachment_images(path);
                    Date parse = null;
                    try {
                        // The date text is always written in inputFormat, by onCreate, the prefill
                        // or showDateDialog. A parse failure therefore rethrows as an unchecked
                        // exception.
                        parse = inputFormat.parse(binding.tvDate.getText().toString());
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    bean.setPurchase_date(outputFormat.format(parse));
                    mListener.onSave(bean, path);
                    dismiss();
                }
            }
        });
        binding.etAssetPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //删除“.”后面超过2位后的数据
                if (charSequence.toString().contains(".")) {
                    // Keeps at most two decimal places. For "12.345", length 6 minus 1 minus the
                    // dot index 2 gives 3, which is over 2, so the text is cut to "12.34". The
                    // cursor moves to the end, and the nested call from setText passes the check.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        CharSequence s = charSequence.toString().subSequence(0,
                                charSequence.toString().indexOf(".") + 3);
                        binding.etAssetPrice.setText(s);
                        binding.etAssetPrice.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.etAssetPrice.setOnFocusChangeListener((v, hasFocus) -> {
            // On losing focus a price with no dot gets ".00" appended, so "15" becomes "15.00".
            if (!hasFocus) {
                if (!hasFocus) {
                    String inputText = binding.etAssetPrice.getText().toString();
                    if (!inputText.contains(".")) {
                        binding.etAssetPrice.setText(inputText + ".00");
                    }
                }
            }
        });

        binding.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Caps the remark at 200 characters and shows the count as n/200. The truncating
                // setText fires this method again with exactly 200 characters, which goes to the
                // else branch and writes 200/200 again.
                int editStart = editable.length();
                int mMaxSize = 200;
                if (editStart > mMaxSize) {
                    binding.tvRemark.setText(editable.subSequence(0, mMaxSize));
                    binding.tvRemark.setSelection(mMaxSize);
                    binding.tvRemarkSize.setText(mMaxSize + "/" + mMaxSize);
                    CommonUtil.toast("最多只能输入" + mMaxSize + "个字");
                } else {
                    binding.tvRemarkSize.setText(editStart + "/" + mMaxSize);
                }
            }
        });
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing path means the next save sends a null image. The placeholder and hidden
                // delete button match the empty state.
                path = null;
                binding.ivAssetImg.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_add_asset_img));
                binding.delete.setVisibility(View.GONE);
            }
        });
    }

    public void showDateDialog() {
        // Clearing focus fires the price listener, so the price is formatted before the picker
        // opens.
        binding.etAssetPrice.clearFocus();
        DatePickerUtil.showDatePicker(activity,getWindow().getDecorView(), (year, month, day) -> {
               // The text must stay parseable by inputFormat, because save parses it back.
               String date = year + "年" + month + "月" + day + "日";
                binding.tvDate.setText(date);
        });
    }

    /**
     * onSelect asks the caller to pick an image. onSave receives the filled bean and the same path
     * stored in its attachment_images.
     */
    public interface OnSelectListener {
        void onSelect();

        void onSave(AttachmentsBean bean,String path);
    }
}
