package com.example.achcoasystemad.Activity;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.achcoasystemad.R;

/**
 * 页面基类：标题栏来自布局里的 toolbar 与 toolbarTitle
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Subclasses set up their views here once the layout is bound.
     */
    protected void initial() {
    }

    protected void initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar));
        // The title is shown by toolbarTitle, not by the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    protected void setToolbarTitle(String title) {
        ((TextView) findViewById(R.id.toolbarTitle)).setText(title);
    }
}
