/*
 * Loads platdateparam.properties from the working directory; loadBefore, init and loadAfter must
 * be called in that order.
 */
package com.melbeza.cbpay.container.initdata;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

public class PlatDateParamData {
	public static volatile Properties platDateParam;
	private Properties params;
	Logger logger = Logger.getLogger(PlatDateParamData.class);

	public void loadBefore() {
		params = new Properties();
	}

	public void init() throws IOException {
		try (InputStream in = new FileInputStream("platdateparam.properties")) {
			params.load(in);
		}
	}

	public void loadAfter() {
		// Publishes the whole loaded object at once through the volatile field, so readers never
		// see a half-filled set.
		platDateParam = params;
		logger.info("platdateparam loaded " + params);
	}
}
