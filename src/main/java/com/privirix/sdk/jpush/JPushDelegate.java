/*
 * Hooks JPush into the host activity's lifecycle: it initializes the SDK on create and forwards
 * resume and pause. Each stop queues four local reminders, from ten hours to seven days out, and
 * passes every time through ispushMsgResult so none fires between 21:00 and 09:00. The next start
 * clears local notifications, so the reminders stay pending only while the app is stopped. Every
 * call uses ToolUtil.currentActivity, which must already be set.
 */
package com.privirix.sdk.jpush;

import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.privirix.sdk.QCAddition;
import com.privirix.sdk.Toolkit.ToolUtil;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class JPushDelegate extends QCAddition{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		JPushInterface.init(ToolUtil.currentActivity);
	}
	
	/* 判断想要在什么时间提醒，然后return 返回符合通知格式的时间
	 * 方法：先按时间格式将当前时间转换成int数据
	 * 然后判断数据是在大于2100 或者小于 900 ，如果大于则extratime + (24 -nowHour + 10) * 3600-nowmin * 60
	 *                                                      小于则extratime + (10 -nowHour ) * 3600-nowmin * 60
	 * 
	 * 然后返回 getextratime + nowtime
	 */
	public long ispushMsgResult(long nowtime){   
       	Date date = new Date(nowtime);
       	SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm");
       	String dateStr = formatter.format(date);
      
       	// HHmm read as one number, e.g. 2230, so the checks below compare clock times directly.
       	String hourMinStr = dateStr.substring(8, 12);
       	int hourMin = Integer.parseInt(hourMinStr);

       	String dateHourStr = dateStr.substring(8, 10);
       	int dataHour = Integer.parseInt(dateHourStr);
       	String dateMinStr = dateStr.substring(10, 12);
       	int dataMin = Integer.parseInt(dateMinStr);

       	// Example: 22:30 gives (24-22+10)*3600-30*60 = 41400 s, which is 10:00 next day. 07:15
       	// gives 2h45m, which is 10:00 the same day. Seconds are kept, and exactly 21:00 is
       	// returned unchanged.
       	if(hourMin > 2100){//to now hour > 21 should wait a longtime to alarm.
       		return nowtime + ( (24 - dataHour + 10) * 3600 - dataMin * 60 ) * 1000;  
       	}else if(hourMin < 900){ //to now hour < 9 should wait a longtime to alarm
       		return nowtime + ( (10 -dataHour) * 3600 - dataMin * 60 ) * 1000;
       	}
		return nowtime;
	}

	@Override
	public void onStart() {
		// Clears the local notifications queued by the last onStop.
		JPushInterface.clearLocalNotifications(ToolUtil.currentActivity);
	}

	@Override
	public void onStop() {
		
		JPushLocalNotification ln = new JPushLocalNotification();
		ln.setBuilderId(0);
		ln.setContent("尊敬的酋长大人，您离线时间已经满了哟，快上线领取离线奖励吧！");
		ln.setTitle("新石器英雄");
		ln.setNotificationId(11111111);
		long pushTime1 = System.currentTimeMillis() + 3600000 * 10;// 10小时后发送 
		long time = ispushMsgResult(pushTime1);
		ln.setBroadcastTime(time);
		JPushInterface.addLocalNotification(ToolUtil.currentActivity, ln);
		
		JPushLocalNotification ln1 = new JPushLocalNotification();
		ln1.setBuilderId(0);
		ln1.setContent("尊敬的酋长大人，您已经1天没有来了，赶快上线登录吧，可能有意外惊喜等着你哦～");
		ln1.setTitle("新石器英雄");
		ln1.setNotificationId(2222222);
		long pushTime2 = System.currentTimeMillis() + 3600000 * 24;// 1天后发送 
		long time1 = ispushMsgResult(pushTime2);
		// 与上一条提醒至少间隔6小时
		if(time1 - time < 21600000 ){
			time1 = time + 21600000;
			time1 = ispushMsgResult(time1);
		}
		ln1.setBroadcastTime(time1);
		JPushInterface.addLocalNotification(ToolUtil.currentActivity, ln1);
		
		JPushLocalNotification ln2 = new JPushLocalNotification();
		ln2.setBuilderId(0);
		ln2.setContent("尊敬的酋长大人，您已经3天没有来了，赶快上线登录吧，可能有意外惊喜等着你哦～");
		ln2.setTitle("新石器英雄");
		ln2.setNotificationId(3333333);
		long pushTime3 = System.currentTimeMillis() + 3600000 * 24 * 3;// 3天后发送 
		long time2 = ispushMsgResult(pushTime3);
		ln2.setBroadcastTime(time2);
		JPushInterface.addLocalNotification(ToolUtil.currentActivity, ln2);
		
		JPushLocalNotification ln3 = new JPushLocalNotification();
		ln3.setBuilderId(0);
		ln3.setContent("尊敬的酋长大人，您已经7天没有来了，赶快上线登录吧，可能有意外惊喜等着你哦～");
		ln3.setTitle("新石器英雄");
		ln3.setNotificationId(44444444);
		long pushTime4 = System.currentTimeMillis() + 86400000 * 7;// 7天后发送 
		long time3 = ispushMsgResult(pushTime4);
		ln3.setBroadcastTime(time3);
		JPushInterface.addLocalNotification(ToolUtil.currentActivity, ln3);		
	}

	@Override
	public void onResume() {
		JPushInterface.onResume(ToolUtil.currentActivity);	
	}

	@Override
	public void onPause() {
		JPushInterface.onPause(ToolUtil.currentActivity);
	}
}
