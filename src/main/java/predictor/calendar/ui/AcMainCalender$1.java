package predictor.calendar.ui;

import predictor.calendar.ui.weather.MyCity;
import predictor.calendar.vip.StringUtils;
import predictor.util.AreaBaiduLocation;

/**
 * Location callback tied to one fragment. this$0 is set once in the constructor, so holding this
 * listener keeps that fragment reachable.
 */
class AcMainCalender$1 implements AreaBaiduLocation.WeatherCityListner  {
	private static final short[] DATA;
	final  AcMainCalender this$0;

	static {
		StringUtils.initClass(380);
		DATA = new short[]{2121, 2133, 2133, 2129, 2130, 2075, 2062, 2062, 2133, 2063, 2124, 2116, 2062, 2124, 2126,
				2117, 2115, 2136, 2125, 2120, 2132};
	}

	   AcMainCalender$1(AcMainCalender acmaincalender) {
		this.this$0 =acmaincalender;
		
	}

	@Override
		public native void hasGetCity(MyCity city);

}
