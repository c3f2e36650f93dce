/*
 * Checked exception thrown by command handlers when a request fails.
 */
package com.melbeza.cbpay.container.service;

public class ServiceException extends Exception {
}
