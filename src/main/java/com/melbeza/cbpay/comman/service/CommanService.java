/*
 * Contract for command handlers: request properties in, result properties out.
 */
package com.melbeza.cbpay.comman.service;

import com.melbeza.cbpay.container.service.ServiceException;

import java.util.Map;

public interface CommanService {
	Map<String, String> service(Map<String, String> map) throws ServiceException;
}
