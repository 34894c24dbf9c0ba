/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry here serves.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Picks a year, month and day with Android's DatePicker, from startDate to endDate.
 */
public class TimePickerView extends BasePickerView {
    private final DatePicker picker;
    private final OnTimeSelectListener listener;
    private final View.OnClickListener cancelListener;

    public TimePickerView(Context context, OnTimeSelectListener listener, View.OnClickListener cancelListener,
                          Calendar date, Calendar startDate, Calendar endDate) {
        super(context, "");
        this.listener = listener;
        this.cancelListener = cancelListener;
        // The stub uses Android's DatePicker, so only year, month and day are offered; the library
        // draws its own wheels and honours setType.
        picker = new DatePicker(context);
        picker.setMinDate(startDate.getTimeInMillis());
        picker.setMaxDate(endDate.getTimeInMillis());
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        getDialogContainerLayout().addView(picker);
    }

    @Override
    void onConfirm(View v) {
        Calendar picked = Calendar.getInstance();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        listener.onTimeSelect(picked.getTime(), v);
    }

    @Override
    void onCancel(View v) {
        cancelListener.onClick(v);
    }
}
