/*
 * Handles command messages. Each bytes message carries a property map naming a command, the
 * matching CommanService from CommanInitFactory runs on that map, and the map it returns is sent
 * back through a pooled sender on the common queue. The reply goes to the container named in
 * source_containid, or to CONSOLE when that is blank, and carries the same RONDOM value that was
 * set as the flow number.
 */
package com.melbeza.cbpay.container.msglistener;

import com.melbeza.cbpay.comman.constant.CommanConstant;
import com.melbeza.cbpay.comman.service.CommanInitFactory;
import com.melbeza.cbpay.comman.service.CommanService;
import com.melbeza.cbpay.platformutil.activemq.messagesend.MessageSender;
import com.melbeza.cbpay.platformutil.activemq.messagesend.SenderList;
import com.melbeza.cbpay.platformutil.activemq.messagesend.SenderManager;
import com.melbeza.cbpay.platformutil.baseconfig.ConstantConfigField;
import com.melbeza.cbpay.platformutil.log.FlowNoContainer;
import com.melbeza.cbpay.platformutil.time.TimeUtil;

import java.util.HashMap;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * ComContainer监听类，监听字段详见 {@link ConstantConfigField}。监听服务类见 {@link CommanService}
 */
public class CommanMsgListener implements MessageListener {
	Logger logger = Logger.getLogger(CommanMsgListener.class);

	public void onMessage(Message message) {
		logger.info(" message listener start...");
		// Other message types get no reply.
		if (message instanceof BytesMessage) {
			BytesMessage bm = (BytesMessage) message;
			SenderList senderlist = null;
			MessageSender sender = null;
			try {
				logger.info("rondom [" + bm.getStringProperty(ConstantConfigField.RONDOM) + "]");
				FlowNoContainer.setFlowNo(bm.getStringProperty(ConstantConfigField.RONDOM));
				@SuppressWarnings("unchecked")
				Map<String, String> valuemap = (Map<String, String>) bm
						.getObjectProperty("msg_properties");
				String comman = valuemap.get(CommanConstant.comman);
				logger.info("comman[" + comman + "]");
				// An unknown command gives null here, so the next call throws; like any failure in
				// this block it is only logged, and no reply is sent.
				CommanService service = CommanInitFactory.map.
						get(comman);
				valuemap = service.service(valuemap);
				Map<String, String> titlemap = new HashMap<String, String>();
				String containid = bm.getStringProperty("source_containid");
				if (StringUtils.isNotBlank(containid)) {
					titlemap.put("containid",
							containid);
				} else {
					titlemap.put("containid",
							"CONSOLE");
				}
				logger.info("send to containid[" + titlemap.get("containid") + "]");
				titlemap.put(ConstantConfigField.RONDOM, bm.getStringProperty(ConstantConfigField.RONDOM));
				senderlist = SenderManager
						.getSenderList(CommanConstant.queue_name);
				sender = senderlist.pool();
				sender.Send("".getBytes(), valuemap, titlemap);
			} catch (Exception e) {
				logger.error("listener is error", e);
			} finally {
				// A sender goes back to its pool only if one was taken.
				if (null != senderlist && null != sender) {
					senderlist.add(sender);
				}
			}
		}
		logger.info(" message listener succ ! ");
	}

	/**
	 * Passes the send time and the timeout constant to TimeUtil.compareWithCurrentTime and returns
	 * its answer unchanged.
	 */
	public boolean compareTime(long sendTime) {
		return TimeUtil.compareWithCurrentTime(sendTime, CommanConstant.timeoutMillisecond);
	}

}
