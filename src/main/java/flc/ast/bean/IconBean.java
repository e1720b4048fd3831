/*
 * Holds an Integer list and an int index on top of SelBean, each with a plain getter and setter;
 * the list is kept as the reference passed in, and nothing checks that index falls inside it.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class IconBean extends SelBean 
{
    private List<Integer> iconList;
    private int index;

    public List<Integer> getIconList()
    {
        return iconList;
    }

    public int getIndex()
    {
        return index;
    }

    public void setIconList(List<Integer> iconList)
    {
        this.iconList = iconList;
    }

    public void setIndex(int index)
    {
        this.index = index;
    }
}
