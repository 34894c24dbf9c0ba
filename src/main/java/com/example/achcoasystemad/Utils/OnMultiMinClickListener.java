package com.example.achcoasystemad.Utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止重复点击：同一个监听器上，距上次放行不足 MIN_CLICK_DELAY_TIME 的点击被忽略
 */
public abstract class OnMultiMinClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // Starts one interval back, so the first tap always goes through.
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public abstract void onMultiClick(View v);

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onMultiClick(v);
        }
    }
}
