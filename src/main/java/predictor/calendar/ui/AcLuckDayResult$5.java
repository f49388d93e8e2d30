package predictor.calendar.ui;

import android.view.View;

/**
 * Click listener of the query-conditions button: shows the conditions the day was chosen under
 * (range, births, companions, parents) in an ElectionalInfoDialog, whose button opens the query
 * again (AcLuckDayResult$5$1).
 */
class AcLuckDayResult$5 implements View.OnClickListener {
  final AcLuckDayResult this$0;

  AcLuckDayResult$5(AcLuckDayResult activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    ElectionalInfoDialog infoDialog = new ElectionalInfoDialog(this$0);
    infoDialog.setData(AcLuckDayResult.access$400(this$0));
    infoDialog.setOnClickListener(new AcLuckDayResult$5$1(this, infoDialog));
    infoDialog.show();
  }
}
