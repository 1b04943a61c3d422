// Stand-in for the subscription service (stubs/): answers {"cmd":"query"} with each asked subscription's extraState from stubs/data/subscriptions.properties.
package purchaseservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Properties;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseService {

	static HttpServer server;
	static final Properties states = new Properties();

	/** Listens at the app's purchaseServiceUrl setting; later calls do nothing. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		states.putAll(load("stubs/data/subscriptions.properties"));
		URL url = new URL(load("src/main/assets/config.properties").getProperty("purchaseServiceUrl").trim());
		server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(url.getPath(), PurchaseService::answer);
		server.start();
	}

	public static void setExtraState(String subscriptionId, int extraState) {
		states.setProperty(subscriptionId, String.valueOf(extraState));
	}

	static Properties load(String path) throws IOException {
		Properties props = new Properties();
		try (InputStream in = new FileInputStream(path)) {
			props.load(in);
		}
		return props;
	}

	static void answer(HttpExchange exchange) throws IOException {
		byte[] body = new byte[0];
		try {
			JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			if ("query".equals(request.optString("cmd"))) {
				JSONArray asked = request.getJSONArray("subscriptions");
				JSONArray answered = new JSONArray();
				for (int i = 0; i < asked.length(); i++) {
					String id = asked.getJSONObject(i).getString("subscriptionId");
					// Ids the state file does not list answer 0.
					int extraState = Integer.parseInt(states.getProperty(id, "0").trim());
					answered.put(new JSONObject().put("subscriptionId", id).put("extraState", extraState));
				}
				body = new JSONObject().put("subscriptions", answered).toString().getBytes("UTF-8");
			}
		} catch (JSONException e) {
			// A request that is not a well-formed query gets 400 and no body.
		}
		exchange.sendResponseHeaders(body.length > 0 ? 200 : 400, body.length > 0 ? body.length : -1);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
