package com.jzxiang.pickerview.data;

/** Stand-in for the date-picker library's Type: which wheels the picker shows. */
public enum Type {
    ALL, YEAR_MONTH_DAY
}
