/*
 * Stores the flow number in the log4j MDC; null becomes empty.
 */
package com.melbeza.cbpay.platformutil.log;

import org.apache.log4j.MDC;

public class FlowNoContainer {
	public static void setFlowNo(String flowNo) {
		MDC.put("flowNo", flowNo == null ? "" : flowNo);
	}
}
