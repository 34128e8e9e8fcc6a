package com.fendadex.microid.corecommon.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date texts of the search page and the journey date the API takes (yyyy-MM-dd). */
public final class DateUtil {
  private DateUtil() {}

  private static String format(String pattern, Date date) {
    return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
  }

  public static String getDate(Date date) {
    return format("dd", date);
  }

  public static String getDayOfWeek(Date date) {
    return format("EEEE", date);
  }

  public static String getMonthYear(Date date) {
    return format("MMM yyyy", date);
  }

  public static String formatDate(Date date) {
    return format("yyyy-MM-dd", date);
  }
}
