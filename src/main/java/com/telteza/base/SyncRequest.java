/*
 * Sync request for a list of subscription records. requestData builds the query JSON. process
 * applies the server's per-subscription results to the records held by SubscriptionManager, saves
 * them and then checks whether to show the reminder dialog.
 */
package com.telteza.base;

import com.telteza.BELog;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONStringer;

final class SyncRequest implements SubscriptionRequest {

	final List<SubscriptionRecord> subscriptions;

	SyncRequest(List<SubscriptionRecord> subscriptions) {
		this.subscriptions = subscriptions;
	}

	@Override
	public final void process(String response) {
		try {
			// An empty body leaves the records, send counts and storage untouched.
			if (response.length() == 0) {
				return;
			}
			JSONObject jo = new JSONObject(response);
			JSONArray arr = jo.getJSONArray("subscriptions");
			for (int i=0, size=arr.length(); i<size; i++) {
				JSONObject o = arr.getJSONObject(i);
				// Results are matched by id against all stored records, not only those that were
				// sent; unknown ids are skipped.
				SubscriptionRecord rec = SubscriptionManager.findSubscription(o.optString("subscriptionId"));
				if (rec == null) {
					continue;
				}
				//成功收到了一次验证数据
				rec.sendTimes += 1;
				//验证结果中的续期状态更新到订阅记录中
				rec.updateExtraState(o.optInt("extraState"));
			}
			//将最新的订阅状态和续期状态都保存到文件
			SubscriptionManager.saveSubscriptions();
			//再次查找最新订阅状态和续期状态，判断是否显示提示页
			SubscriptionManager.showSubscriptionDialog();
		} catch (Exception e) {
			BELog.e("", e);
		}
	}

	/**
	 * Produces, for example,
	 * {"cmd":"query","packageName":"p","pushToken":"t","subscriptions":[{"subscriptionId":"s","purchaseToken":"k"}]};
	 * on a JSON error it returns an empty string.
	 */
	@Override
	public final String requestData() {
		try {
			JSONStringer json = new JSONStringer().object();
			json.key("cmd").value("query");
			json.key("packageName").value(SubscriptionManager.packageName);
			json.key("pushToken").value(SubscriptionManager.pushToken);
			JSONArray arr = new JSONArray();
			Iterator<SubscriptionRecord> it = this.subscriptions.iterator();
			while (it.hasNext()) {
				SubscriptionRecord rec = it.next();
				JSONObject jo = new JSONObject();
				jo.put("subscriptionId", rec.subscriptionId);
				jo.put("purchaseToken", rec.purchaseToken);
				arr.put(jo);
			}
			json.key("subscriptions").value(arr);

			json.endObject();
			return json.toString();
		} catch (Exception e) {
			BELog.e("", e);
			return "";
		}
	}
}
