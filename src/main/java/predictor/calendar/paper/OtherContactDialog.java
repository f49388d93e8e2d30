/*
 * Shows a contact dialog with two rows. Tapping the phone row opens the dialer with a fixed
 * number. Tapping the messaging row copies the same number to the clipboard as an account id, then
 * tries to launch that messaging app by its explicit launcher component. The dialog has no title
 * and a transparent window, is as wide as the screen minus 96 dp, and closes on back or on a touch
 * outside.
 */
package predictor.calendar.paper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.util.DisplayUtil;

public class OtherContactDialog extends Dialog {
    public OtherContactDialog(Activity activity) {
        super(activity);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a transparent window background, the inflated layout supplies the only visible
        // background.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LayoutInflater lfi = LayoutInflater.from(this.getContext());
        View v = lfi.inflate(R.layout.other_contact_dialog_layout, null);
        this.setContentView(v, new LinearLayout.LayoutParams(DisplayUtil.getDisplaySize(activity).width - DisplayUtil.dip2px(activity, 96f), LinearLayout.LayoutParams.WRAP_CONTENT));

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        v.findViewById(R.id.ll_tel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL only fills in the dialer, and the user still places the call, so no
                // call permission is needed.
                intent.setData(Uri.parse("tel:" + "13000000000"));
                OtherContactDialog.this.getContext().startActivity(intent);
            }
        });

        TextView tvTel = (TextView) v.findViewById(R.id.tv_tel);
        tvTel.setText("13000000000");

        v.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy runs first, so the id stays on the clipboard even if the app launch
                // below fails.
                copy(OtherContactDialog.this.getContext(), "13000000000", "已复制微信号");
                // Starting an explicit component throws when that app is not installed. Any
                // exception here shows a toast asking the user to open the app by hand.
                try {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // Needed because the app is started from a dialog's context and should run in
                    // its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    OtherContactDialog.this.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(OtherContactDialog.this.getContext(), "请手动打开微信", Toast.LENGTH_SHORT).show();
                }
            }
        });

        TextView tvWeixin = (TextView) v.findViewById(R.id.tv_weixin);
        tvWeixin.setText("13000000000");
    }

    /**
     * Puts content on the clipboard as plain text, using it as both label and text, and shows tip
     * unless it is empty. Any failure, such as a missing clipboard service, is logged and reported
     * in a toast with the exception message.
     */
    private void copy(Context context, final String content, String tip) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(content, content);
            cm.setPrimaryClip(mClipData);
            if (!TextUtils.isEmpty(tip)) {
                Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "复制失败！\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
