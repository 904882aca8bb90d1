// Stand-in for the Millennial Media SDK's com.millennialmedia.AppInfo (the SDK is defunct and not
// served): the app's mediator and site id that go with each request.
package com.millennialmedia;

public class AppInfo {
	private String mediator;
	private String siteId;

	public AppInfo setMediator(String mediator) {
		this.mediator = mediator;
		return this;
	}

	public AppInfo setSiteId(String siteId) {
		this.siteId = siteId;
		return this;
	}
}
