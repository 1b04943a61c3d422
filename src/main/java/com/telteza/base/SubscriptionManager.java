/*
 * Keeps the app's subscription records in a static map keyed by subscription id and persists them
 * as one JSON string under GP_SUBSCRIPTIONS. init reads the package name and the stored records.
 * Purchases add records; a new push token resets the send counts and triggers a sync, which posts
 * the chosen records from a background thread. When the server replies, SyncRequest updates the
 * records, saves them and calls showSubscriptionDialog, which may post a reminder dialog to the UI
 * thread.
 */
package com.telteza.base;

import com.telteza.BELog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * 处理流程：
 * a，启动时读取本地订阅信息。
 * b，客户端将订阅发送到服务器查询状态，将查询结果更新到本地。
 * c，查询结果有更新时判断是否显示提示页继续订阅。
 */
public final class SubscriptionManager {

	/**
	 * Read and updated from the request thread too, because SyncRequest.process works on these
	 * records.
	 */
	private static Map<String, SubscriptionRecord> subscriptions = new HashMap<>();

	/**
	 * Stays empty until init runs; sync requests and the subscriptions page URL both read it.
	 */
	static String packageName = "";

	/**
	 * Saved alongside the records and restored by loadSubscriptions, so the same token after a
	 * restart returns early from setPushToken and triggers no sync.
	 */
	static String pushToken = "";

	public static void init() {
		//确定包名
		packageName = App.getAppPackageName();
		//读取本地文件保存的订阅信息
		loadSubscriptions();
	}

	private static void sendRequest(SubscriptionRequest request) {
		new SubscriptionRequestThread(request).start();
	}

	public static void setPushToken(String token) {
		if (pushToken.equals(token)) {
			return;
		}
		pushToken = token;
		//pushToken变化后，所有订阅的发送次数都要清0，以便后续重新查询
		Iterator<SubscriptionRecord> it = subscriptions.values().iterator();
		while (it.hasNext()) {
			SubscriptionRecord rec = it.next();
			rec.sendTimes = 0;
		}
		saveSubscriptions();
		// A token known for the first time or changed is sent with every record at once.
		syncSubscriptions();
	}

	public static void reset() {
	}

	/**
	 * GooglePlayIab calls this for every subscription it sees bought or owned.
	 */
	static void addSubscription(String subscriptionId, String purchaseToken) {
		SubscriptionRecord rec = findSubscription(subscriptionId);
		if (rec == null) {
			rec = new SubscriptionRecord();
			rec.subscriptionId = subscriptionId;
			// A repeat call for the same id keeps the record's send count and states and only
			// replaces its purchase token.
			subscriptions.put(subscriptionId, rec);
		}
		rec.purchaseToken = purchaseToken;
		BELog.d("SubscriptionManager.addSubscription subscriptionId=" + subscriptionId);
		saveSubscriptions();
	}

	static SubscriptionRecord findSubscription(String subscriptionId) {
		return subscriptions.get(subscriptionId);
	}

	public static void flushCache() {
	}

	/**
	 * 将所有需要验证的订阅信息都发送到服务器验证。
	 */
	public static void syncSubscriptions() {
		List<SubscriptionRecord> sendList = new ArrayList<>();
		Iterator<SubscriptionRecord> it = subscriptions.values().iterator();
		while (it.hasNext()) {
			SubscriptionRecord rec = it.next();
			if (rec.sendTimes == 0) {
				//该订阅一次都没有发到后台，直接发送。
				sendList.add(rec);
			} else if (rec.state == 0 && rec.extraState != 13) {
				// A record that was already sent is resent only while state is 0 and extraState is
				// not 13; for example, state 0 with extraState 5 is resent.
				sendList.add(rec);
			}
		}

		BELog.d("SubscriptionManager.syncAndCheckExtraState sync=" + (sendList.size() > 0));
		// With nothing to send, no thread is started.
		if (sendList.size() == 0) {
			return;
		}
		//发送到服务器验证
		sendRequest(new SyncRequest(sendList));
	}

	private static void loadSubscriptions() {
		try {
			String json = DataStorage.getString("GP_SUBSCRIPTIONS", "");
			BELog.d("SubscriptionManager.load json=" + json);
			if (json.length() == 0) {
				return;
			}
			JSONObject jo = new JSONObject(json);
			// optString yields an empty string when the key is absent, and the optInt calls below
			// default to 0.
			pushToken = jo.optString("pushToken");
			JSONArray arr = jo.getJSONArray("subscriptions");
			for (int i=0, size=arr.length(); i<size; i++) {
				JSONObject o = arr.getJSONObject(i);
				SubscriptionRecord rec = new SubscriptionRecord();
				rec.subscriptionId = o.optString("subscriptionId");
				rec.purchaseToken = o.optString("purchaseToken");
				rec.sendTimes = o.optInt("sendTimes", 0);
				rec.state = o.optInt("state", 0);
				rec.extraState = o.optInt("extraState", 0);
				rec.processStatus = o.optInt("processStatus", 0);
				// A parse error stops the loop but keeps the records read before it; a later
				// duplicate id overwrites an earlier one.
				subscriptions.put(rec.subscriptionId, rec);
			}
		} catch (Exception e) {
			BELog.e("", e);
		}
	}

	static void saveSubscriptions() {
		try {
			//存数据
			JSONStringer json = new JSONStringer().object();
			json.key("pushToken").value(pushToken);
			JSONArray arr = new JSONArray();
			Iterator<SubscriptionRecord> it = subscriptions.values().iterator();
			while (it.hasNext()) {
				SubscriptionRecord rec = it.next();
				JSONObject jo = new JSONObject();
				jo.put("subscriptionId", rec.subscriptionId);
				jo.put("purchaseToken", rec.purchaseToken);
				jo.put("sendTimes", rec.sendTimes);
				jo.put("state", rec.state);
				jo.put("extraState", rec.extraState);
				jo.put("processStatus", rec.processStatus);
				arr.put(jo);
			}
			json.key("subscriptions").value(arr);

			json.endObject();
			String str = json.toString();
			// The whole map is rewritten on each call, so a successful save mirrors the map at
			// that moment.
			DataStorage.setString("GP_SUBSCRIPTIONS", str);
			BELog.d("SubscriptionManager.save json=" + str);
		} catch (Exception e) {
			BELog.e("", e);
		}
	}

	static void showSubscriptionDialog() {
		//从订阅列表中找出需要显示提示页的订阅，取第一个满足条件的显示
		SubscriptionRecord result = null;
		Iterator<SubscriptionRecord> it = subscriptions.values().iterator();
		while (it.hasNext()) {
			SubscriptionRecord rec = it.next();
			// Only records with state 0 and processStatus 0 are considered, in HashMap iteration
			// order; among them, extraState 5 selects the record and extraState 6 ends the search
			// with no dialog.
			if (rec.state == 0 && rec.processStatus == 0) {
				if (rec.extraState == 5) {
					result = rec;
					break;
				}
				if (rec.extraState == 6) {
					//遇到续期状态6时停止查找，不显示提示页
					break;
				}
			}
		}

		if (result == null) {
			return;
		}
		// The dialog is built on the UI thread because SyncRequest calls this method from the
		// request thread.
		App.getInstance().getActivity().runOnUiThread(new SubscriptionDialogTask(result));
	}
}
