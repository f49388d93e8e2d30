/*
 * Hosts the main calendar fragment, AcAppMain, inside a FrameLayout created in code, adding it
 * only once and only after the view exists and the page is visible. onCreateView makes the
 * container, gives it an id that survives state saving, marks the page prepared and tries
 * lazyLoad. lazyLoad checks the prepared, visible and loaded flags before committing the child
 * fragment into that container.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import predictor.calendar.vip.StringUtils;
import predictor.myview.BaseFragment;

public class FragmentCalendar extends BaseFragment{

	private View v;

	private static final String KEY_CONTAINER_ID = "containerId";

	private int containerId;


	public static FragmentCalendar newInstance() {
		return new FragmentCalendar();
	}

	/**
	 * Puts the month and year calendar in once, the first time the page is both built and shown.
	 */
	@Override
	protected void lazyLoad() {
		// isPrepared is set only after v exists, so this check also stops the transaction from
		// reading v while it is null. mHasLoadedOnce prevents adding a second child.
		if (!isPrepared || !isVisible || mHasLoadedOnce)
			return;
		mHasLoadedOnce = true;
		getChildFragmentManager().beginTransaction().replace(v.getId(), AcAppMain.newInstance()).commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		v = new FrameLayout(getActivity());
		// After recreation, the saved id is reused so the restored child fragment finds a
		// container with the same id.
		if (containerId == 0 && savedInstanceState != null)
			containerId = savedInstanceState.getInt(KEY_CONTAINER_ID);
		if (containerId == 0)
			containerId = View.generateViewId();
		v.setId(containerId);
		isPrepared = true;
		lazyLoad();
		return v;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the container id that onCreateView reads back.
		outState.putInt(KEY_CONTAINER_ID, containerId);
	}

	/**
	 * Both flags start false and are only set inside the methods.
	 */
	private boolean isPrepared;

	private boolean mHasLoadedOnce;
	private static final short[] encodedChars;

	static {
		StringUtils.init(351);
		encodedChars = new short[]{1179, 1159, 1159, 1155, 1152, 1225, 1244, 1244, 1159, 1245, 1182, 1174, 1244, 1182, 1180, 1175, 1169, 1162, 1183, 1178, 1158};
	}

}
