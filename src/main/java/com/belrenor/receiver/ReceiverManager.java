/*
 * Keeps one shared manager that links ad offers to status broadcasts. init runs once: querySupport
 * reads a support flag and a detail style from a content provider, and registerReceiver listens
 * for three actions only when that flag is true. setCurrent and removeItem maintain the offer list
 * and ignore calls while the flag is unknown. A broadcast carrying a code and a package name is
 * matched to an offer by findItem and reported through EventTracker, and release unregisters the
 * receiver and drops the list, context and current offer.
 */
package com.belrenor.receiver;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrenor.tracking.EventTracker;
import com.belrenor.session.AdSessionController;
import com.belrenor.strings.StringLookup;
import com.belrenor.offer.AdOffer;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Broadcast receiver manager
 * 广播接收管理类
 */
public final class ReceiverManager {
    /**
     * getInstance uses double-checked locking, which needs this field to be volatile so that no
     * thread sees a partly built manager.
     */
    private static volatile ReceiverManager instance;

    public static final String emptyStringOne = "";
    public static final String emptyStringTwo = "";
    public static final String emptyStringThree = "";
    public static final String emptyStringFour = "";

    private static final String codeKey = "code";
    private static final String packageNameKey = "packageName";
    private CopyOnWriteArrayList<AdOffer> items = new CopyOnWriteArrayList<>();
    private AdOffer currentItem;//当前对象
    /**
     * Stays null until querySupport finds a valid value; null, false and true each change how
     * setCurrent, removeItem and getSupportState behave.
     */
    private volatile Boolean supported;
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    BroadcastReceiver receiver;
    private Context context;
    private static volatile String detailStyle;

    public static ReceiverManager getInstance() {
        if (instance == null) {
            synchronized (ReceiverManager.class) {
                if (instance == null) {
                    instance = new ReceiverManager();
                }
            }
        }
        return instance;
    }

    private ReceiverManager() {
    }

    /**
     * The context is stored on every call, but the query and the registration run only on the
     * first call, because the flag is never set back to false, even by release.
     */
    public void init(Context context) {
        this.context = context;
        if (initialized.compareAndSet(false, true)) {
            try {
                supported = querySupport();
                registerReceiver();
            } catch (Throwable e) {

            }
        }
    }

    /**
     * 注册广播
     */
    private void registerReceiver(){
        // Nothing is registered when support is unknown or false, so in that case no broadcast
        // ever reaches findItem.
        if (supported == null || !supported || context == null) {
            return;
        }
        try {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) return;
                    if (action.equals(StringLookup.decode(""))) {
                    } else if (action.equals(StringLookup.decode(""))) {
                    } else if (action.equals(StringLookup.decode(""))) {
                        Bundle bundle = intent.getExtras();
                        if (bundle == null) return;
                        // A missing code reads as -1 and a missing package name as empty, and
                        // either one ends handling, so only broadcasts with both fields are
                        // tracked.
                        int code = bundle.getInt(codeKey, -1);
                        String packageName = bundle.getString(packageNameKey, "");
                        if (code == -1 || TextUtils.isEmpty(packageName)) {
                            return;
                        }

                        AdOffer adModel = findItem(packageName);
                        if (adModel == null) return;

                        // Code 4 also removes the offer from the list and clears the current
                        // offer, yet the event below is still tracked with the same object.
                        if (code == 4) {
                            removeItem(adModel);
                        }
                        EventTracker.track(adModel.getTrackingId(), adModel.getTrackingTag(), "", code, "", 0L, 0L, adModel);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringLookup.decode(""));
            filter.addAction(StringLookup.decode(""));
            filter.addAction(StringLookup.decode(""));
            context.registerReceiver(receiver, filter);
        } catch (Throwable e) {

        }
    }

    public void release(Context context) {
        // Cleanup runs only when a receiver exists; afterwards items is null, so setCurrent adds
        // nothing and init does not rebuild the list.
        if (receiver != null && context != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (Throwable e) {

            }
            currentItem = null;
            items.clear();
            items = null;
            receiver = null;
            this.context = null;
        }
    }

    /**
     * 添加当前对象
     * @param model 当前对象
     */
    public void setCurrent(AdOffer model) {
        if (supported == null) return;
        if(model == null) return;
        // Each call appends, so an offer passed twice is stored twice, and findItem returns the
        // first match.
        if (supported && items != null) {
            currentItem = model;
            items.add(currentItem);
        }
    }

    AdOffer getCurrent() {
        return currentItem;
    }

    /**
     * 移除对象
     */
    public void removeItem(AdOffer model) {
        if (supported == null) return;
        if(model == null) return;
        if (supported) {
            currentItem = null;
            try {
                items.remove(model);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 根据包名查找对象
     * @param packageName 包名
     */
    private AdOffer findItem(String packageName) {
        AdOffer target = null;
        // The current offer is checked first; otherwise the list is scanned in insertion order,
        // and null is returned when nothing matches.
        if(currentItem != null && TextUtils.equals(currentItem.getPackageName(), packageName)){
            target = currentItem;
        }else{
            if (items != null && items.size() > 0) {
                for (AdOffer v : items) {
                    if (v != null && TextUtils.equals(v.getPackageName(), packageName)) {
                        target = v;
                        break;
                    }
                }
            }
        }
        return target;
    }

    /**
     * Returns 1 for true, 0 for false and -1 while support is still unknown.
     */
    public int getSupportState() {
        if (supported != null) {
            return supported ? 1 : 0;
        }
        return -1;
    }

    /**
     * Uses the context held by AdSessionController, not the one given to init, and returns null
     * when that context, its resolver or the cursor is missing.
     */
    private Boolean querySupport() {
        Boolean hasSupport = null;
        AdSessionController mcInstance = AdSessionController.getInstance();
        Context context = mcInstance.getContext();
        if (context == null) return null;
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver == null) return null;
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(Uri.parse(StringLookup.decode("")), null, null, null, null);
        } catch (Throwable e) {
        }
        if (cursor != null) {
            // Every row is read, and the last row whose support column is true or false, in any
            // letter case, sets the result; a missing column makes getColumnIndex return -1, and
            // the read that throws is caught.
            while (cursor.moveToNext()) {
                try {
                    String support = cursor.getString(cursor.getColumnIndex("support"));
                    if (!TextUtils.isEmpty(support) && !support.equalsIgnoreCase("null")) {
                        if (support.equalsIgnoreCase("false")
                                || support.equalsIgnoreCase("true")) {
                                hasSupport = Boolean.parseBoolean(support);
                        }
                    }
                } catch (Throwable e) {
                }
                try {
                    // This is overwritten for each row, so getDetailStyle sees the last row's
                    // value, which may be null.
                    detailStyle = cursor.getString(cursor.getColumnIndex("detailStyle"));
                } catch (Exception e) {
                }
            }
            try {
                cursor.close();
            } catch (Throwable e) {
            }
        }
        return hasSupport;
    }

    public String getDetailStyle() {
        try {
            String str = "";
            // A stored value is wrapped in brackets, so x becomes [x]; with no value stored, the
            // result is an empty string.
            return detailStyle != null ? String.format("[%s]", detailStyle) : str;
        } catch (Throwable e) {

        }
        return "";
    }
}
