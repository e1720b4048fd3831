package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A saved camera shot: the image path and the sound levels and time shown when it was taken.
 */
@Keep
public class ShotBean extends SelBean {

    private String path;
    private String value;
    private String height;
    private String average;
    private String time;

    public ShotBean(String path, String value, String height, String average, String time) {
        this.path = path;
        this.value = value;
        this.height = height;
        this.average = average;
        this.time = time;
    }

    public String getPath() {
        return path;
    }

    public String getValue() {
        return value;
    }

    public String getHeight() {
        return height;
    }

    public String getAverage() {
        return average;
    }

    public String getTime() {
        return time;
    }
}
