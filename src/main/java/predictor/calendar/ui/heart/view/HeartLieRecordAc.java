/*
 * Shows saved heart records in a vertical RecyclerView and lets the user delete one from a
 * long-press dialog. onCreate fills list through HeartLieRecordUtil before initUI runs, so the
 * empty-state label and the adapter are set up from the loaded data. A delete removes the record
 * from the SQL table by file path, then from HeartLieRecordUtil, then from list and the adapter.
 */
package predictor.calendar.ui.heart.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.calendar.ui.heart.adapter.HeartRecordRecyAdapter;
import predictor.calendar.ui.heart.model.HeartLieInfo;
import predictor.calendar.ui.heart.utils.HeartLieRecordUtil;
import predictor.calendar.ui.heart.utils.SqlDBUtils;
import predictor.myview.ListViewDialog;

public class HeartLieRecordAc extends BaseActivity {
    private RecyclerView recyclerViewRecord;
    private HeartRecordRecyAdapter adapter;
    private ArrayList<HeartLieInfo> list = new ArrayList<>();
    private TextView no_record;
    private ImageView ImgBack;
    private TextView TextTitle;
    /**
     * Needs list to be loaded first; no_record is shown only when list is empty.
     */
    private void initUI() {

        ImgBack = findViewById(R.id.heart_title_back);

        no_record = findViewById(R.id.no_record);
        if (list.size() > 0) {
            no_record.setVisibility(View.GONE);
        } else {
            no_record.setVisibility(View.VISIBLE);
        }

        TextTitle = findViewById(R.id.heart_title);
        ImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextTitle.setText(getResources().getString(R.string.heart_record));

        //RecyclerView init
        recyclerViewRecord = (RecyclerView) findViewById(R.id.heart_record_recycler);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerViewRecord.setLayoutManager(layoutManager1);
        adapter = new HeartRecordRecyAdapter(this, list);
        recyclerViewRecord.setAdapter(adapter);
        adapter.setOnLongItemClickListener(new HeartRecordRecyAdapter.OnItemLongClickListener() {
            @Override
            public void onLongItemClick(View view, final int position) {
                // The dialog has a single entry, so the item handler never checks its index i: any
                // tap deletes the long-pressed row.
                final ListViewDialog dialog = new ListViewDialog(HeartLieRecordAc.this);
                List<String> stringList = new ArrayList<>();
                stringList.add("删除");
                dialog.setData(stringList);
                dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // position comes from the long-press, and list.get is called before
                        // list.remove, so both deletes get the same record's file path.
                        SqlDBUtils.getInstance().delete(SqlDBUtils.getInstance().createDB(HeartLieRecordAc.this),
                                list.get(position).getFilePath());
                        HeartLieRecordUtil.getInstance().deleteRecord(list.get(position));
                        list.remove(position);
                        // Tells the adapter that only this row is gone, so the other rows stay in
                        // place and shift up.
                        adapter.notifyItemRemoved(position);
                        // Checks the empty state again after the delete; removing the last of one
                        // record makes no_record visible.
                        if (list.size() > 0) {
                            no_record.setVisibility(View.GONE);
                        } else {
                            no_record.setVisibility(View.VISIBLE);
                        }
                    }
                });
                dialog.show();
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.heart_record_view);
        // Assigned before initUI because initUI hands list to the adapter and uses its size to set
        // the empty-state label.
        list = HeartLieRecordUtil.getInstance().getBaseData(list, this, this);
        initUI();
    }
}
