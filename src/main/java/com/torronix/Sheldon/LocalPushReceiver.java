/*
 * Turns a local-push broadcast into a status-bar notification that reopens the Sheldon activity
 * when tapped; onReceive filters by action and type, and sendNotify builds and posts it under the
 * given id.
 */
package com.torronix.Sheldon;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torronix.garfieldchef.mi.R;

public class LocalPushReceiver extends BroadcastReceiver {

    public static String PushAction = "com.webprancer.google.garfieldchef.LocalPushAction";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(PushAction)) {

            // Both extras default to 0 when absent; only type 2 posts a notification, and any
            // other type is ignored.
            int type = intent.getIntExtra("type", 0);
            if(type == 2) {
                int id = intent.getIntExtra("id", 0);
                String content = intent.getStringExtra("content");
                sendNotify(id, content, context);
            }
        }
    }

    public static void sendNotify(int id, String content, Context ctx){
        NotificationManager nm = (NotificationManager) ctx
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.drawable.icon,
                content, System.currentTimeMillis());
        notification.defaults = Notification.DEFAULT_SOUND;

        // 设置通知的事件消息
        String contentTitle = ctx.getString(R.string.app_name);
        // Auto-cancel removes the notification once the user taps it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        Intent notificationIntent = new Intent(ctx,
                Sheldon.class);
        // NEW_TASK lets the activity start from a receiver's context; CLEAR_TOP reuses an existing
        // Sheldon instance instead of stacking another.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The id serves as the request code, so one id maps to one PendingIntent; posting the same
        // id again replaces the earlier notification.
        PendingIntent contentIntent = PendingIntent.getActivity(ctx, id,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification.setLatestEventInfo(ctx, contentTitle, content,
                contentIntent);
        nm.notify(id, notification);
    }
}
