/*
 * Drives an identity-card read through a Bluetooth serial reader and reports each step to the
 * caller's Handler as numbered messages. A read connects over RFCOMM to the saved reader address.
 * A worker thread then calls the native library, giving it the server host and port stored in
 * preferences; BTcallbacksoWrite and BTcallbacksoRead move raw bytes to and from the socket
 * streams. checkBltDevice must run before any method that uses the static adapter, and the
 * constructor must run before openSystemBlt. The read path shares the socket fields,
 * isDiscoverCard, writeCount and dnCode, and a Timer thread watches it through readEnd and
 * timerCount.
 */
package com.solsatec.YSBluetoothCardReader;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ivsign.android.IDCReader.IdentityCard;
import com.solsatec.util.ByteUtil;
import com.solsatec.util.DataUtil;
import com.solsatec.util.LOGUtil;
import com.solsatec.util.SPUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BluetoothReader {

	// 蓝牙连接成功
	public static final int BLUETOOTH_CONNECTION_SUCCESS = 45;
	// 蓝牙连接失败
	public static final int BLUETOOTH_CONNECTION_FAILED = 44;

	private final int VendorID = 38259;
	private final int ProductID = 18486;

	/**
	 * Opened by blueToothConnection; the two streams are taken from it in readCardAct, and all
	 * three are closed by closeBlueTooth.
	 */
	private BluetoothSocket btSocket;
	private InputStream btInput;
	private OutputStream btOutput;

	// 蓝牙设备
	private static BluetoothAdapter bltAdapter;
	/**
	 * Receives 45 with the device on connect, 44 on connect failure, 10000001 when a read starts,
	 * 101 when it ends, then 30000003 with the IdentityCard or 90000009 with an error text.
	 */
	private Handler mHandler;
	// 读卡状态
	private static int resultRnt;
	// 蓝牙读数据超时
	private static int timeout = 900;

	/**
	 * Passed as the last argument of BTPROfirstprocess.
	 */
	private int jnitimeout = 3;

	/**
	 * The standard Serial Port Profile UUID.
	 */
	private static final String SPP_UUID = "00001101-0000-1000-8000-00805F9B34FB";

	private IdentityCard identityCard = null;
	private String addressmac = "";

	static {
		// Runs at class initialization; every native method below needs this library, and a failed
		// load throws UnsatisfiedLinkError.
		System.loadLibrary("newbtjni");
	}

	/**
	 * Static, so each new instance replaces the context that openSystemBlt and readCardAct use.
	 */
	private static Context thisContext;

	private SPUtil spUtil;

	private String rootPath;

	// 读卡库使用的文件目录
	private String filename = Environment.getExternalStorageDirectory()
			.getPath() + "/solsatec";

	/**
	 * Set to true before each attempt; BTcallbacksoRead clears it when the reader reports status
	 * 0x04, and readCardAct then returns 44.
	 */
	public boolean isDiscoverCard = true;

	/**
	 * Hex text of 32 header bytes, taken from the first 56-byte reply of a read and passed to
	 * DataUtil.getData.
	 */
	private String dnCode = "";
	/**
	 * Counts reader replies across all attempts of one read; it is reset only when readCardWithBt
	 * finishes.
	 */
	private int writeCount;

	String time = "";

	/**
	 * startTime, readEnd and timerCount are shared between the read thread and the watchdog Timer
	 * thread, which is why the last two are volatile.
	 */
	long startTime = 0;
	volatile boolean readEnd = false;
	volatile int timerCount = 1;

	/**
	 * If the context is null, rootPath stays null, yet SPUtil and DataUtil.initImagePath still
	 * receive it.
	 */
	public BluetoothReader(Context context, Handler mHandler) {
		thisContext = context;
		this.mHandler = mHandler;
		if (context != null) {
			rootPath = context.getApplicationContext().getFilesDir()
					.getAbsolutePath() + "/";
		}
        spUtil = new SPUtil(context);
	// Default server settings are written only when the stored IP equals the empty string; a null
	// IP leaves preferences unchanged.
	if ("".equals(getIp())){
		setTheServer("203.0.113.10", 17278);
	}
        DataUtil.initImagePath(rootPath);
	}

	// 检查设备
	public boolean checkBltDevice(Context mContext) {
		// Sets the static adapter that getBluetoothDevice and both blueToothConnection overloads
		// dereference. Returns true only when an adapter exists and is enabled.
		bltAdapter = BluetoothAdapter.getDefaultAdapter();
		if (bltAdapter == null) {
			Log.e("Bluetooth", "该手机不支持蓝牙");
			return false;
		} else if (bltAdapter.isEnabled()) {
			return true;
		} else {

			Log.e("Bluetooth", "该手机蓝牙功能未开启");
			return false;
		}
	}

	// 打开系统蓝牙列表
	public static void openSystemBlt() {
		Intent intent = new Intent();

		intent.setAction(Settings.ACTION_BLUETOOTH_SETTINGS);

		// Required when starting an activity from a context that may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {

			thisContext.startActivity(intent);

		} catch (ActivityNotFoundException e) {

			e.printStackTrace();

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	// 获取所有已配对设备
	public static Set<BluetoothDevice> getBluetoothDevice() {
		// Throws NullPointerException if checkBltDevice has not set the adapter yet.
		return bltAdapter.getBondedDevices();
	}

	/**
	 * Blocks the caller while it closes the old link and reconnects to the saved address; only the
	 * card read itself moves to a new thread.
	 */
	public void readCard() {
		closeBlueTooth();
		blueToothConnection(getDeviceAddress());
		// closeBlueTooth does not null btSocket. If the address is too short to connect, the old
		// closed socket remains, isConnected is false, and 44 is posted; with no earlier socket,
		// nothing is posted.
		if (btSocket != null) {
			if (btSocket.isConnected()) {
				identityCard = new IdentityCard();
				isDiscoverCard = true;
				Message message = new Message();
				message.what = 10000001;
				mHandler.sendMessage(message);
				readCardThread();

			} else {
				mHandler.sendEmptyMessage(BLUETOOTH_CONNECTION_FAILED);
			}
		}

	}

	public String getTime() {
		return time;
	}

	// 设置云服务器
	public void setTheServer(String remoteIP, int remotePORT) {
		spUtil.putRemoteServer(remoteIP, remotePORT);
	}

	public String getIp() {
		return spUtil.getRemoteIp();
	}

	public int getPort() {
		return spUtil.getRemotePort();
	}

	// 保存配对设备mac
	private void setBlutoothDevice(String deviceAddress) {
		spUtil.putConnBtDevice(deviceAddress);
	}

	public String getDeviceAddress() {
		return spUtil.getBtDeviceAddress();
	}

	// 蓝牙连接
	public void blueToothConnection(String address) {
		UUID uuid = UUID.fromString(SPP_UUID);
		int size = address.length();
		// Addresses shorter than 8 characters are ignored silently; no failure message is sent.
		if (size < 8) {
			return;
		}
		BluetoothDevice bltDevice = bltAdapter.getRemoteDevice(address);
		if (bltDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
			try {
				// 对于未配对的设备，通过反射来强制配对
				Method creMethod = bltDevice.getClass().getMethod("createBond");
				Boolean returnValue = (Boolean) creMethod.invoke(bltDevice);
				uuid = UUID.fromString(SPP_UUID);
				bltDevice = bltAdapter.getRemoteDevice(address);
			} catch (Exception e) {
				writeFile("createBond failure");
				// Execution still falls through to the connect attempt, so a second failure
				// message may follow.
				mHandler.sendEmptyMessage(BLUETOOTH_CONNECTION_FAILED);
				e.printStackTrace();
			}
		}
		try {
			btSocket = bltDevice.createInsecureRfcommSocketToServiceRecord(uuid);
			btSocket.connect();
			Message message = new Message();
			message.what = BLUETOOTH_CONNECTION_SUCCESS;
			message.obj = bltDevice;
			mHandler.sendMessage(message);
			// The address is saved only after a successful connect, so later readCard calls reuse
			// the last reader that actually connected.
			setBlutoothDevice(address);
		} catch (IOException e) {
			e.printStackTrace();
			if (btSocket != null) {
				try {
					btSocket.close();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
			// Nulled so that readCard sees no socket and sends no further messages.
			btSocket = null;
			mHandler.sendEmptyMessage(BLUETOOTH_CONNECTION_FAILED);
		}
	}
	
	/**
	 * Same pairing and connect steps, run on a new thread. On success it calls readCard, which
	 * closes this fresh socket and connects again. Unlike the single-argument overload, it leaves
	 * a failed socket open and assigned.
	 */
	public void blueToothConnection(final String address, final int wait) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				UUID uuid = UUID.fromString(SPP_UUID);
				int size = address.length();
				if (size < 8) {
					return;
				}
				BluetoothDevice bltDevice = bltAdapter.getRemoteDevice(address);
				if (bltDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
					try {
						// 对于未配对的设备，通过反射来强制配对
						Method creMethod = bltDevice.getClass().getMethod("createBond");
						Boolean returnValue = (Boolean) creMethod.invoke(bltDevice);
						uuid = UUID.fromString(SPP_UUID);
						bltDevice = bltAdapter.getRemoteDevice(address);
					} catch (Exception e) {
						writeFile("createBond failure");
						mHandler.sendEmptyMessage(BLUETOOTH_CONNECTION_FAILED);
						e.printStackTrace();
					}
				}
				try {
					btSocket = bltDevice.createInsecureRfcommSocketToServiceRecord(uuid);
					btSocket.connect();
					setBlutoothDevice(address);
					readCard();
				} catch (IOException e) {
					e.printStackTrace();
					mHandler.sendEmptyMessage(BLUETOOTH_CONNECTION_FAILED);
				}				
			}
		}).start();
	}

	// 断开蓝牙
	public void closeBlueTooth() {
		// All three closes share one try, so an exception from one close skips the rest. The
		// fields keep their closed objects.
		try {
			if (btInput != null) {
				btInput.close();
			}
			if (btOutput != null) {
				btOutput.close();
			}
			if (btSocket != null) {
				btSocket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 刷卡
	private void readCardThread() {
		// The native exchange and the socket reads block, so they run off the caller's thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				readCardWithBt();
			}
		}).start();
	}

	private void readCardWithBt() {
		final Timer timer = new Timer();
		// The first tick runs at once and then every second. timerCount goes 1→2 at 0 s and
		// reaches 10 at 8 s, so if readEnd is still false the 9 s tick posts 90000009. That
		// message does not stop the read; its own result is still posted later.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				if (readEnd) {
					readEnd = false;
					timerCount = 1;
					timer.cancel();
				} else {
					if (timerCount == 10) {
						timerCount = 1;
						mHandler.sendEmptyMessage(90000009);
						timer.cancel();
					} else {
						timerCount++;
					}
				}
			}
		}, 0, 1000);
		startTime = System.currentTimeMillis();
		// Up to three attempts, stopping at the first 90. For example, 44 then 90 ends after two
		// attempts. Each attempt repeats the whole server handshake.
		int rnt = readCardAct();
		if (rnt != 90) {
			rnt = readCardAct();
			if (rnt != 90) {
				rnt = readCardAct();
			}
		}
		long endTime = System.currentTimeMillis();
		// Covers all attempts, not just the last one.
		this.time = (endTime - startTime) + "ms";
		startTime = 0;
		readEnd = true;
		// Resetting here lets the next read capture dnCode from its first reply again.
		writeCount = 0;
		LOGUtil.writeLOG("rnt = " + rnt + ";time = " + this.time);
		// 101 always comes before the result message.
		mHandler.sendEmptyMessage(101);
		Message message = new Message();
		// Every branch calls sendBuzz, which also closes the Bluetooth link, so each read ends
		// disconnected. Error messages carry arg1 -11, -12, -14 or -7, and 0 for 49.
		if (rnt == 90) {
			sendBuzz(2);
			System.out.println("readcard ="
					+ 30000003);
			message = new Message();
			message.what = 30000003;
			message.obj = identityCard;
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取 ； "+this.time+" ； 读卡成功！ ；");
		} else if (rnt == 42) {
			sendBuzz(3);
			System.out.println("readcard 1=" + 90000009);
			message = new Message();
			message.what = 90000009;
			message.arg1 = -11;
			message.obj = "服务器连接失败！";
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取； "+this.time+" ；服务器连接失败！ ；");
		} else if (rnt == 43) {
			sendBuzz(3);
			System.out.println("readcard 2=" + 90000009);
			message = new Message();
			message.what = 90000009;
			message.arg1 = -12;
			message.obj = "服务器忙！";
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取 ； "+this.time+" ； 服务器忙！ ；");
		} else if (rnt == 44) {
			sendBuzz(3);
			System.out.println("readcard 3=" + 90000009);
			message = new Message();
			message.what = 90000009;
			message.arg1 = -14;
			message.obj = "未找到身份证！";
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取 ； "+this.time+" ；未找到身份证！ ；");
		} else if(rnt == 49) {
			sendBuzz(3);
			System.out.println("readcard 4=" + 90000009);
			message = new Message();
			message.what = 90000009;
			message.obj = "连接超时,请重新连接";
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取 ； "+this.time+" ；连接超时！ ；");
		}else {
			sendBuzz(3);
			System.out.println("readcard 5=" + 90000009);
			message = new Message();
			message.what = 90000009;
			message.arg1 = -7;
			message.obj = "出现错误需要重试！";
			mHandler.sendMessage(message);
			LOGUtil.writeResultLog("蓝牙读取 ； "+this.time+" ； 出现错误需要重试！ ；");
		}
	}

	// 蓝牙读卡
	private int readCardAct() {
		isDiscoverCard = true;
		String remoteIP = getIp();
		int remotePORT = getPort();
		LOGUtil.writeLOG("remoteIP:" + remoteIP + ";remotePort:" + remotePORT);
		int offset;
		byte[] apdudata = DataUtil.getTempInput();// 指令
		
		// Replaced by the native result. The checks below see this zeroed buffer only if getting
		// the streams throws.
		byte[] recvdata = new byte[3000]; // 识别结果
        String imei = "";
        TelephonyManager tm = (TelephonyManager) thisContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Needs phone-state permission; a null id becomes the empty string.
        imei = tm.getDeviceId();
        
        if (imei == null)
                imei = "";
        
        Log.i("Imei",imei);
		LOGUtil.writeLOG("Imei"+imei);
        
		offset = BTcallJNIBeginconnectprocess(remoteIP, remotePORT);
		LOGUtil.writeLOG("BTcallJNIBeginconnectprocess offset:" + offset);
		if (offset == 0) {
			Log.e("Error", 42 + "");
			return 42;
		} else if (offset == -8) {
			Log.e("Error", 43 + "");
			return 43;
		} else if (offset < 0) {
			int rnt = BTcallJNIserviceprocess(remoteIP, remotePORT + 100
					+ offset);
			if (rnt <= 0) {
				return 42;
			}
		} else {
			// Positive offsets become 99; negative ones pass through unchanged as the connectFlag
			// argument below.
			offset = 99;
		}
		try {
			// The streams are stored in fields here, just before the native call, because the
			// write, read and buzz helpers use those fields.
			btInput = btSocket.getInputStream();
			btOutput = btSocket.getOutputStream();
			recvdata = BTPROfirstprocess(remoteIP, remotePORT, apdudata,
					filename, offset, 0, imei, "11", "1111", "1111", "1111",
					"1111", "1111", jnitimeout);
			LOGUtil.writeLOG("BTPROfirstprocess result length="+recvdata.length);
			LOGUtil.writeLOG("BTPROfirstprocess result content="+ByteUtil.printHexString(recvdata));
		} catch (IOException e) {
			e.printStackTrace();
		}
		LOGUtil.writeResultLog("交互耗时：" + (System.currentTimeMillis() - startTime)+"ms");
		// Order matters: the reader's no-card status wins, then a reply starting 04 00, and only
		// then the length check.
		if (!isDiscoverCard){
			return 44;
		} else if (recvdata[0] == 0x04 && recvdata[1] == 0x00) {
			return 44;
		} else if (recvdata.length < 100) {
			return 41;
		} else {
			identityCard = DataUtil.getData(recvdata, rootPath, dnCode);
			if (identityCard == null) {
				return 44;
			}
			// Its return value is ignored, so its outcome does not change the 90 result.
			callCDROut(remoteIP, 9, imei, imei);
		}
		return 90;
	}

	/**
	 * Sends raw bytes to the reader without flushing and stamps start for the latency log. It
	 * always returns an unused 10-byte zero array; nothing is written if the streams are not open
	 * yet.
	 */
	private byte[] BTcallbacksoWrite(byte[] theCheck) {
		LOGUtil.writeLOG("enter BTcallbacksoWrite");
		byte[] r = new byte[10];
		try {	
			start = System.currentTimeMillis();
			if (btOutput != null) {
				btOutput.write(theCheck);
				writeFile("pass BTcallbacksoWrite Check="
						+ ByteUtil.printHexString(theCheck));
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return r;
	}

	/**
	 * Millisecond timestamps around one write/read pair, used only for the latency log line.
	 */
	public long start;
	public long end;

	/**
	 * Reads one reply of up to 1200 bytes. A positive count trims the buffer to that length; 0 or
	 * -1 returns the whole zeroed buffer.
	 */
	private byte[] BTcallbacksoRead(byte[] theCheck) {
		LOGUtil.writeLOG("enter BTcallbacksoRead");
		int a1;
		byte[] InputReport = new byte[1200];
		a1 = Btread(btInput, InputReport);
		end = System.currentTimeMillis();
		writeFile("交互耗时： " + (end -start) + "ms");
		writeFile("pass BTcallbacksoRead a1=" + a1);
		writeFile("pass BTcallbacksoRead InputReport="+ ByteUtil.printHexString(InputReport));
		writeCount++;
		String head ="";
		
		// Only the first reply of a read, and only if it is exactly 56 bytes, supplies dnCode from
		// bytes 21 through 52.
		if (writeCount == 1 && a1 == 56) {
			byte[] byteHead = new byte[32];
			System.arraycopy(InputReport, 21, byteHead, 0, 32);
			head = ByteUtil.printHexString(byteHead);
			dnCode = head;
		}
		if (a1 > 0) {
			byte[] temp = new byte[a1];
			System.arraycopy(InputReport, 0, temp, 0, a1);
			InputReport = temp;
		}
		// A status frame starts 22 01 00 02 00; its sixth byte is the status, and only 0x04 has an
		// effect.
		if (InputReport.length >= 6 && InputReport[0] == 0x22 && InputReport[1] == 0x01
				&& InputReport[2] == 0x00 && InputReport[3] == 0x02
				&& InputReport[4] == 0x00) {

			switch (InputReport[5]) {
			case 0x01:
				break;
			case 0x02:
				break;
			case 0x03:
				break;
			case 0x04:
				isDiscoverCard = false;
				break;
			}
		}
		return InputReport;
	}

	/**
	 * Receives the reader command from DataUtil, the image directory, the connect flag from
	 * readCardAct and jnitimeout. The bytes it returns are what DataUtil.getData parses.
	 */
	private native byte[] BTPROfirstprocess(String pressIP, int theport,
			   byte[] apduCommand, String fileName, int connectFlag,
			   int imageflag, String theImei, String appId, String userId,
			   String userJt, String userNum, String company, String password,
			   int timeout);
	public static int Btread(final InputStream s, final byte[] data) {
		int result = -1;
		// A new two-thread pool is created for each call and shut down at the end.
		ExecutorService exec = Executors.newFixedThreadPool(2);
		Callable<Integer> call = new Callable<Integer>() {
			public Integer call() throws Exception {
				if (s != null) {
					// Waits for data first, so a cancelled call never stays blocked in read.
					while (s.available() <= 0) {
						Thread.sleep(10);
					}
					return s.read(data, 0, data.length);
				}
				return -1;
			}
		};
		Future<Integer> future = exec.submit(call);

		try {
			// On success the returned count is overwritten with 0 here only as a marker; the
			// second get below fetches the count again. A timeout or failure leaves -1.
			result = future.get(timeout, TimeUnit.MILLISECONDS);
			result = 0;
		} catch (InterruptedException e) {
			e.printStackTrace();
			result = -1;
		} catch (ExecutionException e) {
			e.printStackTrace();
			result = -1;
		} catch (TimeoutException e) {
			e.printStackTrace();
			result = -1;
		}
		if (result != -1) {
			try {
				result = future.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		// 取消Future

		future.cancel(true);
		System.out.println("End!!!");

		// 关闭线程池

		exec.shutdown();
		return result;
	}

	/**
	 * Its result is the offset that readCardAct interprets: 0 means failure, -8 means busy, other
	 * negatives mean a port shift, and positives mean connected.
	 */
	private native int BTcallJNIBeginconnectprocess(String theip, int theport);

	private native int callCDROut(String theip, int theport, String imei,
			String imsi);

	private native int BTcallJNIserviceprocess(String theip, int theport);

	private void writeFile(String content) {
		LOGUtil.writeLOG(content);
	}

	private void sendBuzz(int mode) {
		// A 7-byte frame: six fixed header bytes, then the mode. readCardWithBt passes 2 on
		// success and 3 on failure.
		byte msg[] = new byte[7];
		msg[0] = (byte) 0xAA;
		msg[1] = (byte) 0x96;
		msg[2] = (byte) 0x69;
		msg[3] = (byte) 0x03;
		msg[4] = (byte) 0xe8;
		msg[5] = (byte) 0x49;
		msg[6] = (byte) mode;
		try {
			if (btOutput != null) {
				writeFile(ByteUtil.printHexString(msg));
				btOutput.write(msg);
				btOutput.flush();
			}
			// Closes the link even without an output stream; an exception from the write skips
			// this close.
			closeBlueTooth();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void sendBuzz(int mode, int time) {
		byte msg[] = new byte[9];
		msg[0] = (byte) 0xAA;
		msg[1] = (byte) 0x96;
		msg[2] = (byte) 0x69;
		msg[3] = (byte) 0x03;
		msg[4] = (byte) 0xe8;
		msg[5] = (byte) 0x49;

		msg[6] = (byte) mode;
		// The duration is sent big-endian in two bytes, so 500 becomes 0x01 0xF4, and bits above
		// 16 are dropped.
		msg[7] = (byte) (time >> 8);
		msg[8] = (byte) (time);
		try {
			btOutput.write(msg);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Performs the same close sequence as closeBlueTooth, with the same skip-on-exception
	 * behaviour.
	 */
	private void closeall() {
		try {
			if (btInput != null) {
				btInput.close();
			}
			if (btOutput != null) {
				btOutput.close();
			}
			if (btSocket != null) {
				btSocket.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
