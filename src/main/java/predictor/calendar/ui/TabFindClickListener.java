/*
 * Forwards every click, with the clicked view, to the held TabFindFragment's onEntryClick, so one
 * listener can serve several views and the fragment tells them apart. Loading the class runs
 * StringUtils.setupKey(273) and fills a private short table.
 */
package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

/**
 * Click handler that holds the TabFindFragment it was built with: the top bar and the four entries.
 */
class TabFindClickListener implements View.OnClickListener {
    final TabFindFragment fragment;

    TabFindClickListener(TabFindFragment tabFindFragment) {
        this.fragment = tabFindFragment;
    }

    private static final short[] encodedStrings;

    @Override
    public void onClick(View view) {
        fragment.onEntryClick(view);
    }

    static {
        StringUtils.setupKey(273);
        encodedStrings = new short[]{(short) 2127, (short) 2131, (short) 2131, (short) 2135, (short) 2132, (short) 2077, (short) 2056, (short) 2056, (short) 2131, (short) 2057, (short) 2122, (short) 2114, (short) 2056, (short) 2122, (short) 2120, (short) 2115, (short) 2117, (short) 2142, (short) 2123, (short) 2126, (short) 2130};
    }
}
