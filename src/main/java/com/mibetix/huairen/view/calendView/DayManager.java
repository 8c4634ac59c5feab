package com.mibetix.huairen.view.calendView;

import java.util.HashSet;
import java.util.Set;

/**
 * Days of the month (1-31) that CalendarView marks as abnormal, i.e. days without a report.
 * Static, so the marks stay until removeAbnormalAll.
 */
public class DayManager {

    static final Set<Integer> abnormalDays = new HashSet<>();

    public static void addAbnormalDays(int day) {
        abnormalDays.add(day);
    }

    public static void removeAbnormalAll() {
        abnormalDays.clear();
    }
}
