package unnamed;

import android.content.Context;
import com.haibin.calendarview.MonthView;

/** The app's month-cell painter. */
public class CustomMonthView extends MonthView {

    public CustomMonthView(Context context) {
        super(context);
    }
}
