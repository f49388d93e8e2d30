package com.example.mylibrary.util;

/**
 * 与 predictor.util.MyUtil 相同
 */
public class MyUtil extends predictor.util.MyUtil {
}
