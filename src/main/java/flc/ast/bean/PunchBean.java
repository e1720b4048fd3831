package flc.ast.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import stark.common.basic.bean.SelBean;

@Keep
@Entity(tableName = "punch", ignoredColumns = "isSelected")
public class PunchBean extends SelBean 
{
    private String date;
    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next row id, so
     * a new bean should leave id at its default of 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String month;
    private String motivateOneselfContent;
    private int punchCount;
    /**
     * Boxed Integer, unlike the int counters, so this column can hold null when no icon has been
     * set.
     */
    private Integer punchIcon;
    private String punchName;
    private int punchRecordCount;
    private String punchTime;
    private int punchTotalDays;
    private String year;

    public String getDate()
    {
        return date;
    }

    public long getId()
    {
        return id;
    }

    public String getMonth()
    {
        return month;
    }

    public String getMotivateOneselfContent()
    {
        return motivateOneselfContent;
    }

    public int getPunchCount()
    {
        return punchCount;
    }

    public Integer getPunchIcon()
    {
        return punchIcon;
    }

    public String getPunchName()
    {
        return punchName;
    }

    public int getPunchRecordCount()
    {
        return punchRecordCount;
    }

    public String getPunchTime()
    {
        return punchTime;
    }

    public int getPunchTotalDays()
    {
        return punchTotalDays;
    }

    public String getYear()
    {
        return year;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public void setMonth(String month)
    {
        this.month = month;
    }

    public void setMotivateOneselfContent(String motivateOneselfContent)
    {
        this.motivateOneselfContent = motivateOneselfContent;
    }

    public void setPunchCount(int punchCount)
    {
        this.punchCount = punchCount;
    }

    public void setPunchIcon(Integer punchIcon)
    {
        this.punchIcon = punchIcon;
    }

    public void setPunchName(String punchName)
    {
        this.punchName = punchName;
    }

    public void setPunchRecordCount(int punchRecordCount)
    {
        this.punchRecordCount = punchRecordCount;
    }

    public void setPunchTime(String punchTime)
    {
        this.punchTime = punchTime;
    }

    public void setPunchTotalDays(int punchTotalDays)
    {
        this.punchTotalDays = punchTotalDays;
    }

    public void setYear(String year)
    {
        this.year = year;
    }
}
