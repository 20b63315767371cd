/*
 * Tests under Robolectric how JPushDelegate shifts quiet-hour times and which reminders the
 * activity queues on stop. Each test changes the default time zone, and restoreZone puts the saved
 * one back afterwards.
 */
package com.privirix.xsqyx.uc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;

import com.privirix.sdk.Toolkit.ToolUtil;
import com.privirix.sdk.jpush.JPushDelegate;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	private static final long HOUR = 3600000;
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void quietHoursMoveToTen() {
		// In UTC, inputs are times of day on the epoch's first day: 22:30 gives 34 h (10:00 next
		// day), 08:30 gives 10:00 the same day, 12:00 is returned unchanged.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		JPushDelegate delegate = new JPushDelegate();
		assertEquals(34 * HOUR, delegate.ispushMsgResult(22 * HOUR + HOUR / 2));
		assertEquals(10 * HOUR, delegate.ispushMsgResult(8 * HOUR + HOUR / 2));
		assertEquals(12 * HOUR, delegate.ispushMsgResult(12 * HOUR));
	}

	@Test
	public void stopQueuesFourRemindersAndRestartClearsThem() {
		// Local time is 14:00 now: +10 h falls at midnight.
		TimeZone.setDefault(new SimpleTimeZone((int) (14 * HOUR - System.currentTimeMillis() % (24 * HOUR)), "T"));
		var controller = Robolectric.buildActivity(GameActivity.class).setup();
		assertSame(controller.get(), ToolUtil.currentActivity);
		long before = System.currentTimeMillis();
		controller.pause().stop();
		// before and after bracket the stop, so each trigger time must fall in that window shifted
		// by its delay.
		long after = System.currentTimeMillis();
		var alarms = shadowOf(controller.get().getSystemService(AlarmManager.class));
		int[] ids = { 11111111, 2222222, 3333333, 44444444 };
		// From 14:00 local, +10 h lands at midnight and is expected moved to 10:00 (20 h); 26, 72
		// and 168 h land at 16:00 or 14:00 and stay.
		long[] delays = { 20 * HOUR, 26 * HOUR, 72 * HOUR, 168 * HOUR };
		assertEquals(4, alarms.getScheduledAlarms().size());
		for (int i = 0; i < 4; i++) {
			var alarm = alarms.getScheduledAlarms().get(i);
			// The stub uses the notification id as request code, which identifies each reminder in
			// queue order.
			assertEquals(ids[i], shadowOf(alarm.operation).getRequestCode());
			assertTrue(alarm.getTriggerAtMs() >= before + delays[i] && alarm.getTriggerAtMs() <= after + delays[i]);
		}
		controller.restart();
		assertEquals(0, alarms.getScheduledAlarms().size());
	}
}
