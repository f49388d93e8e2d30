package com.example.mylibrary.view;

/**
 * 与 predictor.myview.AcWebView 相同，open 打开的就是它
 */
public class AcWebView extends predictor.myview.AcWebView {
}
