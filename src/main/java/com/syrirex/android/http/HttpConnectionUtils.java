/*
 * Runs one HTTP request per instance and reports the outcome to an Android Handler as a Message. A
 * caller picks a verb through get, post, put, delete or bitmap, and each routes to a create
 * overload that stores the request in fields and pushes this object to ConnectionManager, so the
 * fields must be set before the push. run then builds a fresh client, executes the stored request,
 * turns the response into a DID_SUCCEED or DID_ERROR message, shuts the client down and calls
 * didComplete on the manager. Calling create again on the same instance overwrites the stored
 * request.
 */
package com.syrirex.android.http;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpConnectionUtils implements Runnable
{
	private static final String TAG = HttpConnectionUtils.class.getSimpleName();
	
	/**
	 * Values placed in Message.what; run only ever sends DID_SUCCEED and DID_ERROR.
	 */
	public static final int DID_START = 0;
	public static final int DID_ERROR = 1;
	public static final int DID_SUCCEED = 2;
	public static final int DID_EXCEPTION = 3;
	
	// Method
	private static final int GET = 0;
	private static final int POST = 1;
	private static final int PUT = 2;
	private static final int DELETE = 3;
	private static final int BITMAP = 4;
	
	private int method;
	private String url;
	private List<NameValuePair> data;
	/**
	 * Greater than zero selects the path in run that tags the JSON reply with this id; create
	 * overloads without an id store -1.
	 */
	private int apiId;
	
	/**
	 * Raw POST body, used only when data is null.
	 */
	private String strData;
	
	private DefaultHttpClient httpClient;
	private Handler handler;

	
	public HttpConnectionUtils()
	{
		// The no-argument Handler is tied to the Looper of the thread that constructs this object,
		// so results are delivered on that thread.
		this(new Handler());
	}
	
	public HttpConnectionUtils(Handler handler)
	{
		this.handler = handler;
	}
	
	public void create(int method, String url, List<NameValuePair> data)
	{
		Log.e(TAG, "method:"+ method + " ,url:" + url + " ,data:" + data);
		
		this.method = method;
		this.url = url;
		this.data = data;
		this.apiId = -1;
		
		this.strData = null;
		
		ConnectionManager.getInstance().push(this);
	}
	
	public void create(int method, String url, List<NameValuePair> data, int apiId)
	{
		Log.e(TAG, "method:"+ method + " ,url:" + url + " ,data:" + data);
		
		this.method = method;
		this.url = url;
		this.data = data;
		this.apiId = apiId;
		
		this.strData = null;
		
		ConnectionManager.getInstance().push(this);
	}
	
	public void create(int method, String url, List<NameValuePair> data, String strData)
	{
		Log.e(TAG, "method:"+ method + " ,url:" + url + " ,data:" + data);
		
		this.method = method;
		this.url = url;
		this.data = data;
		this.apiId = -1;
		
		this.strData = strData;
		
		ConnectionManager.getInstance().push(this);
	}
	
	public void get(String url)
	{
		this.create(GET, url, null);
	}
	
	public void post(String url, List<NameValuePair> data)
	{
		this.create(POST, url, data);
	}
	
	public void post(String url, List<NameValuePair> data, int apiId)
	{
		this.create(POST, url, data, apiId);
	}
	
	/**
	 * Passes null form data so run posts strData as a UTF-8 string body.
	 */
	public void post(String url, String data)
	{
		this.create(POST, url, null, data);
	}
	
	public void put(String url, List<NameValuePair> data)
	{
		this.create(PUT, url, data);
	}
	
	public void delete(String url)
	{
		this.create(DELETE, url, null);
	}
	
	public void bitmap(String url)
	{
		this.create(BITMAP, url, null);
	}

	@Override
	public void run() 
	{
		httpClient = new DefaultHttpClient();
		// Read and connect each wait at most 9000 ms; a timeout throws and is reported as
		// DID_ERROR.
		HttpConnectionParams.setSoTimeout(httpClient.getParams(), 9000);
		HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 9000);
		HttpConnectionParams.setTcpNoDelay(httpClient.getParams(), true);
		
		HttpResponse response = null;
		
		try
		{
			switch(method)
			{
				case GET:
					HttpGet get = new HttpGet(url);
					get.addHeader("Authorization", "Basic " + Base64.encodeToString("USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP));
					response = httpClient.execute(get);
					break;
				case POST:
					HttpPost post = new HttpPost(url);
					
					if(data == null) {
						post.setEntity(new StringEntity(strData, "UTF-8"));
					} else {
						post.setEntity(new UrlEncodedFormEntity(data, "UTF-8"));
					}
					
					response = httpClient.execute(post);
					break;
				case PUT:
					HttpPut put = new HttpPut(url);
					put.setEntity(new UrlEncodedFormEntity(data, "UTF-8"));
					response = httpClient.execute(put);
					break;
				case DELETE:
					HttpDelete delete = new HttpDelete(url);
					response = httpClient.execute(delete);
					break;
				case BITMAP:
					response = httpClient.execute(new HttpGet(url));
					break;
				default:
					break;
			}
			
			// Success Http response.
			if(response.getStatusLine().getStatusCode() == 200)
			{
				// GET, POST, PUT and DELETE are 0 to 3, so they take the text path; BITMAP alone
				// decodes the body into a Bitmap sent as the message object.
				if(this.method < BITMAP)
				{
					// An apiId of 0 or -1 falls through to the plain text path.
					if(this.apiId > 0) {
						this.processEntityWithApi(response.getEntity());
					} else {
						this.processEntity(response.getEntity());
					}
				}
				else
				{
					Message message = Message.obtain(handler, DID_SUCCEED, BitmapFactory.decodeStream(response.getEntity().getContent()));
					handler.sendMessage(message);
				}
			}
			else
			{
				// The status code travels as a string, so a 404 reply sends "404".
				Message message = Message.obtain(handler, DID_ERROR, response.getStatusLine().getStatusCode() + "");
				handler.sendMessage(message);
			}
		}
		catch (Exception e)
		{
			// Any exception from executing or reading lands here; getMessage may be null, so a
			// receiver can get a null object.
			Message message = Message.obtain(this.handler, DID_ERROR, e.getMessage());
			this.handler.sendMessage(message);	
		}
		
		// Reached after both success and failure, so the manager hears that this request is done
		// either way.
		httpClient.getConnectionManager().shutdown();
		ConnectionManager.getInstance().didComplete(this);
	}
	
	private void processEntity(final HttpEntity entity) throws IllegalStateException, IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
		String input = "";
		
		// readLine strips line endings, so a body of "a\nb" arrives as "ab".
		do
		{
			String line = reader.readLine();
			if(line != null)
				input += line;
			else
				break;
		} while(true);
		
		Message message = Message.obtain(this.handler, DID_SUCCEED, input);
		handler.sendMessage(message);
	}
	
	private void processEntityWithApi(final HttpEntity entity) throws IllegalStateException, IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "utf-8"));
		String input = "";
		
		do
		{
			String line = reader.readLine();
			if(line != null)
				input += line;
			else
				break;
		} while(true);
		
		try {
			JSONObject json = new JSONObject(input);
			// The id is added to the parsed reply, so {"x":1} with apiId 5 comes back holding both
			// x and APIID 5.
			json.put("APIID", apiId);
			
			Message message = Message.obtain(this.handler, DID_SUCCEED, json.toString());
			handler.sendMessage(message);
		} catch(JSONException e){
			e.printStackTrace();
			// When the body is not a JSON object, the exception itself, not a string, becomes the
			// message object.
			Message message = Message.obtain(this.handler, DID_ERROR, e);
			handler.sendMessage(message);
		}
	}
}
