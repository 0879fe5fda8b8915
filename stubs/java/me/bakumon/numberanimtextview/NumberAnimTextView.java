// Stand-in for NumberAnimTextView (me.bakumon.numberanimtextview): a TextView showing the number
// string as given (no count-up animation).
package me.bakumon.numberanimtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class NumberAnimTextView extends TextView {

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        setText(number);
    }
}
