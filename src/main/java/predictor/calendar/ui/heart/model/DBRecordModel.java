package predictor.calendar.ui.heart.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One saved heart test: the path of its renamed recording, whose name carries the count, gua id,
 * truth flag and time.
 */
@Entity
public class DBRecordModel {
    @Id(autoincrement = true)
    private Long id;
    private String path;

    @Generated(hash = 1790567934)
    public DBRecordModel(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    @Generated(hash = 1258232400)
    public DBRecordModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
