package predictor.calendar.tabview;

import predictor.ui.CommonData;
import predictor.utilies.Translation;

/**
 * Text in the characters the user chose: traditional when that setting is on, as given otherwise.
 */
public class TextConverter {

    public static String convert(String text) {
        return CommonData.isTrandition() ? Translation.ToTradition(text) : text;
    }
}
