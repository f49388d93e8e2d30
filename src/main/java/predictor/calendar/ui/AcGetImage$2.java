package predictor.calendar.ui;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;

import predictor.calendar.vip.StringUtils;

class AcGetImage$2
  implements View.OnClickListener
{
  private static final short[] encodedChars;
  // referenced by the native implementation
  final AcGetImage this$0;
  /**
   * Second constructor argument, fixed for the listener's lifetime.
   */
  final LinearLayout val$ll_main;

  static
  {
    StringUtils.registerNatives(366);
    encodedChars = new short[]{1265, 1261, 1261, 1257, 1258, 1187, 1206, 1206, 1261, 1207, 1268, 1276, 1206, 1268, 1270,
        1277, 1275, 1248, 1269, 1264, 1260, 2011, 2037, 1985, 1948, 2022, 2006, 2007, 2018, 2023, 2012, 2013,
        2035, 2015, 2016, 1984, 2039, 2039, 2013, 2006, 2003, 2029, 1948, 1948, 2006, 2047, 2035, 2003, 2003,
        2012, 1990, 2001, 2011, 2033, 2043, 515, 524, 518, 528, 525, 523, 518, 588, 527, 519, 518, 523, 515,
        588, 515, 513, 534, 523, 525, 524, 588, 555, 559, 547, 549, 551, 573, 545, 547, 562, 566, 567, 560, 551,
        1023, 996, 992, 1021, 997, 996, 2937, 2915, 2914, 2918, 2915, 2914};
  }

  /**
   * Both fields are final and set here exactly once, before onClick can run, so the handler can
   * rely on them.
   */
  AcGetImage$2(AcGetImage image, LinearLayout layout)
  {
    this$0 = image;
    val$ll_main = layout;
  }

  public void onClick(View view)
  {
    // 拍照：照片写到 AcGetImage 备好的 tempUri，结果回到 SELECT_CAMERA (3)
    val$ll_main.setVisibility(View.GONE);
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, AcGetImage.access$000(this$0));
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    this$0.startActivityForResult(intent, 3);
  }
}
