/** Stand-in for the date-picker library's Type: which wheels the picker shows. */
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY
}
