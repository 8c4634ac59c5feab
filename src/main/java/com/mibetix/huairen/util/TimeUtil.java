/*
 * Converts between date strings, Date and Calendar objects and epoch milliseconds, and finds
 * calendar boundaries such as yesterday, last month and the start of the week, month, quarter or
 * year, using the device clock and the default time zone. Parsing uses the default lenient
 * SimpleDateFormat, which reads only the start of the string and rolls out-of-range fields into
 * the next unit. Most methods that catch ParseException print it and return an empty string or
 * null instead of throwing.
 */
package com.mibetix.huairen.util;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.LogUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtil {
    /**
     * SimpleDateFormat keeps mutable parse state, so a ThreadLocal gives each thread its own
     * instance, which toDate reuses without locking.
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Uses the same pattern as dateFormater but is a separate instance per thread. isToday formats
     * both the parsed value and the current time with it.
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static String ConverToDate(String strDate) {
        if(strDate==null){
            return "";
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parsing and then formatting again normalises the text to zero-padded yyyy-MM-dd. A
            // month written as 2 comes back as 02, trailing text such as a time of day is dropped,
            // and a month of 13 rolls into month 01 of the following year.
            return df.format(df.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    public static String formatToDate(String startTime,String endTime) {
        if(startTime==null || endTime==null){
            return "";
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Both ends are normalised as in ConverToDate and joined with a tilde. If either end
            // fails to parse, the whole result is empty rather than half a range.
            return df.format(df.parse(startTime))+"~"+df.format(df.parse(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static Date ConverToDate2(String strDate) throws Exception {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Unlike ConverToDate, a parse failure is passed on to the caller, and getCountDate relies
        // on that to return an empty string.
        return df.parse(strDate);
    }

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    @SuppressLint("SimpleDateFormat")
    public static String getWeek(String time){
        String Week="";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // DAY_OF_WEEK is always 1 to 7, so exactly one of the seven checks matches and Week holds
        // a single weekday string, which then gets a fixed prefix. An unparsable input has already
        // returned empty before this point.
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
            Week+= "\u65e5";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.MONDAY){
            Week+= "\u4e00";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.TUESDAY){
            Week+= "\u4e8c";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.WEDNESDAY){
            Week+= "\u4e09";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.THURSDAY){
            Week+= "\u56db";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.FRIDAY){
            Week+= "\u4e94";
        }
        if(c.get(Calendar.DAY_OF_WEEK)==Calendar.SATURDAY){
            Week+= "\u516d";
        }
        return "\u661f\u671f"+Week;
    }

    /**
     * 获取昨天时间
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getYesterdayTime() {
        Calendar caLoc = Calendar.getInstance();
        caLoc.add(Calendar.DATE, -1);
        // Pattern letters become date fields and the other characters are copied as literal text
        // between the year, month and day.
        String str = new SimpleDateFormat("yyyy年MM月dd日").format(caLoc.getTime());
        LogUtils.d("获取考勤时间="+str);
        return str;
    }




    /**
     * 获取昨天日期
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String getYesterdayDate() {
        Calendar caLoc = Calendar.getInstance();
        caLoc.add(Calendar.DATE, -1);
        String str = new SimpleDateFormat("yyyy-MM-dd").format(caLoc.getTime());
        LogUtils.d("获取考勤时间="+str);
        return str;
    }


    public static String getLastMonth() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // Stepping back one month from January also moves the year back. Only year and month are
        // formatted, so any day clamping done by add never shows in the result.
        c.add(Calendar.MONTH, -1);
        Date m = c.getTime();
        return new SimpleDateFormat("yyyy-MM").format(m);
    }

    /**
     * 获取指定日期前的日期
     * @param date
     * @param addNum
     * @return
     */
    public static Date getDateBefore(Date date, int addNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The lenient Calendar normalises an out-of-range day. Day 3 minus 5 gives -2, which means
        // two days before day 0, the last day of the previous month. If that month has 30 days,
        // the result is the 28th.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - addNum);
        return calendar.getTime();
    }
    /**
     * 获取指定日期后的日期
     * @param date
     * @param addNum
     * @return
     */
    public static Date getDateAfter(Date date, int addNum) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // The same roll-over carries a sum past the end of the month: day 28 plus 5 in a 30-day
        // month becomes the 3rd of the next month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + addNum);
        return calendar.getTime();
    }

    /**
     * 判断是否为今天
     *
     * @param time
     * @return
     */
    public static boolean isToday(String time) {
        boolean b = false;
        Date today = toDate(time);
        Date date2 = new Date();
        // A string that toDate cannot parse gives null, and the method then reports false.
        // Comparing formatted day strings ignores the time of day.
        if (today != null) {
            String nowDay2 = dateFormater2.get().format(date2);
            String day2 = dateFormater2.get().format(today);
            if (nowDay2.equals(day2)) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }

    /**
     * 将字符串转位日期类型
     *
     * @param sdate
     * @return
     */
    public static Date toDate(String sdate) {
        try {
            // Returns null on a parse failure instead of throwing, and isToday checks for that
            // null.
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * YYYY-MM
     *
     * @param time
     * @return
     */
    public static String getTime(Date time) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM");

        return dft.format(time);
    }
    /**
     * YYYY-MM-dd
     *
     * @param time
     * @return
     */
    public static String getTime1(Date time) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");

        return dft.format(time);
    }
    /**
     * YYYY-MM-dd HH:mm
     *
     * @param time
     * @return
     */
    public static String getTime2(Date time) {
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        return dft.format(time);
    }

    /**
     * 当前时间 格式 YYYY-MM-dd
     *
     * @return
     */
    public static String getCurrentTime() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");

        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the long is
        // boxed and formatted without building a Date.
        return dft.format(currentTimeMillis);
    }

    /**
     * 当前时间 格式 YYYY-MM-dd HH:mm:ss:SSS
     *
     * @return
     */
    public static String getCurrentTime2() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        return dft.format(currentTimeMillis);
    }

    public static String getNowAccurateTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
        String date = dateFormat.format(new Date());
        return date;
    }

    public static String getNowDate() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date());
    }

    public static String getFirstWeekDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        // Setting DAY_OF_WEEK stays within the current week as the Calendar defines it, so the
        // default locale's first day of week decides the result. With Sunday first it is the
        // Sunday that starts this week; with Monday first it is the Sunday that ends it.
        c_time_start.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        return formatter.format(c_time_start.getTime());
    }

    public static String getFirstMonthDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        //获取本月第一天
        c_time_start.set(Calendar.DATE, 1);
        return formatter.format(c_time_start.getTime());
    }

    @SuppressLint("SimpleDateFormat")
    public static String date2TimeStamp(String dateStr) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(dateStr);
            // The parsed value is local midnight at the start of that day, so the string holds the
            // epoch milliseconds of that instant in the default time zone.
            long timestamp = date.getTime();
            return String.valueOf(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String date3TimeStamp(Date date) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String timeStampYear3Date(long timestamp) {
        String date = "";
        // Negative timestamps, which fall before the epoch, give an empty string instead of a
        // date.
        if (timestamp>=0) {
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.format(new Date(timestamp));
        }
        return date;
    }
    @SuppressLint("SimpleDateFormat")
    public static String timeStampDate(long timestamp) {
        String date = "";
        if (timestamp>=0) {
            // Only the zero-padded day of the month is returned, for example 05.
            DateFormat sdf = new SimpleDateFormat("dd");
            date = sdf.format(new Date(timestamp));
        }
        return date;
    }

    /**
     *
     * @param date 开始时间
     * @param month 相差多少月份
     * @return
     */
    public static String getCountDate(String date,int month){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = null;
        try {
            // ConverToDate2 throws on unparsable text, and the catch here turns that into an empty
            // string before any month arithmetic is done.
            c_time_start = getCalendar(ConverToDate2(date));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        //往后推几个月
        c_time_start.add(Calendar.MONTH, month);
        // The add call above also accepts a negative month count to go back in time, and it clamps
        // the day when the target month is shorter: the 31st plus one month into a 30-day month
        // gives the 30th.
        return formatter.format(c_time_start.getTime());
    }

    /**
     * 获取当前季度的第一天
     * @return
     */
    public static String getFirstQuarterDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        // MONTH is zero-based, so adding one gives 1 to 12. Each quarter then maps to the index of
        // its first month; for example, month 5 is in the 4 to 6 range and is set to index 3.
        int month=c_time_start.get(Calendar.MONTH)+1;
        try{
            if(month>=1 && month<=3){
                c_time_start.set(Calendar.MONTH, 0);
            }else if(month>=4 && month<=6){
                c_time_start.set(Calendar.MONTH, 3);
            }else if(month>=7 && month<=9){
                c_time_start.set(Calendar.MONTH, 6);
            }else if(month>=10&&month<=12){
                c_time_start.set(Calendar.MONTH, 9);
            }
            c_time_start.set(Calendar.DATE, 1);
            return formatter.format(c_time_start.getTime());
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }
    //获取当前季度的最后一天
    public static String getLastQuarterDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        int month=c_time_start.get(Calendar.MONTH)+1;
        try{
            // Month and day are both set before getTime, and the Calendar only resolves its fields
            // at that point, so the current day being 31 does not roll over in between. The fixed
            // days 31, 30, 30 and 31 match the last month of each quarter.
            if(month>=1 && month<=3){
                c_time_start.set(Calendar.MONTH, 2);
                c_time_start.set(Calendar.DATE, 31);
            }else if(month>=4 && month<=6){
                c_time_start.set(Calendar.MONTH, 5);
                c_time_start.set(Calendar.DATE, 30);
            }else if(month>=7 && month<=9){
                c_time_start.set(Calendar.MONTH, 8);
                c_time_start.set(Calendar.DATE, 30);
            }else if(month>=10&&month<=12){
                c_time_start.set(Calendar.MONTH, 11);
                c_time_start.set(Calendar.DATE, 31);
            }
            return formatter.format(c_time_start.getTime());
        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public static String getFirstYearDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        c_time_start.set(Calendar.DAY_OF_YEAR, 1);
        return formatter.format(c_time_start.getTime());
    }
    public static String getLastYearDate(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c_time_start = Calendar.getInstance();
        c_time_start.set(Calendar.MONTH, 11);
        c_time_start.set(Calendar.DATE, 31);
        return formatter.format(c_time_start.getTime());
    }
}
