/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry here serves.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Picks one of the items given to setPicker with Android's NumberPicker. The list is read when the
 * picker is shown, so items added to it after setPicker are offered too.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel;
    private final OnOptionsSelectListener listener;
    private List<T> items;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        super(context, title);
        this.listener = listener;
        wheel = new NumberPicker(context);
        getDialogContainerLayout().addView(wheel);
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    @Override
    public void show() {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        super.show();
    }

    @Override
    void onConfirm(View v) {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
    }
}
