/*
 * Gives the current time as a new Date object on each call.
 */
package com.evtaza.core.utils;

import java.util.Date;

/**
 * 日期处理
 */
public class DateUtils {

	/**
	 * 当前时间
	 */
	public static Date getDate() {
		return new Date();
	}
}
