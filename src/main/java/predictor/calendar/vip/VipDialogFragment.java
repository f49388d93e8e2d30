/*
 * Inflates dialog_vip without attaching it to the container, since the fragment adds the returned
 * view itself, and hands this fragment to the listeners on its open and close text views.
 */
package predictor.calendar.vip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import predictor.calendar.R;

/**
 * 会员功能的门槛：非会员用到会员功能时弹出，可去开通会员（VipClickListener）或关闭（VipClickListener2）
 */
public class VipDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_vip, container, false);
        view.findViewById(R.id.tv_vip_open).setOnClickListener(new VipClickListener(this));
        view.findViewById(R.id.tv_vip_close).setOnClickListener(new VipClickListener2(this));
        return view;
    }
}
