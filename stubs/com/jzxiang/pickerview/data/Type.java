/* Stand-in for the jzxiang time picker library (not served): com.jzxiang.pickerview.data.Type, written from the project's callers. */
package com.jzxiang.pickerview.data;

/** Which wheels the dialog shows. */
public enum Type {
    /** year, month, day, hour, minute */
    ALL,
    /** year, month, day */
    YEAR_MONTH_DAY,
    /** year, month */
    YEAR_MONTH
}
