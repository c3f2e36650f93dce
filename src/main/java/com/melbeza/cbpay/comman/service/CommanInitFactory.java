/*
 * Static registry from command name to handler, filled once at class load; only loadDate is
 * registered here.
 */
package com.melbeza.cbpay.comman.service;

import com.melbeza.cbpay.comman.constant.CommanConstant;
import com.melbeza.cbpay.comman.service.imp.LoadDateComService;

import java.util.HashMap;
import java.util.Map;

public class CommanInitFactory {
	public static Map<String, CommanService> map = new HashMap<String, CommanService>();

	static {
		map.put(CommanConstant.loadDate, new LoadDateComService());
	}
}
