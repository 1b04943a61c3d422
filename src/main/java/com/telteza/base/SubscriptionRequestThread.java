/*
 * Background thread that POSTs one request's JSON as UTF-8 to ConfigMgr's purchaseServiceUrl. It
 * reads the whole response as UTF-8 and hands it to the request's process method on this same
 * thread. Any failure, including a timeout, is logged, and process is then not called.
 */
package com.telteza.base;

import com.telteza.BELog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class SubscriptionRequestThread extends Thread {

	final SubscriptionRequest request;

	SubscriptionRequestThread(SubscriptionRequest request) {
		this.request = request;
	}

	@Override
	public final void run() {
		try {
			BELog.d("SubscriptionManager.requestService request=" + request.requestData());
			HttpURLConnection conn = (HttpURLConnection)new URL(ConfigMgr.getInstance().getProperty("purchaseServiceUrl")).openConnection();
			// Connecting and reading each wait at most 30 seconds.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.getOutputStream().write(request.requestData().getBytes("UTF-8"));
			conn.getOutputStream().close();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			InputStream is = conn.getInputStream();
			byte[] buf = new byte[1024];
			int len = 0;
			// read returns -1 at the end of the stream, which ends the loop.
			while ((len = is.read(buf)) > 0) {
				baos.write(buf, 0, len);
			}
			baos.close();
			conn.getInputStream().close();
			String response = baos.toString("UTF-8");
			BELog.d("SubscriptionManager.requestService response=" + response);
			request.process(response);
		} catch (Exception e) {
			BELog.e("", e);
		}
	}
}
