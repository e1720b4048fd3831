/*
 * Carries one record's values in memory: three Date fields, a path, the strings max, svg and min,
 * and a play flag. The constructor fills every field at once and each setter replaces a single
 * field. Dates are stored as the references passed in, so changing a Date object later changes
 * what this bean returns. No Room annotations appear here, so the class is not a table entity.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;

import stark.common.basic.bean.SelBean;

@Keep
public class RecordBean extends SelBean 
{
    private Date date;
    private Date start;
    private Date end;
    private String path;
    private String max;
    private String svg;
    private String min;
    private boolean play;

    /**
     * Arguments are assigned in the order given with no null or range checks, so start may come
     * after end and any reference may be null.
     */
    public RecordBean(Date date, Date start, Date end, String path, String max, String svg, String min, boolean play)
    {
        this.date = date;
        this.start = start;
        this.end = end;
        this.path = path;
        this.max = max;
        this.svg = svg;
        this.min = min;
        this.play = play;
    }

    public Date getDate()
    {
        return date;
    }

    public Date getEnd()
    {
        return end;
    }

    public String getMax()
    {
        return max;
    }

    public String getMin()
    {
        return min;
    }

    public String getPath()
    {
        return path;
    }

    public Date getStart()
    {
        return start;
    }

    public String getSvg()
    {
        return svg;
    }

    public boolean isPlay()
    {
        return play;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public void setEnd(Date end)
    {
        this.end = end;
    }

    public void setMax(String max)
    {
        this.max = max;
    }

    public void setMin(String min)
    {
        this.min = min;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setPlay(boolean play)
    {
        this.play = play;
    }

    public void setStart(Date start)
    {
        this.start = start;
    }

    public void setSvg(String svg)
    {
        this.svg = svg;
    }
}
