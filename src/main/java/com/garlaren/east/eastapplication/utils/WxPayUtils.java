/*
 * Reads a WeChat payment XML reply into a PayInfoBean with a pull parser. It copies the text of
 * the appid, mch_id, prepay_id, nonce_str and sign elements, then stamps the current time in
 * seconds. It returns null when return_msg is not "OK" or when parsing throws.
 */
package com.garlaren.east.eastapplication.utils;

import android.util.Xml;

import java.io.ByteArrayInputStream;

import org.xmlpull.v1.XmlPullParser;

public class WxPayUtils {

	public static PayInfoBean parseXmlToInfo(String xml) {

		XmlPullParser xmlPullParser = Xml.newPullParser();
		ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes());
		
		PayInfoBean info = new PayInfoBean();
		try {
			xmlPullParser.setInput(inputStream, "UTF-8");
			int eventType = xmlPullParser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = xmlPullParser.getName();
					
					// Parsing stops as soon as a non-"OK" return_msg is seen, so elements after it
					// are never read.
					if(name.equals("return_msg")){
						String statue = xmlPullParser.nextText();
						if(!statue.equals("OK")){
							return null;
						}
					}
					
					if (name.equals("appid")) {
						info.appid = xmlPullParser.nextText();
					}
					if (name.equals("mch_id")) {
						info.partnerId = xmlPullParser.nextText();
					}

					if (name.equals("prepay_id")) {
						info.prepayId = xmlPullParser.nextText();
					}

					if (name.equals("nonce_str")) {
						info.nonceStr = xmlPullParser.nextText();
					}

					if (name.equals("sign")) {
						info.sign = xmlPullParser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = xmlPullParser.next();
			}
		} catch (Exception e) {

			e.printStackTrace();
			return null;
		}
		// The timestamp comes from the device clock, not from the XML: the first ten digits of the
		// millisecond time, in seconds.
		info.timestamp = (System.currentTimeMillis()+"").substring(0,10);
		return info;

	}
	public static class PayInfoBean {

		public String appid;
		public String partnerId;
		public String prepayId;
		public String nonceStr;
		/**
		 * The package value is fixed rather than parsed.
		 */
		public String packageName = "Sign=WXPay";
		public String timestamp;
		public String sign;

	}

}
