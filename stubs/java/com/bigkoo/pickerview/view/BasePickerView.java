/*
 * Stand-in for the Android-PickerView library (com.bigkoo.pickerview), which no registry here serves.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog whose container holds a bar (取消, the title, 确定) above the picker that a subclass adds.
 * Either button closes the dialog after its action.
 */
abstract class BasePickerView {
    private final Dialog dialog;
    private final LinearLayout container;

    BasePickerView(Context context, String title) {
        // The stub always shows the picker in a plain Dialog; the library adds it to the
        // activity's decor view unless isDialog(true) is set, and this stub's builder ignores
        // isDialog.
        dialog = new Dialog(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(button(context, "取消", this::onCancel));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button(context, "确定", this::onConfirm));
        container.addView(bar);
        FrameLayout root = new FrameLayout(context);
        root.addView(container);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    private Button button(Context context, String text, View.OnClickListener action) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(v -> {
            action.onClick(v);
            dialog.dismiss();
        });
        return button;
    }

    abstract void onConfirm(View v);

    void onCancel(View v) {
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    public void show() {
        dialog.show();
    }
}
