/* Stand-in for the JPush SDK's local notification: only the members this project calls. */
package cn.jpush.android.data;

public class JPushLocalNotification {

	private String content;
	private String title;
	private long notificationId;
	private long broadcastTime;

	/**
	 * Ignores its argument here; in the JPush SDK it selects the notification builder style.
	 */
	public void setBuilderId(long builderId) {
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setNotificationId(long notificationId) {
		this.notificationId = notificationId;
	}

	public long getNotificationId() {
		return notificationId;
	}

	public void setBroadcastTime(long broadcastTime) {
		this.broadcastTime = broadcastTime;
	}

	public long getBroadcastTime() {
		return broadcastTime;
	}
}
