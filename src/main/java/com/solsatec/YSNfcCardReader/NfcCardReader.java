/*
 * Reads an identity card over NFC-B. The card exchange runs in a native library, which is also
 * given a remote server address. An Activity calls enabledNFCMessage to set up foreground
 * dispatch, passes each tag intent to CreateCard, and gets progress and results back through the
 * Handler. CreateCard starts a worker thread that connects the tag, runs the native connect, first
 * and second processes in that order, parses the returned bytes into an IdentityCard and posts a
 * message code. The transceive methods share isodep, errorFlag, writeCount and dnCode with that
 * thread, so what they see on the card steers what the read reports.
 */
package com.solsatec.YSNfcCardReader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.NfcB;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ivsign.android.IDCReader.IdentityCard;
import com.solsatec.util.ByteUtil;
import com.solsatec.util.DataUtil;
import com.solsatec.util.LOGUtil;
import com.solsatec.util.SPUtil;

import java.io.IOException;

public class NfcCardReader {

	private Context thisContext;
	
	private Handler mHandler;
	private NfcAdapter mAdapter;
	private PendingIntent pendingIntent;
	private String[][] mTechLists;
	private Intent thisIntent = null;
	/**
	 * Path passed to both native processes as their file argument; it is built once from external
	 * storage when the reader is constructed.
	 */
	private String filename = Environment.getExternalStorageDirectory().getPath() + "/solsatec";
	/**
	 * Fixed user id passed to the native connect process.
	 */
	private String userid = "000000";
	private IntentFilter tagDetected = null;
	/**
	 * Set by buildNFConnection for each tag and used by the write methods' transceive calls; it is
	 * closed once NfcReadCardAct returns, so those methods only reach the card during that call.
	 */
	private NfcB isodep = null;
	IdentityCard identityCard = null;
	/**
	 * Hex of the first 32 bytes of the fourth write response when that response is 35 bytes long,
	 * passed to DataUtil.getData; it is never cleared, so a read that does not capture it keeps
	 * the previous value.
	 */
	private String dnCode = "";
	String time = "";
	long startTime = 0;
	/**
	 * Last card-exchange outcome, written by the write methods and read by getMessage and
	 * NfcReadCard; it starts at 0, which getMessage maps to an empty string.
	 */
	private int errorFlag;
	private static final int ERROR_OK = 78;
	private static final int ERROR_6986 = 79;
	private static final int ERROR_6982 = 80;
	private static final int ERROR_TAGLOST = 0x51;
	private static final int ERROR_NULL = 0x52;
	private static final int ERROR_IO = 0x53;
	private SPUtil spUtil;
	private String rootPath;

	/**
	 * Counts NfccallbacksousbWrite calls within one read so the fourth response can be captured;
	 * reset to 0 after every read.
	 */
	private int writeCount = 0;

	/**
	 * readCardWithNewIntent compares against the decimal values 90, 42, 43 and 47, so
	 * READ_NFC_AUTHENTICATION_FAILED (41) lands in its generic retry branch.
	 */
	private static final int READ_NFC_AUTHENTICATION_FAILED 			= 0x29;
	private static final int READ_NFC_SERVER_CONN_FAILED 				= 0x2A;
	private static final int READ_NFC_SERVER_BUSY	 					= 0x2B;
	private static final int READ_NFC_AUTH_FAILED 						= 0x2F;
	private static final int READ_NFC_OK 								= 0x5A;
	
	static {
		// Loads the library behind the native methods once, when the class loads, before any
		// instance can call them.
		System.loadLibrary("newnfcjni");
	}
	
	public NfcCardReader(Handler mHandler, Context thisContext) {
		this.mHandler = mHandler;
		this.thisContext = thisContext;
		// Without a context rootPath stays null, and that null reaches DataUtil.initImagePath and
		// later DataUtil.getData.
		if(thisContext != null) {
			this.rootPath = thisContext.getApplicationContext().getFilesDir().getAbsolutePath() + "/";
		}
		spUtil = new SPUtil(thisContext);
		// A default server is stored only when getIp returns nothing, so a server already saved
		// through setTheServer is kept.
		if("".equals(getIp())) {
			setTheServer("203.0.113.10", 17278);
		}
		DataUtil.initImagePath(rootPath);
	}
	
	public boolean enabledNFCMessage() {
		
		LOGUtil.writeLOG("enter device nfc judge");
		mAdapter = NfcAdapter.getDefaultAdapter(thisContext);
		// Both false returns leave foreground dispatch off; only a present, enabled adapter gets
		// init_NFC and then startNFCListener, which needs the intent, filter and tech list
		// init_NFC builds.
		if (mAdapter == null) {
			LOGUtil.writeLOG("device has no nfc function");
			Log.i("NFC", "该设备无NFC功能");
			return false;
		} else if (!mAdapter.isEnabled()) {
			LOGUtil.writeLOG("device nfc function is closed");
			Log.i("NFC", "该设备未开启NFC功能");
			return false;
		} else {
			init_NFC();
			startNFCListener();
			return true;
		}
	}
	
	public void startNFCListener() {
		if(null != mAdapter) {
			LOGUtil.writeLOG("start nfc listener");
			// The cast requires thisContext to be an Activity, and Android only allows foreground
			// dispatch while that activity is in the foreground.
			mAdapter.enableForegroundDispatch((Activity)thisContext, pendingIntent, new IntentFilter[] { tagDetected }, mTechLists);
		}
	}
	
	public void endNFCListener() {
		if(null != mAdapter) {
			LOGUtil.writeLOG("close nfc listener");
			mAdapter.disableForegroundDispatch((Activity)thisContext);
		}
	}
		
	public void setTheServer(String ip, int Port) {
		spUtil.putRemoteServer(ip, Port);
	}
	
	public String getIp() {
		return spUtil.getRemoteIp();
	}
	
	public int getPort() {
		return spUtil.getRemotePort();
	}
	
	/** 用于记录各个重要阶段的日志
	 * @param Operation
	 */
	public static void LOGOperation(int Operation) {
		LOGUtil.receiveDictate(Operation);		
	}
	
	public Boolean isNFC(Intent intent) {
		LOGUtil.writeLOG("enter read card isOK method");
		// Only tech-discovered intents count as a card; tag-discovered intents return false.
		if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
			LOGUtil.writeLOG("read nfc card is successful");
			return true;
		} else {
			LOGUtil.writeLOG("read nfc card is failure");
			return false;
		}
	}
	
	public void CreateCard(Intent intent) {
		// identityCard is reset to an empty object before the worker starts, so a read that ends
		// without parsing posts that empty object.
		identityCard = new IdentityCard();
		thisIntent = intent;
		Thread th = new Thread() {
			@Override
			public void run() {
				readCardWithNewIntent(thisIntent);
			}
		};
		th.start();
	}
	
	public String getTime() {
		return time;
	}
	
	public int getErrorFlag() {
		return errorFlag;
	}
	
	public String getMessage() {
		// Any flag not listed, including the initial 0, yields an empty string, which NfcReadCard
		// treats as no card error.
		switch(errorFlag) {
			case	ERROR_OK:		return "读取成功";
			case	ERROR_6986:		return "69 86：读取卡片错误";
			case	ERROR_6982:		return "69 82：读取卡片错误";
			case	ERROR_TAGLOST:	return "卡片丢失请重试";
			case	ERROR_NULL:		return "未读取到卡片数据";
			case	ERROR_IO:		return "读写卡片错误";
		}
		return "";
	}

	
	private int NfcReadCardAct(NfcB nfcB) {
		String remoteIP = getIp();
		int remotePort = getPort();
		LOGUtil.writeLOG("enter nfcReadCardAct");
		LOGUtil.writeLOG("remoteIP:" + remoteIP);
		LOGUtil.writeLOG("remotePort:" + remotePort);
		byte[] tempInput = DataUtil.getTempInput();
		LOGUtil.writeLOG("LicenseData tempInput=" + ByteUtil.printHexString(tempInput));
		TelephonyManager telephonyManager = (TelephonyManager) thisContext.getSystemService(Context.TELEPHONY_SERVICE);
        String imeiStr = telephonyManager.getDeviceId();
        LOGUtil.writeLOG("device imei=" + imeiStr);
		// getDeviceId may return null; it is replaced by an empty string before reaching native
		// code.
		if(imeiStr == null) {
			imeiStr = "";
		}
		int result = NfccallJNIconnectprocess(remoteIP, remotePort, tempInput, filename, imeiStr, userid);
		LOGUtil.writeLOG("NfccallJNIconnectprocess result=" + result);
		// -6000 or -1000 give READ_NFC_AUTH_FAILED (47), 0 gives server connection failure (42),
		// -8 gives server busy (43), and any other value is treated as a transaction id, e.g. 1234
		// goes to NfcReadCard as transids.
		if (result != -6000 && result != -1000) {
			switch (result) {
			case 0:
				return READ_NFC_SERVER_CONN_FAILED;
			case -8:
				return READ_NFC_SERVER_BUSY;
			}
			int transid = result;
			result = NfcReadCard(tempInput, imeiStr, transid);
			return result;
		}
		return READ_NFC_AUTH_FAILED;
	}

	
	private int NfcReadCard(byte[] Server_server,String IMEI,int transids){
		String remoteIP = getIp();
		int remotePort =getPort();
		LOGUtil.writeLOG("enter nfc read card info from so");
		String manageKey = "11", deviceId = "1111", cardId = "1111", connectWay = "1111", lastFabIndex = "1111",
				lastDevIndex = "1111";
		int photoFlag = 5;
		int r = NfcPROfirstprocess(remoteIP, remotePort, Server_server, filename, transids, 0, IMEI, manageKey,
				deviceId, cardId, connectWay, lastFabIndex, lastDevIndex, photoFlag);
		LOGUtil.writeLOG("NfcPROfirstprocess result=" + r);
		// A positive r is the length handed to NfcPROsecondprocess. An r of zero or below returns
		// at once: READ_NFC_OK when a card exchange failed, so the caller shows the error flag's
		// message, and READ_NFC_AUTHENTICATION_FAILED otherwise.
		if(r <= 0) {
			return errorFlag != ERROR_OK && !"".equals(getMessage()) ? READ_NFC_OK : READ_NFC_AUTHENTICATION_FAILED;
		}
		int resultLen = r;
		int readFlag = 1;
		// The first process's positive result is the length requested here, with read flag 1.
		byte[] result = NfcPROsecondprocess(resultLen, readFlag);
		LOGUtil.writeLOG("NfcPROsecondprocess result length=" + result.length);
		LOGUtil.writeLOG("NfcPROsecondprocess result=" + ByteUtil.printHexString(result));
		// startTime was set by readCardWithNewIntent before the connection, so this logs the time
		// since the read began.
		long endTime = System.currentTimeMillis();
		LOGUtil.writeResultLog("交互耗时：" + (endTime - startTime) + "ms");
		// A first byte of 1 marks success; an empty array throws here, is caught in
		// buildNFConnection and ends as 0.
		if (result[0] != 1) {
			return READ_NFC_AUTHENTICATION_FAILED;//失败
		}
		// Parsing uses the dnCode captured during the exchange; a null result is reported as
		// authentication failure.
		identityCard = DataUtil.getData(result, rootPath, dnCode);
		if(identityCard == null) {
			return READ_NFC_AUTHENTICATION_FAILED;
		}
		// Runs only after a successful parse; its int result is ignored.
		callCDROut(remoteIP, 3, IMEI, IMEI);
		return READ_NFC_OK;
	}
	
	private void readCardWithNewIntent(Intent intent) {
		LOGUtil.writeLOG("enter readCardWithNewIntent");
		// Code 10000001 is posted before any card I/O, so the handler hears of every attempt, even
		// one whose connection fails.
		Message msg = new Message();
		msg.what = 10000001;
		mHandler.sendMessage(msg);
		// 获取当前读卡开始时间
		startTime = System.currentTimeMillis();
		// 与卡片建立连接
		int rnt = buildNFConnection(intent);
		// 获取当前读卡结束时间
		long endTime = System.currentTimeMillis();		
		// The elapsed time covers connection, native processes and parsing; resetting startTime
		// and writeCount lets the next read count its writes from zero.
		time = (endTime - startTime) + "ms";
		startTime = 0;
		writeCount = 0;
		LOGUtil.writeLOG("readCardWithNewIntent rnt=" + rnt);
		// 90 is READ_NFC_OK; it is also returned when the first process failed with a card error,
		// so the handler then receives the empty IdentityCard from CreateCard and the log carries
		// getMessage's error text.
		if (rnt == 90) {// 读卡成功
			Message msg2 = new Message();
			msg2.what = 30000003;
			msg2.obj = identityCard;
			mHandler.sendMessage(msg2);
			LOGUtil.writeResultLog("NFC读取 ； " + time + " ；" + getMessage() + " ；");
		} else if (rnt == 42) {// 服务器连接失败！
			Message msg2 = new Message();
			msg2.what = 90000009;
			msg2.arg1 = -11;
			msg2.obj = "服务器连接失败！";
			mHandler.sendMessage(msg2);
			LOGUtil.writeResultLog("NFC读取 ； " + time + " ；服务器连接失败！ ；");
		} else if (rnt == 43) {// 服务器忙
			Message msg2 = new Message();
			msg2.what = 90000009;
			msg2.arg1 = -12;
			msg2.obj = "服务器忙！";
			mHandler.sendMessage(msg2);
			LOGUtil.writeResultLog("NFC读取 ； " + time + " ；服务器忙！ ；");
		} else if(rnt == 47){// 认证失败
			Message msg2 = new Message();
			msg2.what = 90000009;
			msg2.arg1 = -7;
			msg2.obj = "认证失败";
			mHandler.sendMessage(msg2);
			LOGUtil.writeResultLog("NFC读取 ； " + time + " ；认证失败！ ；");
		} else {
			Message msg2 = new Message();
			msg2.what = 90000009;
			msg2.arg1 = -7;
			msg2.obj = "出现错误需要重试！";
			mHandler.sendMessage(msg2);
			LOGUtil.writeResultLog("NFC读取 ； " + time + " ；出现错误需要重试！ ；");
		}
	}
	
	/**
	 * 与ic卡建立连接并读卡
	 * 
	 * @param intent
	 * @return 
	 */
	private int buildNFConnection(Intent intent) {
		int ret = 0;
		// NfcB.get returns null for a tag without NFC-B; connect then throws, the exception is
		// caught below and ret stays 0.
		Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
		isodep = NfcB.get(tagFromIntent);
		try {
			isodep.connect();
			ret = NfcReadCardAct(isodep);
		} catch (Exception e) {
			Log.e("ConnException", "connection fialed");
			e.printStackTrace();
		} finally {
			try {
				// Closing in finally ends the card session whether the read succeeded or threw.
				if (isodep != null) {
					isodep.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	private void init_NFC() {
		LOGUtil.writeLOG("enter nfc init");
		// The PendingIntent reopens this same activity class with SINGLE_TOP, so a tag is
		// delivered to the running instance.
		pendingIntent = PendingIntent.getActivity(thisContext, 0, new Intent(thisContext, thisContext.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
		tagDetected = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
		tagDetected.addCategory(Intent.CATEGORY_DEFAULT);
		// Restricts dispatch to tags exposing NfcB.
		mTechLists = new String[][] {new String[] {NfcB.class.getName()}};
	}
	
	private byte[] NfccallbacksousbWrite(byte[] myData) {
		LOGUtil.writeLOG("enter NfccallbacksousbWrite");
		byte[] InputReport = new byte[65];
		byte[] tempInWords = new byte[65];
		// myData[3] holds the payload length and the payload starts at index 4; masking with 0xFF
		// reads it unsigned, so 0xC8 copies 200 bytes, myData[4] through myData[203].
		byte[] sendData = new byte[myData[3] & 0xFF]; // 发送内容长度
		for (int i = 0; i < sendData.length; i++) {
			sendData[i] = myData[i + 4];
		}
		boolean flag = false;
		try {
			InputReport = isodep.transceive(sendData);
			int len = InputReport.length;
			if (len >= 2) {
				// -112 is byte 0x90, so a reply ending in status word 90 00 gets one extra zero
				// byte, e.g. 10 bytes become 11 ending 90 00 00.
				if(InputReport[len-1] == 0 && InputReport[len-2] == -112) {
					byte[] result = new byte[len+1];
					for(int i = 0; i < len; i++) {
						result[i] = InputReport[i];
					}
					result[len] = 0;
					InputReport = result;
				}
				// Any reply of two or more bytes first sets ERROR_OK; a leading 69 86 or 69 82
				// below overrides it.
				errorFlag = ERROR_OK;
			}
			LOGUtil.writeLOG("NfccallbacksousbWrite InputReport=" + ByteUtil.printHexString(InputReport));
			writeCount++;
			// Only the fourth write is checked; with the extra zero, a 34-byte reply ending 90 00
			// reaches 35 and its first 32 bytes become dnCode.
			if(writeCount == 4 && InputReport.length == 35) {
				byte[] data = new byte[32];	//证书dn长度
				System.arraycopy(InputReport, 0, data, 0, data.length);
				dnCode = ByteUtil.printHexString(data);
			}
			if(InputReport[0] == 0x69 && InputReport[1] == (byte)0x86) {
				LOGUtil.writeLOG("NfccallbacksousbWrite error with 69 86");
				// On these status words the caller gets tempInWords, a fresh 65-byte buffer passed
				// through ByteUtil.setByteValue, instead of the card's reply.
				ByteUtil.setByteValue(tempInWords);
				errorFlag = ERROR_6986;
				flag = true;	//读取卡片读错错误
			} else if(InputReport[0] == 0x69 && InputReport[1] == (byte)0x82) {
				LOGUtil.writeLOG("NfccallbacksousbWrite error with 69 82");
				ByteUtil.setByteValue(tempInWords);
				errorFlag = ERROR_6982;
				flag = true;	//读取卡片读错错误
			}
		} catch (TagLostException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite error with TagLostException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_TAGLOST;
		} catch (NullPointerException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite error with NullPointerException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_NULL;
		} catch (IOException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite error with IOException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_IO;
		}
		if(flag) {

			return tempInWords;
		} else {

			return InputReport;
		}
	}
	
	/**
	 * Same exchange as NfccallbacksousbWrite but without writeCount, so these calls neither count
	 * toward nor set dnCode.
	 */
	private byte[] NfccallbacksousbWrite11(byte[] myData) {
		LOGUtil.writeLOG("enter NfccallbacksousbWrite11");
		byte[] InputReport = new byte[65];
		byte[] tempInWords = new byte[65];
		byte[] sendData = new byte[myData[3] & 0xFF]; // 发送内容长度
		for (int i = 0; i < sendData.length; i++) {
			sendData[i] = myData[i + 4];
		}
		boolean flag = false;
		try {
			InputReport = isodep.transceive(sendData);
			int len = InputReport.length;
			if (len >= 2) {
				if(InputReport[len-1] == 0 && InputReport[len-2] == -112) {
					byte[] result = new byte[len+1];
					for(int i = 0; i < len; i++) {
						result[i] = InputReport[i];
					}
					result[len] = 0;
					InputReport = result;
				}
				errorFlag = ERROR_OK;
			}
			LOGUtil.writeLOG("NfccallbacksousbWrite11 InputReport=" + ByteUtil.printHexString(InputReport));
			if(InputReport[0] == 0x69 && InputReport[1] == (byte)0x86) {
				LOGUtil.writeLOG("NfccallbacksousbWrite11 error with 69 86");
				ByteUtil.setByteValue(tempInWords);
				errorFlag = ERROR_6986;
				flag = true;	//读取卡片读错错误
			} else if(InputReport[0] == 0x69 && InputReport[1] == (byte)0x82) {
				LOGUtil.writeLOG("NfccallbacksousbWrite11 error with 69 82");
				ByteUtil.setByteValue(tempInWords);
				errorFlag = ERROR_6982;
				flag = true;	//读取卡片读错错误
			}
		} catch (TagLostException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite11 error with TagLostException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_TAGLOST;
		} catch (NullPointerException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite11 error with NullPointerException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_NULL;
		} catch (IOException e) {
			LOGUtil.writeLOG("NfccallbacksousbWrite11 error with IOException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
			errorFlag = ERROR_IO;
		}
		if(flag) {

			return tempInWords;
		} else {

			return InputReport;
		}
	}
	
	private  byte[] NfccallbacksousbRead(byte[] myData){
		LOGUtil.writeLOG("enter NfccallbacksousbRead");
		// Returns a fixed reply without touching the card: a 65-byte buffer whose first four bytes
		// are set below, the rest zero.
		byte[] InputReport = new byte[65];
		byte[] sendData = new byte[myData[3] & 0xFF]; // 发送内容长度
		for (int i = 0; i < sendData.length; i++) {
			sendData[i] = myData[i + 4];
		}
		try {
			InputReport[0] = (byte)0xd1;//209
			InputReport[1] = (byte)0x03;//3
			InputReport[2] = (byte)0x86;//134
			InputReport[3] = (byte)0x0c;//12
		} catch (NullPointerException e) {
			LOGUtil.writeLOG("NfccallbacksousbRead error with NullPointerException");
			e.printStackTrace();
			ByteUtil.setByteValue(InputReport);
		}

		LOGUtil.writeLOG("NfccallbacksousbRead InputReport=" + ByteUtil.printHexString(InputReport));
		return InputReport;
	}
	
	/**
	 * Ignores its argument and returns the wall-clock time in milliseconds.
	 */
	private long Nfccallbackgetcurrentmtime(byte[] myData) {
		long currentTime = System.currentTimeMillis();
		return currentTime;
	}
	
	private void writeFile(String logString) {
		LOGUtil.writeLOG(logString);
	}
	
	/**
	 * NfcReadCardAct calls NfccallJNIconnectprocess first; NfcReadCard then runs
	 * NfcPROfirstprocess, NfcPROsecondprocess and callCDROut in that order.
	 */
	private native int NfcPROfirstprocess(String remoteIP, int remotePort, byte[] server_server,
			String authfile_authfile, int type, int imei, String userId, String manageKey, String deviceId,
			String cardId, String barcodeKey, String vectorKey, String barCode, int refVersion);
	
	private native byte[] NfcPROsecondprocess(int transid, int type);
	
	private native int NfccallJNIconnectprocess(String remoteIP, int remotePort, byte[] server_server,
			String authfile_authfile, String userId, String manageKey);
	
	private native int callCDROut(String remoteIP, int photoFlag, String userId, String cdrType);
}
