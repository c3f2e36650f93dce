/*
 * Wraps one session and producer bound to one queue and sends bytes messages that carry their
 * command map as the msg_properties object property.
 */
package com.melbeza.cbpay.platformutil.activemq.messagesend;

import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;

public class MessageSender {
	private final Session session;
	private final MessageProducer producer;

	public MessageSender(String queueName) throws JMSException {
		// SenderManager.connection must already be set; each sender owns its own non-transacted
		// session.
		session = SenderManager.connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		producer = session.createProducer(session.createQueue(queueName));
	}

	public void Send(byte[] body, Map<String, String> valuemap, Map<String, String> titlemap) throws JMSException {
		BytesMessage message = session.createBytesMessage();
		message.writeBytes(body);
		message.setObjectProperty("msg_properties", valuemap);
		// Title entries become string properties that consumers can select on, such as containid.
		for (Map.Entry<String, String> entry : titlemap.entrySet()) {
			message.setStringProperty(entry.getKey(), entry.getValue());
		}
		producer.send(message);
	}
}
