/*
 * List adapter for the face-recognition home screen. All behaviour is inherited from
 * FaceDocuAdapter, which receives the ViewBean list as given.
 */
package predictor.calendar.ui.faceRecognition.adapter;

import android.content.Context;

import java.util.List;

import predictor.calendar.ui.facemeasure.model.bean.ViewBean;
import predictor.calendar.ui.facemeasure.view.adapter.FaceDocuAdapter;

/**
 * 智能人脸首页的功能列表，与面相测试的列表相同
 */
public class FaceRecogMainAdapter extends FaceDocuAdapter {

    public FaceRecogMainAdapter(Context context, List<ViewBean> list) {
        super(context, list);
    }
}
