// Stand-in for the maker's base library stark.common.basic (not served by any registry): bean base carrying
// a selection flag.
package stark.common.basic.bean;

public class SelBean {

    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
