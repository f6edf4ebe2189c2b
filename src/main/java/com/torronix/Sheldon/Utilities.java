/*
 * Static helpers that native game code and Java callers use to query the device and the app
 * through the running Sheldon activity: a per-install random ID kept in the app's files directory,
 * locale, network state, package version, memory figures and system properties. JNIClassCall turns
 * a class name, a method name and a JSON array of typed arguments into a reflective static call.
 * It hands String, Integer, Boolean or Double results back through the native JNIClassReturn
 * overloads, tagged with the caller's callid. Local notifications are scheduled and cancelled as
 * AlarmManager broadcasts to LocalPushReceiver, keyed by a numeric id. Two static caches, sID and
 * sDeviceMemory, hold values that are read once per process.
 */
package com.torronix.Sheldon;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.torronix.garfieldchef.mi.R;
import com.unicom.dcLoader.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.TimeZone;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	public class Utilities {
		
		/**
		 * Implemented in native code; JNIClassCall picks the overload that matches the runtime
		 * type of the reflected return value and passes callid so the native side can pair each
		 * reply with its request.
		 */
		public static native void JNIClassReturn(int value,String callid);
		public static native void JNIClassReturn(double value,String callid);
		public static native void JNIClassReturn(boolean value,String callid);
		public static native void JNIClassReturn(String value,String callid);

        public static native void JNISendMessage(String eventName, String json);
		
		/*--------------------*/
	    /*-----UUID生成相关-----*/
	    /*--------------------*/
	    private static final String INSTALLATION = "INSTALLATION";  
	    /**
	     * Holds the installation ID after the first successful GetUUID call; GetUUID is
	     * synchronized, so two threads cannot both create the file.
	     */
	    private static String sID = null; 
	    
	    /**
	     * Sizes the buffer from the file length and decodes the bytes with the platform default
	     * charset, which returns exactly the string that writeInstallationFile stored.
	     */
	    private static String readInstallationFile(File installation) throws IOException {  
	        RandomAccessFile f = new RandomAccessFile(installation, "r");  
	        byte[] bytes = new byte[(int) f.length()];  
	        f.readFully(bytes);  
	        f.close();  
	        return new String(bytes);
	    }  

	    /**
	     * Writes a fresh random UUID string of 36 characters with hyphens; it is only called when
	     * the file is absent, so the ID stays the same across launches until app data is cleared.
	     */
	    private static void writeInstallationFile(File installation) throws IOException {  
	        FileOutputStream out = new FileOutputStream(installation);  
	        String id = UUID.randomUUID().toString(); 
	        out.write(id.getBytes());  
	        out.close();  
	    }
	    
	    public static int getTimeZoneOffset() {
	    	TimeZone tz = TimeZone.getDefault();
			// Taking the offset at the current instant includes daylight saving; for example,
			// UTC+8 gives 28800000 / 1000 = 28800, and zones west of UTC give negative values.
			Date now = new Date();
			// 关于TimeZone：getOffset参数为系统距离1970.1.1毫秒数,返回值为毫秒数,除1000得秒数
	    	return tz.getOffset(now.getTime())/1000;
	    }

		
		// 生成并缓存安装UUID
	    public synchronized static String GetUUID() { 
	        // Creates the file on first use and then reads it back, so the cached value always
	        // matches what is on disk; an IO failure is rethrown unchecked and leaves sID null, so
	        // the next call tries again.
	        if (sID == null) {  
	            Activity activity = Sheldon.getInstance();
	            File installation = new File(activity.getFilesDir(), INSTALLATION);  
	            try {  
	                if (!installation.exists())  
	                    writeInstallationFile(installation);  
	                sID = readInstallationFile(installation);
	            } catch (Exception e) {  
	                throw new RuntimeException(e);  
	            }  
	        }  
	        return sID;  
	    }
	    
	    /*--------------------*/
	    /*---获取唯一设备ID----*/
	    /*--------------------*/
	    public static String GetFixedUDID() {
	    	// Reads the system ANDROID_ID setting; a null result is mapped to an empty string, so
	    	// callers never receive null.
	    	Activity activity = Sheldon.getInstance();
	        String androidId = Settings.Secure.getString(activity.getBaseContext().getContentResolver(),
	                Settings.Secure.ANDROID_ID);
	        if (androidId == null) {
	            androidId = "";
	        }
	        return androidId;
	    }
	    
	    /*-----------------------*/
	    /*---获取当前语言相关----*/
	    /*----------------------*/
	    public static String GetCurrentLanguage() {
	    	return Locale.getDefault().getLanguage();
	    }
	    
	    /*----------------------------*/
	    /*---使用浏览器打开某个网址----*/
	    /*--------------------------*/
	    public static void showWebHtml(String url) {
			// The URL goes to whichever activity handles ACTION_VIEW for it; if there is none, the
			// error is logged and the caller gets no signal.
			Uri uriUrl = Uri.parse(url);
			Intent browser = new Intent(Intent.ACTION_VIEW, uriUrl);
			try{
				Sheldon.getInstance().startActivity(browser);
			}catch(ActivityNotFoundException ex){
				Log.e("showWebHtml:", ex.getMessage());
				return;
			}
		}
		
		/*---------------------------------*/
	    /*---Test Network is Reachable----*/
	    /*-------------------------------*/

          public static boolean isConnected() {
            // Returns false when the connectivity service or an active network is missing;
            // otherwise it reports whether the active network is connected right now.
            ConnectivityManager cm = (ConnectivityManager)Sheldon.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo net_info = null;
            if (cm!=null)
            	net_info = cm.getActiveNetworkInfo();
       		if(net_info != null)
       			return net_info.isConnected();
       		else return false;
         } 

	
		/**
		 * Returns the versionName of this app's own package, or an empty string if the package
		 * lookup fails.
		 */
		public static String getPackageVersion() {
			  Context mainContext = Sheldon.getInstance();
			  PackageManager pm = mainContext.getPackageManager();
			  PackageInfo packInfo;
			  String version = "";
		        
			  try {
				  packInfo 	= pm.getPackageInfo(mainContext.getPackageName(), 0);
				  version   = packInfo.versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			 return version;
		}
		
		/**
		 * Returns the integer versionCode of this app's package, or 0 if the lookup fails.
		 */
		public static int getPackageVersionCode() {
			  Context mainContext = Sheldon.getInstance();
			  PackageManager pm = mainContext.getPackageManager();
			  PackageInfo packInfo;
			  int version = 0;
		        
			  try {
				  packInfo 	= pm.getPackageInfo(mainContext.getPackageName(), 0);
				  version   = packInfo.versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			 return version;
		}
		
		// 注册本地推送，seconds秒后触发
		public static void registerLocalPush(String idStr,String content,String seconds) {
			// Both idStr and seconds arrive as text and are parsed here, so non-numeric input
			// throws NumberFormatException; for example, "3600" sets the alarm 3600000 ms after
			// the current wall-clock time, and RTC alarms do not wake a sleeping device.
			long timeLong = Long.parseLong(seconds)*1000l + System.currentTimeMillis();

	        Intent intent = new Intent(Cocos2dxActivity.getContext(), LocalPushReceiver.class);
	        intent.setAction(LocalPushReceiver.PushAction);
	        intent.putExtra("id", Integer.parseInt(idStr));
	        intent.putExtra("content", content);
	        intent.putExtra("type", 2);

	        // The numeric id is the request code, and FLAG_CANCEL_CURRENT cancels any earlier
	        // pending intent with that id, so registering the same id twice leaves only the latest
	        // content and time.
	        PendingIntent sender = PendingIntent.getBroadcast(Cocos2dxActivity.getContext(), Integer.parseInt(idStr), intent, PendingIntent.FLAG_CANCEL_CURRENT);

	        AlarmManager alarm = (AlarmManager)(Cocos2dxActivity.getContext().getSystemService(Context.ALARM_SERVICE)); 
	        alarm.set(AlarmManager.RTC, timeLong, sender);
		}
		
		// 取消推送
		public static void cancelLocalPush(String idStr) {
	        // Rebuilds an intent with the same action, receiver class and request code as
	        // registerLocalPush; intent matching ignores extras, so leaving out content and type
	        // still finds the scheduled alarm.
	        Intent intent = new Intent(Cocos2dxActivity.getContext(), LocalPushReceiver.class);
	        intent.setAction(LocalPushReceiver.PushAction);
	        intent.putExtra("id", Integer.parseInt(idStr));

	        PendingIntent sender = PendingIntent.getBroadcast(Cocos2dxActivity.getContext(), Integer.parseInt(idStr), intent, PendingIntent.FLAG_CANCEL_CURRENT);

	        AlarmManager alarmManager = (AlarmManager)(Cocos2dxActivity.getContext().getSystemService(Context.ALARM_SERVICE));
	        alarmManager.cancel(sender);
		}
			
		// native code calls a static java method by reflection
		public static void JNIClassCall(String callid, String className, String methodName, String args) {
			// args must be a JSON array of objects, each with one key, a fully qualified type name
			// mapped to the value as text; for example,
			// [{"java.lang.Integer":"5"},{"java.lang.String":"hi"}] gives types (Integer, String)
			// and values (5, "hi"). The lookup uses these boxed types exactly, so a method
			// declared with int instead of Integer is not found.
			try {
				//read class
				Class<?> targetClass = Class.forName(className);

				//read args
				JSONArray jsonArray = new JSONArray(args);
				int argCount = jsonArray.length();
				Object[] arr = new Object[argCount];
				Class[]  parameterTypes = new Class[argCount];
		    	for(int i = 0; i < argCount; i++) {
		    		JSONObject arg = jsonArray.getJSONObject(i);
		    		Iterator<String> argItr = arg.keys();
		    		// An object with no keys leaves both the type and the value null at that
		    		// position; a type name outside the five handled below still sets the type but
		    		// leaves the value null.
		    		if (argItr.hasNext()) {
		    			String argType = argItr.next();
		    			String value = arg.getString(argType);
		    			// An unknown type name throws ClassNotFoundException, which ends the whole
		    			// call in the catch below.
		    			parameterTypes[i] = Class.forName(argType);
		    			if (parameterTypes[i].getName() == Integer.class.getName()) {
		    				arr[i] = Integer.parseInt(value);
		    			} else if (parameterTypes[i].getName() == Float.class.getName()) {
							arr[i] = Float.parseFloat(value);
		    			} else if (parameterTypes[i].getName() == Double.class.getName()) {
							arr[i] = Double.parseDouble(value);
		    			} else if (parameterTypes[i].getName() == Boolean.class.getName()) {
							arr[i] = Boolean.parseBoolean(value);
		    			} else if (parameterTypes[i].getName() == String.class.getName()) {
		    				arr[i] = value;
		    			}
		    		}
				}

				//call method
				Method m = targetClass.getMethod(methodName, parameterTypes);
				// invoke gets a null receiver, so the target must be static; only String, Integer,
				// Boolean and Double results are sent back, and void, null or any other type sends
				// nothing.
				Object ret = m.invoke(null, arr);
				if (ret != null) {
					if (ret.getClass().getName() == String.class.getName()) {
						Utilities.JNIClassReturn((String)ret, callid);
					} else if (ret.getClass().getName() == Integer.class.getName()) {
						Utilities.JNIClassReturn((Integer)ret, callid);
					} else if (ret.getClass().getName() == Boolean.class.getName()) {
						Utilities.JNIClassReturn((Boolean)ret, callid);
					} else if (ret.getClass().getName() == Double.class.getName()) {
						Utilities.JNIClassReturn((Double)ret, callid);
					} 
				}
			} catch (ClassNotFoundException e) {
				// Each caught failure is only printed, so native code gets no JNIClassReturn for
				// that callid.
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		
		/**
		 * Both thread helpers delegate to the current Sheldon activity, so that activity must
		 * exist when they are called.
		 */
		public static void runOnUiThread(Runnable runnable) {
			Sheldon.getInstance().runOnUiThread(runnable);
		}

		public static void runOnGLThread(Runnable runnable) {
			Sheldon.getInstance().runOnGLThread(runnable);
		}
		
		public static String getDeviceCountryCode() {
			return Locale.getDefault().getCountry();
		}

		/**
		 * Reads the debuggable flag of the installed app; any exception, such as a missing
		 * activity instance, yields false.
		 */
		public static boolean isApkDebugable() {
		    try {
		        ApplicationInfo info= Sheldon.getInstance().getApplicationInfo();
		        return ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		    } catch (Exception e) {

		    }
		    return false;
		}

		public static String getStorageDirectory() {
            // Creates a folder named after the package at the root of external storage if it is
            // missing, and returns its path ending in '/', so callers can append a file name
            // directly.
            File appDir = new File(Environment.getExternalStorageDirectory(), Sheldon.getInstance().getPackageName());
            if (!appDir.exists()) {
                appDir.mkdir();
            }
            return appDir.getAbsolutePath()+"/";
		}

		public static boolean isTablet() {
			// The answer comes from the app's isTablet boolean resource, not from screen metrics
			// measured here.
			return Sheldon.getInstance().getResources().getBoolean(R.bool.isTablet);
		}

		public static double getDeviceRunningSeconds() {
			// elapsedRealtime counts milliseconds since boot, including deep sleep; dividing by
			// 1E3 gives fractional seconds, so 90500 ms becomes 90.5.
			return SystemClock.elapsedRealtime() / 1E3;
		}

		public static int getSimOperatorType() {
			// Maps the three SIM types matched below to their MiConstant type, and anything else to
			// ChannelType_None.
			int ret = MiConstant.ChannelType_None;
			TelephonyManager tm = (TelephonyManager)MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
			tm.getSimOperator();
			// The SIM type is read through Utils from the dcLoader package, using the application
			// context from MyApplication rather than the activity.
			Utils.SimType type = Utils.getInstances().getSimType(MyApplication.getInstance());
			switch (type) {
			case chinaunicom:
				ret = MiConstant.ChannelType_CU;
				Log.e("getSimOperatorType", "中国联通");
				break;
			case chinatele:
				ret = MiConstant.ChannelType_CT;
				Log.e("getSimOperatorType", "中国电信");
				break;
			case chinamobile:
				ret = MiConstant.ChannelType_CM;
				Log.e("getSimOperatorType", "中国移动");
				break;
			
			default:
				break;
			}
			
			return ret;
		}

		public static void forTest(String str) {
            Log.e("ForTest", str);
		}

		/**
		 * Looks up a string among the application's manifest meta-data entries; a key that is not
		 * present yields null from Bundle.getString.
		 */
		public static String getMetaString(Context con, String name) {
			ApplicationInfo ai = null;
            try {
                ai = con.getPackageManager().getApplicationInfo(con.getPackageName(), PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Bundle bundle = ai.metaData;
            return bundle.getString(name);
		}

		/**
		 * Caches total RAM in MB for getDeviceMemory; 0 means not read yet, and both a parsed
		 * value and the 1024 fallback are stored, so the file is read at most once.
		 */
		static int sDeviceMemory = 0;
		
		public static int getAvailMemory() {
			ActivityManager activityManager=(ActivityManager)Sheldon.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo info=new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(info);
			//返回单位是MB
			return (int)(info.availMem >> 20);
		}
		 
		public static int getDeviceMemory(){
			if(Utilities.sDeviceMemory == 0) {
				// Only the first line of /proc/meminfo is read, in the form "MemTotal: 3899420
				// kB"; splitting on whitespace puts the number at index 1, and integer division
				// gives 3899420 / 1024 = 3808. An IOException falls back to 1024 MB.
				String path = "/proc/meminfo";
				long initial_memory = 1024;
				try{
					FileReader fileReader = new FileReader(path);
					BufferedReader bufferedReader = new BufferedReader(fileReader,8192);
					String line = bufferedReader.readLine();
					String[] arrayOfString=line.split("\\s+");
					for (String num : arrayOfString){
						Log.i(line, num+'\t');
					}
					// 第二项单位为KB，换算为MB
					initial_memory=Integer.parseInt(arrayOfString[1])/1024;
					bufferedReader.close();
					}catch  (IOException e){
						initial_memory = 1024;
						}
				Utilities.sDeviceMemory = (int)initial_memory;
			}
			return Utilities.sDeviceMemory;
		}
		
		public static long getTotalCanUseMemory() {
			ActivityManager activityManager=(ActivityManager)Sheldon.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo info=new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(info);
			//返回单位是MB
			return info.totalMem >> 20;
		}
		
		/**
		 * Used memory in MB; totalMem needs API 16.
		 */
		public static long getRunningMemory() {
			ActivityManager activityManager=(ActivityManager)Sheldon.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
			ActivityManager.MemoryInfo info=new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(info);
			// Subtracts before shifting; for example, 4096 MB total and 1536 MB available give
			// 2560 MB in use.
			return (info.totalMem - info.availMem) >> 20;
		}

        public static boolean isEmojiCharacter(char codePoint) { 
          // Flags every UTF-16 surrogate (0xD800 to 0xDFFF), which covers all characters above
          // U+FFFF, including most emoji, and every private-use char (0xE000 to 0xF8FF); other BMP
          // symbols are treated as non-emoji.
          return (codePoint >= 0xD800 && codePoint <= 0xDFFF)||
          (codePoint >= 0xE000 && codePoint <= 0xF8FF)||
          ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
        } 
		
        /**
         * Keeps each char that isEmojiCharacter does not flag, so both halves of a surrogate pair
         * are dropped together; "a", a pair and "b" become "ab". It returns source itself when
         * nothing was removed and null when source is empty or every char was removed, so callers
         * must handle null.
         */
        public static String filterEmoji(String source) { 
          StringBuilder buf = null; 
          int len = source.length(); 
          for (int i = 0; i < len; i++) { 
           char codePoint = source.charAt(i); 

           if (!isEmojiCharacter(codePoint)) { 
            if (buf == null) { 
             buf = new StringBuilder(source.length()); 
            } 
            buf.append(codePoint); 
           } 
          } 
          if (buf == null) { 
           return null; 
          } else { 
           if (buf.length() == len) {
            return source; 
           } else { 
            return buf.toString(); 
           }
          }
         }

        public static boolean isMIUI() {
        	Properties prop = new Properties();
        	try {
				// Loads build.prop from the system root directory as Java properties; an
				// unreadable file gives false, and otherwise the result is true if any one of the
				// three listed keys is present.
				try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
					prop.load(in);
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			}
			Log.e("Utilities.isMIUI", "Utilities.isMIUI");
        	return prop.getProperty("ro.miui.ui.version.code", null) != null
        	|| prop.getProperty("ro.miui.ui.version.name", null) != null
        	|| prop.getProperty("ro.miui.internal.storage", null) != null;
        }

		public static String getOSVersion() {
			// Build.VERSION.SDK is the API level as a string, such as "19".
			return Build.VERSION.SDK;
		}

	}
