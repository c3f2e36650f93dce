/*
 * Property name of the token that replies echo back.
 */
package com.melbeza.cbpay.platformutil.baseconfig;

public class ConstantConfigField {
	public static final String RONDOM = "rondom";
}
