/*
 * Reloads the platform date parameters as a command service: a fresh PlatDateParamData runs
 * loadBefore, init and loadAfter, and the outcome goes into the caller's map under the result key.
 */
package com.melbeza.cbpay.comman.service.imp;

import com.melbeza.cbpay.comman.constant.CommanConstant;
import com.melbeza.cbpay.comman.service.CommanService;
import com.melbeza.cbpay.container.initdata.PlatDateParamData;
import com.melbeza.cbpay.container.service.ServiceException;

import java.util.Map;

import org.apache.log4j.Logger;

public class LoadDateComService implements CommanService {

	Logger logger = Logger.getLogger(LoadDateComService.class);

	@Override
	public Map<String, String> service(Map<String, String> map)
			throws ServiceException {
		try {
			logger.info("LoadDateComService is begin...");
			PlatDateParamData platDateParamData = new PlatDateParamData();
			// The three calls run in this fixed order on one instance, and any exception from them
			// skips the success entry.
			platDateParamData.loadBefore();
			platDateParamData.init();
			platDateParamData.loadAfter();
			map.put(CommanConstant.result, CommanConstant.succ);
			logger.info("LoadDateComService is succ");
			return map;
		} catch (Exception e) {
			// The map is marked fail before throwing so a caller holding it still sees the
			// outcome; the cause is only logged.
			map.put(CommanConstant.result, CommanConstant.fail);
			logger.error("LoadDateComService is error", e);
			throw new ServiceException();
		}

	}

}
