package predictor.calendar.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.util.MyUtil;

class AcProgramList$3 extends BaseAdapter {
  private static final short[] encodedData;
  final AcProgramList this$0;
  /**
   * Raw List, so element types are not checked at compile time. It is kept by reference, so later
   * changes to the list show through.
   */
  final List val$infos;

  static {
    StringUtils.initClass(118);
    encodedData = new short[]{1177, 1157, 1157, 1153, 1154, 1227, 1246, 1246, 1157, 1247, 1180, 1172, 1246, 1180, 1182,
            1173, 1171, 1160, 1181, 1176, 1156};
  }

  AcProgramList$3(AcProgramList activity, List infos) {
    this$0 = activity;
    val$infos = infos;
  }

  @Override
  public int getCount() {
    return val$infos.size();
  }

  @Override
  public Object getItem(int position) {
    return val$infos.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }


  /**
   * Under the BaseAdapter contract, convertView can be null when there is no recycled row to
   * reuse.
   */
  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kind_gridview_item, parent, false);
      holder = new ViewHolder();
      holder.button = (TextView) convertView.findViewById(R.id.button);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) val$infos.get(position);
    holder.button.setText(MyUtil.TranslateChar(info.shortName, parent.getContext()));
    holder.button.setOnClickListener(new AcProgramList$3$1(this, position));
    return convertView;
  }

  class ViewHolder {
    public TextView button;
    ViewHolder() {}
  }
}
