/*
 * Changes only getTitleBar, so callers receive this package's title bar type.
 */
package com.example.mylibrary;

import android.view.View;

import com.example.mylibrary.view.TitleBarView;

/**
 * 与 predictor.calendar.ui.BaseActivity 相同，标题栏为本包的 TitleBarView
 */
public class BaseActivity extends predictor.calendar.ui.BaseActivity {

    @Override
    public TitleBarView getTitleBar() {
        View view = findViewById(predictor.calendar.R.id.tb_titleBarView);
        // A view of another type under that id is skipped, and a new bar goes to addTitleBar
        // instead.
        if (view instanceof TitleBarView) {
            return (TitleBarView) view;
        }
        return addTitleBar(new TitleBarView(this));
    }
}
