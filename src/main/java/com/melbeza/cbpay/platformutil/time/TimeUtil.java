/*
 * True if time is at most millisecond ms ago, or later.
 */
package com.melbeza.cbpay.platformutil.time;

public class TimeUtil {
	public static boolean compareWithCurrentTime(long time, long millisecond) {
		return System.currentTimeMillis() - time <= millisecond;
	}
}
