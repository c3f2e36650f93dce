/*
 * Runs the listener end to end on an in-memory broker. A loadDate request to container C01 must
 * get a reply for CONSOLE that echoes its token with result succ, and an unknown command must get
 * no reply. A second test checks the 60000 ms age window.
 */
package com.melbeza.cbpay.container.msglistener;

import static org.junit.Assert.*;

import com.melbeza.cbpay.comman.constant.CommanConstant;
import com.melbeza.cbpay.container.ComContainer;
import com.melbeza.cbpay.platformutil.baseconfig.ConstantConfigField;

import java.util.HashMap;
import java.util.Map;

import javax.jms.*;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

public class CommanMsgListenerTest {
	@Test
	public void loadDateIsAnsweredToConsoleAndUnknownCommandIsNot() throws Exception {
		// With persistence off, the vm URL starts a broker inside this JVM, and the next
		// connection joins that broker.
		ComContainer.main(new String[] { "vm://localhost?broker.persistent=false", "C01" });
		Connection connection = new ActiveMQConnectionFactory("vm://localhost").createConnection();
		connection.start();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Queue queue = session.createQueue(CommanConstant.queue_name);
		MessageProducer producer = session.createProducer(queue);
		// Replies share the request queue, so this selector takes only messages for CONSOLE and
		// leaves those for C01.
		MessageConsumer consumer = session.createConsumer(queue, "containid='CONSOLE'");
		BytesMessage request = session.createBytesMessage();
		request.setStringProperty("containid", "C01");
		request.setStringProperty(ConstantConfigField.RONDOM, "r1");
		Map<String, String> map = new HashMap<String, String>();
		map.put(CommanConstant.comman, CommanConstant.loadDate);
		request.setObjectProperty("msg_properties", map);
		producer.send(request);
		Message reply = consumer.receive(5000);
		assertEquals("r1", reply.getStringProperty(ConstantConfigField.RONDOM));
		assertEquals(CommanConstant.succ, ((Map<?, ?>) reply.getObjectProperty("msg_properties")).get(CommanConstant.result));
		map = new HashMap<String, String>();
		map.put(CommanConstant.comman, "unknown");
		request.setObjectProperty("msg_properties", map);
		producer.send(request);
		// The request is reused with a new map, and a null after one second means no reply was
		// sent.
		assertNull(consumer.receive(1000));
	}

	@Test
	public void compareTimeIsTrueWithinTimeoutOnly() {
		CommanMsgListener listener = new CommanMsgListener();
		assertTrue(listener.compareTime(System.currentTimeMillis()));
		// One extra second past the 60000 ms limit makes the time 61 seconds old, which falls
		// outside the window.
		assertFalse(listener.compareTime(System.currentTimeMillis() - CommanConstant.timeoutMillisecond - 1000));
	}
}
