package predictor.calendar.ui.consult;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One consult topic from R.raw.consult: its id, the name on its tab and the address its page
 * loads. isChecked marks a chosen topic on the first visit and the current one on the edit
 * screen. Saved as JSON (Gson) under "selectedList" and passed to ConsultDetailsFragment as the
 * "model" argument.
 */
public class ConsultModel implements Parcelable {
    public String id;
    public String name;
    public String url;
    public boolean isChecked;

    public ConsultModel() {
    }

    protected ConsultModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        url = in.readString();
        isChecked = in.readByte() != 0;
    }

    public static final Creator<ConsultModel> CREATOR = new Creator<ConsultModel>() {
        @Override
        public ConsultModel createFromParcel(Parcel in) {
            return new ConsultModel(in);
        }

        @Override
        public ConsultModel[] newArray(int size) {
            return new ConsultModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(url);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }
}
