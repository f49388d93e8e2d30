package com.example.mylibrary.util;

/**
 * 与 predictor.util.DisplayUtil 相同
 */
public class DisplayUtil extends predictor.util.DisplayUtil {
}
