// Stand-in for the maker's base library stark.common.basic (not served by any registry): plain subclass of
// AppCompatEditText used from XML layouts.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class StkEditText extends AppCompatEditText {

    public StkEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
