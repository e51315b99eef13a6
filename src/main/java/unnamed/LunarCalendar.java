package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Chinese lunar date of a solar day. */
public final class LunarCalendar {

    public static LunarCalendar from(Date date) {
        return new LunarCalendar();
    }

    public String getLunarMonth() {
        return "";
    }

    public String getLunarDay() {
        return "";
    }

    public String getGanZhiYear() {
        return "";
    }

    public String getZodiac() {
        return "";
    }

    public List<String> getFestivals() {
        return Collections.emptyList();
    }

    public List<String> getOtherFestivals() {
        return Collections.emptyList();
    }
}
