/*
 * Activity that only hosts a list dialog of members for one daily luck widget. It takes the widget
 * id from its intent and fills the dialog with names from DailyLuckData.getDefaultUserAll. A tap
 * stores that member's id for the widget through DailyLuckWidget.setMember, then
 * DailyLuckWidget.update redraws. Any dismissal finishes the activity, so no empty screen is left
 * behind.
 */
package predictor.calendar.ui.dailyluck;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.ui.BaseActivity;
import predictor.myview.ListViewDialog;
import predictor.util.DisplayUtil;

/**
 * Opened from the daily luck widget's member row (extra "widgetID"): lists the members, and the
 * one picked is stored for that widget, which is then redrawn. Closing the list closes the screen.
 */
public class AcSelectMemberDialog extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 when the extra is absent; it is passed to setMember as is.
        final int widgetID = getIntent().getIntExtra("widgetID", -1);
        final List<DailyLuckData.Member> members = DailyLuckData.getDefaultUserAll(this);
        // names is built in the same order as members, so a clicked row's position indexes members
        // directly.
        List<String> names = new ArrayList<String>();
        for (DailyLuckData.Member member : members) {
            names.add(member.name);
        }
        // 250 dp wide, converted to pixels for this screen's density, and as tall as its content.
        ListViewDialog dialog = new ListViewDialog(this, DisplayUtil.dip2px(this, 250), LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setData(names);
        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DailyLuckWidget.setMember(AcSelectMemberDialog.this, members.get(position).id, widgetID);
                DailyLuckWidget.update(AcSelectMemberDialog.this);
            }
        });
        // Without this the activity would stay open with nothing on it after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                finish();
            }
        });
        dialog.show();
    }
}
