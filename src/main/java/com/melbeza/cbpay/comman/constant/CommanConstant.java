/*
 * Shared keys, result codes, queue name and a 60000 ms timeout used by command messages and their
 * handlers.
 */
package com.melbeza.cbpay.comman.constant;

public class CommanConstant {
	public static final String comman = "comman";
	public static final String result = "result";
	public static final String succ = "succ";
	public static final String fail = "fail";
	public static final String queue_name = "comman_queue";
	public static final long timeoutMillisecond = 60000;
	public static final String loadDate = "loadDate";
}
