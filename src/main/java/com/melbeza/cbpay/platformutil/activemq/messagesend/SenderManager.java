/*
 * Holds the shared connection and one SenderList per queue name; computeIfAbsent gives concurrent
 * first lookups the same list.
 */
package com.melbeza.cbpay.platformutil.activemq.messagesend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jms.Connection;

public class SenderManager {
	public static Connection connection;
	private static Map<String, SenderList> lists = new ConcurrentHashMap<String, SenderList>();

	public static SenderList getSenderList(String queueName) {
		return lists.computeIfAbsent(queueName, SenderList::new);
	}
}
