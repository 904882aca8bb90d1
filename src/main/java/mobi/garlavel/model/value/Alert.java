/*
 * Holds an alert the server can return when the application is activated: a title, body text and
 * two buttons, each with an action code, a label and a URL. RemoteResponseHandler takes it from
 * the parsed activation reply and forwards it unchanged in a P_ACTIVATE_APPLICATION outbox
 * message. What each action code means is decided by whoever receives that message.
 */
package mobi.garlavel.model.value;

public class Alert  {
	
	private String title;
	private String text;
	/**
	 * Action codes are plain ints with no range check, and an unset code stays 0.
	 */
	private int btn_1_action;
	private String btn_1_text;
	private String btn_1_url;
	private int btn_2_action;
	private String btn_2_text;
	private String btn_2_url;
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getBtn_1_action() {
		return btn_1_action;
	}
	public void setBtn_1_action(int btn_1_action) {
		this.btn_1_action = btn_1_action;
	}
	public String getBtn_1_text() {
		return btn_1_text;
	}
	public void setBtn_1_text(String btn_1_text) {
		this.btn_1_text = btn_1_text;
	}
	public String getBtn_1_url() {
		return btn_1_url;
	}
	public void setBtn_1_url(String btn_1_url) {
		this.btn_1_url = btn_1_url;
	}
	public int getBtn_2_action() {
		return btn_2_action;
	}
	public void setBtn_2_action(int btn_2_action) {
		this.btn_2_action = btn_2_action;
	}
	public String getBtn_2_text() {
		return btn_2_text;
	}
	public void setBtn_2_text(String btn_2_text) {
		this.btn_2_text = btn_2_text;
	}
	public String getBtn_2_url() {
		return btn_2_url;
	}
	public void setBtn_2_url(String btn_2_url) {
		this.btn_2_url = btn_2_url;
	}
}
