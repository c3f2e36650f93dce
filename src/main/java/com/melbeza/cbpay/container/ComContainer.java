/*
 * Boots a container that consumes only messages for its own id from the shared command queue and
 * passes them to CommanMsgListener. The same connection goes to SenderManager so reply senders use
 * it.
 */
package com.melbeza.cbpay.container;

import com.melbeza.cbpay.comman.constant.CommanConstant;
import com.melbeza.cbpay.container.msglistener.CommanMsgListener;
import com.melbeza.cbpay.platformutil.activemq.messagesend.SenderManager;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.Logger;

/** Starts the container: args[0] is the broker's address, args[1] this container's id. */
public class ComContainer {
	static Logger logger = Logger.getLogger(ComContainer.class);

	public static void main(String[] args) throws JMSException {
		Connection connection = new ActiveMQConnectionFactory(args[0]).createConnection();
		// Must be set before any MessageSender is built, since their sessions come from it.
		SenderManager.connection = connection;
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		session.createConsumer(session.createQueue(CommanConstant.queue_name), "containid='" + args[1] + "'")
				.setMessageListener(new CommanMsgListener());
		// Delivery starts only here, after the listener is attached.
		connection.start();
		logger.info("ComContainer " + args[1] + " started on " + args[0]);
	}
}
