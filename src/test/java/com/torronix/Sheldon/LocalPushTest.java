/*
 * Checks local notifications. registerLocalPush(id, content, seconds) sets an RTC alarm that many
 * seconds ahead, and firing it makes LocalPushReceiver post a notification under that id, titled
 * Sheldon, carrying the content and opening the Sheldon activity. cancelLocalPush removes the
 * alarm, and a PushAction intent carrying only id and content posts nothing.
 */
package com.torronix.Sheldon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystem;

public class LocalPushTest extends StartedAppTest {

	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) sheldon.getSystemService(Context.ALARM_SERVICE));
	}

	private ShadowNotificationManager notifications() {
		return shadowOf((NotificationManager) sheldon.getSystemService(Context.NOTIFICATION_SERVICE));
	}

	@Test
	public void anAlarmPostsANotificationThatOpensTheGame() throws Exception {
		Utilities.registerLocalPush("3", "Lunch is ready", "60");
		ShadowAlarmManager.ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC, alarm.getType());
		// "60" seconds becomes 60000 ms past the current clock reading, and Robolectric's clock
		// stands still between the two reads, so the sum matches exactly.
		assertEquals(ShadowSystem.currentTimeMillis() + 60000, alarm.getTriggerAtMs());

		// Sends the alarm's PendingIntent as the alarm manager would; the broadcast is delivered
		// on the main looper, which idle then runs.
		alarm.operation.send();
		idle();
		Notification notification = notifications().getNotification(3);
		assertEquals("Sheldon", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Lunch is ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Sheldon.class.getName(), opens.getComponent().getClassName());
	}

	@Test
	public void cancelRemovesTheAlarm() {
		Utilities.registerLocalPush("4", "Dinner", "30");
		// The id "4" alone is enough to find and cancel the alarm set with it.
		Utilities.cancelLocalPush("4");
		assertTrue(alarms().getScheduledAlarms().isEmpty());
	}

	@Test
	public void aBroadcastOfAnotherTypePostsNothing() {
		Intent intent = new Intent(LocalPushReceiver.PushAction).putExtra("id", 5).putExtra("content", "x");
		new LocalPushReceiver().onReceive(sheldon, intent);
		assertNull(notifications().getNotification(5));
	}
}
