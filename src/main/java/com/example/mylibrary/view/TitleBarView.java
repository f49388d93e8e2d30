/*
 * Adds no behaviour; each constructor passes straight to the parent, and the one taking attributes
 * serves inflation from layout XML.
 */
package com.example.mylibrary.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与 predictor.myview.TitleBarView 相同
 */
public class TitleBarView extends predictor.myview.TitleBarView {

    public TitleBarView(Context context) {
        super(context);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
