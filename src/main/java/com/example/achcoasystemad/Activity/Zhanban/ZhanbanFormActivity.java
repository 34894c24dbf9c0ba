/*
 * Shows a form screen whose fields are filled from defaults, from Intent extras and from two
 * bottom-sheet pickers, and which checks them before closing. onCreate binds the views, then
 * initial() sets fixed texts, today's date and both pickers and attaches one shared click
 * listener. Intent extras are applied last and replace the defaults. Taps on the date, car-number
 * and photo views open the time picker, the options picker or the camera; the camera result lands
 * in photoBitmap. Pressing btApply runs checkForm, which stops at the first problem with a toast
 * or else calls submitForm to close the screen.
 */
package com.example.achcoasystemad.Activity.Zhanban;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.achcoasystemad.Activity.BaseActivity;
import com.example.achcoasystemad.R;
import com.example.achcoasystemad.Utils.F;
import com.example.achcoasystemad.Utils.OnMultiMinClickListener;
import com.example.achcoasystemad.Utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 填写栈板登记单
 */
public class ZhanbanFormActivity extends BaseActivity {
    @BindView(R.id.ib)
    ImageView ib;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.bt_back)
    LinearLayout btBack;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.toolbarRightFrame)
    FrameLayout toolbarRightFrame;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_tableCompany)
    TextView tvTableCompany;
    @BindView(R.id.tv_tableName)
    TextView tvTableName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_zhanbanGuige)
    TextView tvZhanbanGuige;
    @BindView(R.id.tv_luruDate)
    TextView tvLuruDate;
    @BindView(R.id.iv_luruDate)
    ImageView ivLuruDate;
    @BindView(R.id.tv_luruPerson)
    TextView tvLuruPerson;
    @BindView(R.id.et_kehuCode)
    EditText etKehuCode;
    @BindView(R.id.et_kehuName)
    EditText etKehuName;
    @BindView(R.id.tv_carNumber)
    TextView tvCarNumber;
    @BindView(R.id.iv_carNumber)
    ImageView ivCarNumber;
    @BindView(R.id.et_shiyongCount)
    EditText etShiyongCount;
    @BindView(R.id.et_hegeCount)
    EditText etHegeCount;
    @BindView(R.id.et_posunCount)
    EditText etPosunCount;
    @BindView(R.id.et_jushouCount)
    EditText etJushouCount;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.bt_apply)
    Button btApply;

    /**
     * Holds the camera thumbnail set by onActivityResult; checkForm uses null here to mean no
     * photo has been taken.
     */
    private ProgressDialog proDialog;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    /**
     * Tags the camera request so onActivityResult can tell that result apart from other activity
     * results.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private Bitmap photoBitmap;
    /**
     * Supplies the options picker's rows; the index the picker returns is used to read back the
     * chosen plate from this same list.
     */
    private ArrayList<String> carNumberList = new ArrayList<>();

    Map<String, Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanban_form);
        // Must run before initial() and every later use of the annotated fields, because
        // ButterKnife.bind assigns them; until then they are null.
        ButterKnife.bind(this);

        // Runs before the Intent is read, so extras such as inputdate overwrite the default date
        // written by setCurrentDate.
        initial();

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initCarNumberList();

        Intent intent = getIntent();
        // Each extra is applied only when non-empty, so a missing or blank extra leaves the
        // default or empty field as it is.
        if (intent != null) {
            String planno = intent.getStringExtra("docno");
            String inputdate = intent.getStringExtra("inputdate");
            String customername = intent.getStringExtra("customername");
            String carnumber = intent.getStringExtra("carnumber");
            if (!TextUtils.isEmpty(inputdate)) {
                tvLuruDate.setText(inputdate);
            }
            if (!TextUtils.isEmpty(customername)) {
                etKehuName.setText(customername);
            }
            if (!TextUtils.isEmpty(carnumber)) {
                tvCarNumber.setText(carnumber);
            }
        }
    }

    @Override
    protected void initial() {
        super.initial();
        initToolbar();
        setToolbarTitle("填写栈板登记单");
        tvZhanbanGuige.setText("1200mmL*1000mmW*150mmH");
        // The entry person comes from the static F.empno and is not edited on this screen.
        tvLuruPerson.setText(F.empno);
        setCurrentDate();
        initTimePicker();
        initOptionsPicker();

        // A separate MyOnClickListener instance is created for each view; onMultiClick picks the
        // action by view id, so a label and its icon open the same picker.
        tvLuruDate.setOnClickListener(new MyOnClickListener());
        ivLuruDate.setOnClickListener(new MyOnClickListener());
        tvCarNumber.setOnClickListener(new MyOnClickListener());
        ivCarNumber.setOnClickListener(new MyOnClickListener());
        ivPhoto.setOnClickListener(new MyOnClickListener());
        btApply.setOnClickListener(new MyOnClickListener());
    }

    private void setCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        // Uses the same yyyy/MM/dd pattern as getYearMonthDate, so the default date and a picked
        // date look alike.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd");
        tvLuruDate.setText(sd.format(calendar.getTime()));
    }

    private void initCarNumberList() {
        carNumberList.add("苏A12345");
        carNumberList.add("苏B67890");
        carNumberList.add("苏C11111");
        carNumberList.add("苏D22222");
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Setting only year, month and day leaves the current time of day in place, so the
        // earliest choosable date is today.
        startDate.set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DAY_OF_MONTH));
        Calendar endDate = Calendar.getInstance();
        // If the current year is Y, the last date offered is December 31 of Y+1.
        endDate.set(endDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvLuruDate.setText(getYearMonthDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .isCyclic(false)//是否循环滚动
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // With MATCH_PARENT width and zero side margins the picker container spans the full
            // screen width and sits at the bottom of the dialog.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window settings are applied only when the dialog and its window exist, which is
            // when the picker was built with isDialog(true).
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 0.3f dims what lies behind the picker to 30 percent, a lighter shade than the
                // full dim of 1.0.
                dialogWindow.setDimAmount(0.3f);//设置遮罩层
            }
        }
    }

    private void initOptionsPicker() {
        // Only options1 is used because the picker is given a single list, so options2 and
        // options3 carry no data.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvCarNumber.setText(carNumberList.get(options1));
            }
        })
                .setTitleText("请选择车牌号码")
                .setItemVisibleCount(5)//显示几条数据
                .build();

        // The picker receives carNumberList before initCarNumberList has filled it; onCreate calls
        // initCarNumberList only after initial() returns.
        pvOptions.setPicker(carNumberList);
    }

    private String getYearMonthDate(Date date) {
        // Produces text such as 2 for February as 02, matching the default date set by
        // setCurrentDate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(date);
    }

    private void openCamera() {
        // No output file is given, so the camera app returns only a small bitmap in the result
        // extras under "data".
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, another request code or a null Intent is ignored, and any earlier
        // photo stays in place.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                photoBitmap = (Bitmap) bundle.get("data");
                ivPhoto.setImageBitmap(photoBitmap);
            }
        }
    }

    private void checkForm() {
        // Every value is trimmed first, so a field holding only spaces counts as empty.
        String zhanbanGuige = tvZhanbanGuige.getText().toString().trim();
        String luruDate = tvLuruDate.getText().toString().trim();
        String luruPerson = tvLuruPerson.getText().toString().trim();
        String kehuCode = etKehuCode.getText().toString().trim();
        String kehuName = etKehuName.getText().toString().trim();
        String carNumber = tvCarNumber.getText().toString().trim();
        String shiyongCount = etShiyongCount.getText().toString().trim();
        String hegeCount = etHegeCount.getText().toString().trim();
        String posunCount = etPosunCount.getText().toString().trim();
        String jushouCount = etJushouCount.getText().toString().trim();

        // The checks run in this fixed order and return at the first empty field, so only one
        // toast appears per tap and later fields are not checked.
        if (TextUtils.isEmpty(zhanbanGuige)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入栈板规格");
            return;
        }

        if (TextUtils.isEmpty(luruDate)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请选择录入日期");
            return;
        }

        if (TextUtils.isEmpty(luruPerson)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入录入人员");
            return;
        }

        if (TextUtils.isEmpty(kehuCode)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入客户代码");
            return;
        }

        if (TextUtils.isEmpty(kehuName)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入客户名称");
            return;
        }

        if (TextUtils.isEmpty(carNumber)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请选择车牌号码");
            return;
        }

        if (TextUtils.isEmpty(shiyongCount)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入使用数量");
            return;
        }

        if (TextUtils.isEmpty(hegeCount)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入合格数量");
            return;
        }

        if (TextUtils.isEmpty(posunCount)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入破损数量");
            return;
        }

        if (TextUtils.isEmpty(jushouCount)) {
            ToastUtil.show(ZhanbanFormActivity.this, "请输入拒收数量");
            return;
        }

        // A photo is needed only when the damage count is above zero: for example "0" passes
        // without photoBitmap, while "3" stops here until a camera result has been stored.
        if (!TextUtils.isEmpty(posunCount) && Integer.parseInt(posunCount) > 0) {
            if (photoBitmap == null) {
                ToastUtil.show(ZhanbanFormActivity.this, "破损数量不为0时，必须拍照");
                return;
            }
        }

        submitForm();
    }

    private void submitForm() {
        // Shows a toast and closes the screen; the values read in checkForm are not passed in
        // here.
        ToastUtil.show(ZhanbanFormActivity.this, "提交成功");
        finish();
    }

    /**
     * 普通按钮防抖处理类
     */
    private class MyOnClickListener extends OnMultiMinClickListener {
        Intent intent;

        /**
         * Called by the OnMultiMinClickListener base with the tapped view; ids not listed in the
         * switch do nothing.
         */
        @Override
        public void onMultiClick(View v) {
            switch (v.getId()) {
                case R.id.tv_luruDate:
                case R.id.iv_luruDate:
                    pvTime.show();
                    break;
                case R.id.tv_carNumber:
                case R.id.iv_carNumber:
                    pvOptions.show();
                    break;
                case R.id.iv_photo:
                    openCamera();
                    break;
                case R.id.bt_apply:
                    checkForm();
                    break;
            }
        }
    }
}
