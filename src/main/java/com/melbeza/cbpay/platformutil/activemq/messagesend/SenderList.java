/*
 * Pool of senders for one queue. pool() takes an idle sender, or builds a new one when the pool is
 * empty.
 */
package com.melbeza.cbpay.platformutil.activemq.messagesend;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.jms.JMSException;

public class SenderList extends ConcurrentLinkedQueue<MessageSender> {
	private final String queueName;

	public SenderList(String queueName) {
		this.queueName = queueName;
	}

	public MessageSender pool() throws JMSException {
		MessageSender sender = poll();
		return sender != null ? sender : new MessageSender(queueName);
	}
}
