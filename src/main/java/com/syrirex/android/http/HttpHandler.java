/*
 * Receives results from HttpConnectionUtils on this handler's thread, closes an optional blocking
 * dialog, and forwards to succeed or error hooks that subclasses override.
 */
package com.syrirex.android.http;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class HttpHandler extends Handler
{
	private Context context;
	private Dialog progressDialog;
	
	public HttpHandler(Context context)
	{
		this.context = context;
	}
	
	public void showLoadingDialog()
	{
		progressDialog =  new AlertDialog.Builder(this.context).create();
		progressDialog.setCanceledOnTouchOutside(false);
		// Neither touch nor back cancels it, so only a DID_SUCCEED or DID_ERROR message closes it;
		// a second call replaces the reference, leaving only the newest dialog to be dismissed.
		progressDialog.setCancelable(false);
		progressDialog.show();
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored and leaves the dialog open.
		switch(msg.what)
		{
			case HttpConnectionUtils.DID_ERROR:
				if(progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
				
				this.error(msg);
				break;
			case HttpConnectionUtils.DID_SUCCEED:
				if(progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
				
				String input = (String)msg.obj;
				
				Log.d(context.getClass().getSimpleName(), "http connection return." + input);
				
				this.succeed(input);
				break;
		}
	}
	
	protected void succeed(final String input){};
	protected void error(final Message msg){};
}
