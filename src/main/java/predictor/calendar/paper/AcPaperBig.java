/*
 * Full-screen view of one paper image: onCreate reads a drawable id from the "resId" extra,
 * falling back to R.drawable.paper_money when the extra is absent, and InitView shows it in a
 * SuperImageView.
 */
package predictor.calendar.paper;

import android.os.Bundle;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.SuperImageView;

public class AcPaperBig extends BaseActivity
{
    public void InitView()
    {
        img = (SuperImageView) findViewById(R.id.imgPaper);
        img.setImageResource(resId);
    }

    private SuperImageView img;
    private int resId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_big);
        resId = getIntent().getIntExtra("resId", R.drawable.paper_money);
        InitView();
    }

}
