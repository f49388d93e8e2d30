/*
 * Serializable record of one weather area with up to three levels of parent areas and its weather
 * lookup id. Two records are equal when areaId and weatherId both match, and toString flattens
 * every field into one "@"-separated line.
 */
package predictor.calendar.ui.weather;

import java.io.Serializable;

public class MyCity implements Serializable {
    public String areaId = "";// 段落id
    public String name = "";// 要搜索的名称
    public String parentId = "";//父城市id
    public String parentName = "";//父城市名
    public String parentId1 = "";
    public String parentName1 = "";
    public String parentId2 = "";
    public String parentName2 = "";
    public String weatherId = "";//天气类 cityId
    public boolean isLast;// 是城市
    public boolean isLocation;// 是定位城市
    public boolean isForeign;//是否国外城市
    public int level;

    @Override
    public boolean equals(Object obj) {
        // A null obj or a null id throws NullPointerException inside the try, which is caught, so
        // the result is false.
        MyCity my = (MyCity) obj;
        try {
            if (this.areaId.equals(my.areaId) && this.weatherId.equals(my.weatherId)) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public void setLocation(boolean isLocation) {
        this.isLocation = isLocation;

    }

    @Override
    public String toString() {
        // Booleans are written as 1 or 0 after level, so a city record with level 2 that is
        // neither located nor foreign ends in "@2@1@0@0".
        return areaId + "@"
                + name + "@"
                + parentId + "@"
                + parentName + "@"
                + parentId1 + "@"
                + parentName1 + "@"
                + parentId2 + "@"
                + parentName2 + "@"
                + weatherId + "@"
                + level + "@"
                + (isLast ? 1 : 0) + "@"
                + (isLocation ? 1 : 0) + "@"
                + (isForeign ? 1 : 0);
    }
}
